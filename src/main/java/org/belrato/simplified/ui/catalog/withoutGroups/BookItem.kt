package org.belrato.simplified.ui.catalog.withoutGroups

import org.belrato.simplified.feeds.api.FeedEntry
import org.joda.time.DateTime

/**
 * A book in a feed without groups.
 */
sealed class BookItem {

    /** A book that is neither loading nor failed. */
    data class Idle(
        val entry: FeedEntry.FeedEntryOPDS,
        val title: String,
        val author: String?,
        val loanExpiry: DateTime?,
        val downloadState: DownloadState?,
        val actions: IdleActions
    ) : BookItem() {

        /** What the cell's caller does when the book is tapped. */
        interface IdleActions {
            fun openBookDetail()
        }
    }
}
