/*
 * Shows a view only for its matching CatalogFeedState kind and hides it otherwise, a null state
 * included.
 */
package org.belrato.simplified.ui.catalog

import android.view.View
import androidx.core.view.isVisible

fun showWhenFeedWithGroups(view: View, state: CatalogFeedState?) {
    view.isVisible = state is CatalogFeedState.CatalogFeedWithGroups
}

fun showWhenFeedWithoutGroups(view: View, state: CatalogFeedState?) {
    view.isVisible = state is CatalogFeedState.CatalogFeedWithoutGroups
}
