package org.belrato.simplified.ui.catalog

import android.view.View

fun showWhenFeedWithGroups(view: View, state: CatalogFeedState?) {
    view.visibility = if (state is CatalogFeedState.CatalogFeedWithGroups) View.VISIBLE else View.GONE
}

fun showWhenFeedWithoutGroups(view: View, state: CatalogFeedState?) {
    view.visibility = if (state is CatalogFeedState.CatalogFeedWithoutGroups) View.VISIBLE else View.GONE
}
