/*
 * Inflates catalog layouts from a launched activity and checks their binding expressions. The idle
 * cell test first sets a fully populated item and then one with nulls, calling
 * executePendingBindings after each so the views update at once. It then counts the clicks that
 * reach the item's actions. The feed test drives both feed layouts through each feed state and
 * null, checks that only the matching layout shows, and checks that each layout's header include
 * sits directly under its root.
 */
package org.belrato.simplified.ui.catalog

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import org.belrato.labs.OpenEbooks.app.MainActivity
import org.belrato.simplified.feeds.api.FeedEntry
import org.belrato.simplified.ui.catalog.databinding.BookCellIdleBinding
import org.belrato.simplified.ui.catalog.databinding.FeedWithGroupsBinding
import org.belrato.simplified.ui.catalog.databinding.FeedWithoutGroupsBinding
import org.belrato.simplified.ui.catalog.withoutGroups.BookItem
import org.belrato.simplified.ui.catalog.withoutGroups.DownloadState
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CatalogBindingsTest {

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val inflater = LayoutInflater.from(activity)

    @Test
    fun idleCellShowsTheBookAndOpensItsDetail() {
        // Counts openBookDetail calls, so each of the three clicks below must reach it.
        var opened = 0
        val actions = object : BookItem.Idle.IdleActions {
            override fun openBookDetail() { opened++ }
        }
        val entry = FeedEntry.FeedEntryOPDS("The Long Voyage", "eBook")
        val cell = DataBindingUtil.inflate<BookCellIdleBinding>(inflater, R.layout.book_cell_idle, null, false)
        // Every optional value is filled in, so the bar, percentage and expiry views all start
        // visible.
        cell.idleItem = BookItem.Idle(entry, "The Long Voyage", "A. Author", DateTime(2027, 1, 31, 12, 0),
            DownloadState(40), actions)
        cell.executePendingBindings()

        assertEquals("The Long Voyage", cell.bookCellIdleTitle.text.toString())
        assertEquals("A. Author", cell.bookCellIdleAuthor.text.toString())
        assertEquals("eBook", cell.bookCellIdleMeta.text.toString())
        // The description takes the entry's title through catalogCoverOf; the item's title field
        // plays no part in it.
        assertEquals("Cover of The Long Voyage", cell.bookCellIdleCover.contentDescription)
        assertEquals(40, cell.bookCellIdleDownloadBar.progress)
        // Progress 40 is formatted through catalogDownloadPercentage as "40%".
        assertEquals("40%", cell.bookCellIdleDownloadPercentage.text.toString())
        // mediumDate drops the noon time and prints the month short.
        assertEquals("Loan expires Jan 31, 2027", cell.bookCellIdleExpiryInfo.text.toString())
        listOf(cell.bookCellIdleDownloadBar, cell.bookCellIdleDownloadPercentage, cell.bookCellIdleExpiryInfo)
            .forEach { assertEquals(View.VISIBLE, it.visibility) }

        // A null progress and a null expiry hide the bar, the percentage and the expiry view; the
        // null author is not asserted.
        cell.idleItem = BookItem.Idle(entry, "The Long Voyage", null, null, DownloadState(null), actions)
        cell.executePendingBindings()
        listOf(cell.bookCellIdleDownloadBar, cell.bookCellIdleDownloadPercentage, cell.bookCellIdleExpiryInfo)
            .forEach { assertEquals(View.GONE, it.visibility) }

        // The root, cover and title each have a click path to openBookDetail, so three clicks give
        // 3.
        cell.bookCellIdle.performClick()
        cell.bookCellIdleCover.performClick()
        cell.bookCellIdleTitle.performClick()
        assertEquals(3, opened)
    }

    @Test
    fun eachFeedLayoutShowsOnlyForItsOwnState() {
        val grouped = DataBindingUtil.inflate<FeedWithGroupsBinding>(inflater, R.layout.feed_with_groups, null, false)
        val ungrouped = DataBindingUtil.inflate<FeedWithoutGroupsBinding>(inflater, R.layout.feed_without_groups, null, false)
        // null is included so that the case with no state must hide both layouts.
        for (state in listOf(CatalogFeedState.CatalogFeedWithGroups, CatalogFeedState.CatalogFeedWithoutGroups, null)) {
            grouped.feedState = state
            ungrouped.feedState = state
            grouped.executePendingBindings()
            ungrouped.executePendingBindings()
            val groupedShown = state == CatalogFeedState.CatalogFeedWithGroups
            // For grouped feeds the root itself is toggled, while the ungrouped layout toggles its
            // feedWithoutGroups view instead.
            assertEquals(if (groupedShown) View.VISIBLE else View.GONE, grouped.root.visibility)
            assertEquals(if (state == CatalogFeedState.CatalogFeedWithoutGroups) View.VISIBLE else View.GONE,
                ungrouped.feedWithoutGroups.visibility)
        }
        // Each header include's root must be a direct child of its feed's root.
        assertSame(grouped.root, grouped.feedWithGroupsHeader.root.parent)
        assertSame(ungrouped.root, ungrouped.feedWithoutGroupsHeader.root.parent)
    }
}
