/*
 * Checks the app's data binding lookup across three module packages. One test inflates every
 * listed layout, binds its root through the generic DataBindingUtil.bind, and asserts that the
 * class chosen is the Impl named after the layout. It also asserts that every public view field or
 * nested binding field lies within the root, and that two BR ids map back to their names. The
 * other test passes untagged, wrongly tagged and unknown-tagged roots to typed and generic bind
 * calls and expects each one to throw.
 */
package org.belrato.labs.OpenEbooks.app

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.belrato.simplified.cardcreator.databinding.FragmentConfirmationBinding
import org.belrato.simplified.ui.accounts.databinding.OeLoginLandingBinding
import org.belrato.simplified.ui.catalog.databinding.FeedHeaderBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingLookupTest {

    /**
     * The launched activity's resources resolve the layout names, and its context inflates them.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Maps each module package to the layout names whose bindings live in its databinding
     * subpackage; a layout left out of this map is not checked.
     */
    private val layouts = mapOf(
        "org.belrato.simplified.cardcreator" to listOf("activity_card_creator", "fragment_account_information",
            "fragment_age", "fragment_alternate_address", "fragment_confirm_alternate_address",
            "fragment_confirm_home_address", "fragment_confirmation", "fragment_eula", "fragment_home_address",
            "fragment_juvenile_information", "fragment_juvenile_policy", "fragment_location", "fragment_out_of_state",
            "fragment_personal_information", "fragment_review", "loading"),
        "org.belrato.simplified.ui.catalog" to listOf("book_cell_corrupt", "book_cell_error", "book_cell_idle", "feed",
            "feed_empty", "feed_error", "feed_header", "feed_loading", "feed_navigation", "feed_with_groups",
            "feed_without_groups"),
        "org.belrato.simplified.ui.accounts" to listOf("first_book_login", "oe_account", "oe_login_landing"))

    /**
     * Walks up the parent chain. It returns true once root is reached and false when a parent is
     * null or not a View, as for a view in a separate detached tree.
     */
    private fun isWithin(view: View, root: View): Boolean =
        view === root || (view.parent as? View)?.let { isWithin(it, root) } ?: false

    @Test
    fun everyLayoutBindsToItsBindingClass() {
        for ((pkg, names) in layouts) for (name in names) {
            // getIdentifier returns 0 for a name missing from the resources, and inflating id 0
            // then fails the test.
            val id = activity.resources.getIdentifier(name, "layout", activity.packageName)
            // The root's tag is read back to its layout id by the mappers.
            val binding = DataBindingUtil.bind<ViewDataBinding>(LayoutInflater.from(activity).inflate(id, null, false))!!
            // Derives the class name from the layout name, e.g. feed_header splits into feed and
            // header, is capitalised and joined to FeedHeader, and gets BindingImpl appended.
            val impl = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals("$pkg.databinding.$impl", binding.javaClass.name)
            // Only public fields declared by classes in this module's package are checked, which
            // leaves out the public fields of ViewDataBinding itself.
            for (field in binding.javaClass.fields.filter { it.declaringClass.name.startsWith(pkg) }) {
                val value = field.get(binding)
                // A field is either a nested binding, checked through its root, or a view; any
                // other type fails the cast.
                val view = if (value is ViewDataBinding) value.root else value as View
                assertTrue("$name.${field.name}", isWithin(view, binding.root))
            }
        }
        // Both names are looked up through the shared id space, so each module's BR id must
        // resolve to the same string.
        assertEquals("idleItem", DataBindingUtil.convertBrIdToString(org.belrato.simplified.ui.catalog.BR.idleItem))
        assertEquals("viewModel", DataBindingUtil.convertBrIdToString(org.belrato.simplified.cardcreator.BR.viewModel))
    }

    @Test
    fun rootsWithoutTheirTagAreRefused() {
        // Takes one typed bind from each of the three modules.
        val binds = listOf<(View) -> Any>(OeLoginLandingBinding::bind, FeedHeaderBinding::bind, FragmentConfirmationBinding::bind)
        for (bind in binds) {
            val untagged = FrameLayout(activity)
            // A root without any tag is refused with exactly this message.
            assertEquals("view must have a tag", assertThrows(RuntimeException::class.java) { bind(untagged) }.message)
            // An oe_account tag is wrong for every bind here, including OeLoginLandingBinding from
            // the same module.
            untagged.tag = "layout/oe_account_0"
            val wrong = assertThrows(IllegalArgumentException::class.java) { bind(untagged) }
            assertTrue(wrong.message!!.endsWith("is invalid. Received: layout/oe_account_0"))
        }
        // Through the generic bind, a tag that names no known layout also throws.
        val unknown = FrameLayout(activity).apply { tag = "layout/unknown_0" }
        assertThrows(IllegalArgumentException::class.java) { DataBindingUtil.bind<ViewDataBinding>(unknown) }
        // An id that no BR class maps yields null rather than an exception.
        assertNull(DataBindingUtil.convertBrIdToString(8))
    }
}
