package org.belrato.simplified.ui.catalog

/**
 * The state of a loaded catalog feed: its entries come in groups, or as one list.
 */
sealed class CatalogFeedState {

    object CatalogFeedWithGroups : CatalogFeedState()

    object CatalogFeedWithoutGroups : CatalogFeedState()
}
