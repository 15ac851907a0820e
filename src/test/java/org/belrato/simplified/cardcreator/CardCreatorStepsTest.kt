/*
 * Tests two card creator steps through their bindings and view models. settle drains the main
 * looper and then runs pending bindings; each binding test calls it after changing inputs, so
 * queued updates reach the views before the asserts. The account information test drives the Next
 * button's enabled state through the two text fields. The validation test checks the view model's
 * readiness rule directly. The confirmation test checks the card's texts and that the two buttons
 * emit save and confirm requests in click order.
 */
package org.belrato.simplified.cardcreator

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.belrato.labs.OpenEbooks.app.MainActivity
import org.belrato.simplified.cardcreator.databinding.FragmentAccountInformationBinding
import org.belrato.simplified.cardcreator.databinding.FragmentConfirmationBinding
import org.belrato.simplified.cardcreator.viewmodel.AccountInformationViewModel
import org.belrato.simplified.cardcreator.viewmodel.ConfirmationData
import org.belrato.simplified.cardcreator.viewmodel.ConfirmationViewModel
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CardCreatorStepsTest {

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Order matters: idling the looper first lets posted work finish, so executePendingBindings
     * then sees the latest values.
     */
    private fun settle(binding: androidx.databinding.ViewDataBinding) {
        shadowOf(Looper.getMainLooper()).idle()
        binding.executePendingBindings()
    }

    @Test
    fun accountInformationEnablesNextOnlyWhileBothFieldsAreValid() {
        val binding = DataBindingUtil.inflate<FragmentAccountInformationBinding>(
            LayoutInflater.from(activity), R.layout.fragment_account_information, null, false)
        binding.viewModel = AccountInformationViewModel()
        // A lifecycle owner lets the binding observe lifecycle-aware values from the view model.
        binding.lifecycleOwner = activity
        settle(binding)
        // With both fields still empty, Next starts disabled.
        assertFalse(binding.nextBtn.isEnabled)

        binding.usernameEt.setText("reader")
        binding.passwordEt.setText("secret")
        settle(binding)
        assertTrue(binding.nextBtn.isEnabled)
        // Enabling Next does not bring up the loading view.
        assertEquals(View.GONE, binding.loading.visibility)

        // Emptying only the password is enough to disable Next again.
        binding.passwordEt.setText("")
        settle(binding)
        assertFalse(binding.nextBtn.isEnabled)
    }

    @Test
    fun validationRefusesBlankFields() {
        val viewModel = AccountInformationViewModel()
        viewModel.validateUsername("reader")
        // A password of spaces counts as blank, so the state is not ready even though the username
        // is set.
        viewModel.validatePassword("   ")
        assertFalse(viewModel.state.value.isReadyToVerify())
        viewModel.validatePassword("secret")
        assertTrue(viewModel.state.value.isReadyToVerify())
        viewModel.validateUsername("")
        assertFalse(viewModel.state.value.isReadyToVerify())
        // Emptying the username leaves the stored password as it was, so each validate call
        // changes only its own field.
        assertEquals("secret", viewModel.state.value.password)
    }

    @Test
    fun confirmationShowsTheCardAndHandsOnItsRequests() {
        // The arguments are the name, barcode, PIN and status description that the asserts below
        // expect back.
        val card = ConfirmationData("Ada Reader", "25555000123456", "4321", "Your card is ready.")
        val viewModel = ConfirmationViewModel(card)
        val binding = DataBindingUtil.inflate<FragmentConfirmationBinding>(
            LayoutInflater.from(activity), R.layout.fragment_confirmation, null, false)
        binding.viewModel = viewModel
        // This is a Joda pattern in which the quoted word is literal text, so today's date prints
        // as "Issued " followed by yyyy-MM-dd.
        binding.format = "'Issued' yyyy-MM-dd"
        binding.lifecycleOwner = activity
        settle(binding)

        assertEquals("Ada Reader", binding.nameCard.text.toString())
        // The barcode and PIN gain "Barcode: " and "PIN: " prefixes, while the name and
        // description appear unchanged.
        assertEquals("Barcode: 25555000123456", binding.cardBarcode.text.toString())
        assertEquals("PIN: 4321", binding.cardPin.text.toString())
        assertEquals("Your card is ready.", binding.headerStatusDescTv.text.toString())
        assertEquals("Issued " + LocalDate.now().toString("yyyy-MM-dd"), binding.issued.text.toString())

        binding.prevBtn.performClick()
        binding.nextBtn.performClick()
        // take(2) stops collecting after two requests, so this call returns only once both clicks
        // have emitted. The order must be SaveCard then ConfirmCard, matching prevBtn then
        // nextBtn.
        val requests = runBlocking { viewModel.requests.take(2).toList() }
        assertEquals(listOf(ConfirmationViewModel.Request.SaveCard(card), ConfirmationViewModel.Request.ConfirmCard(card)), requests)
    }
}
