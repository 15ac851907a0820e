/*
 * Launches the main activity and reads the account screen through the binding attached to the
 * content view's first child. Each of the six landing text views must be visible, and their texts,
 * printed in order, must equal the expected list. Finally, the included first-book login layout
 * must share a parent with the landing layout.
 */
package org.belrato.labs.OpenEbooks.app

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import org.belrato.simplified.ui.accounts.databinding.OeAccountBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /** The launcher opens the account screen through the app's mapper chain; prints its texts. */
    @Test
    fun startShowsTheAccountScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The first child of the content frame is the root the activity set; getBinding returns
        // null, and the !! fails, if that root carries no binding.
        val root = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0)
        val binding = DataBindingUtil.getBinding<OeAccountBindingImpl>(root)!!
        val landing = binding.oeLoginLanding
        val texts = listOf(landing.header, landing.subheader, landing.clever, landing.firstBookBtn,
            landing.terms, landing.privacyNotice).map { view: TextView ->
            assertEquals(View.VISIBLE, view.visibility)
            // The map both checks visibility and collects each text, so a hidden view fails before
            // any text is compared.
            view.text.toString()
        }
        texts.forEach(::println)
        assertEquals(listOf("Welcome", "Sign in to borrow and read books.", "School sign-in",
            "Access code sign-in", "By signing in you accept the terms of use.", "Read the privacy notice."), texts)
        // This is an identity check: both included layouts must sit directly in the same parent
        // view.
        assertTrue(binding.firstBookLogin.root.parent === landing.root.parent)
    }
}
