package org.belrato.simplified.feeds.api

/**
 * An entry of a catalog feed.
 */
sealed class FeedEntry {

    /** An entry read from an OPDS feed: the book's title and the label shown under its author. */
    data class FeedEntryOPDS(val title: String, val label: String) : FeedEntry()
}
