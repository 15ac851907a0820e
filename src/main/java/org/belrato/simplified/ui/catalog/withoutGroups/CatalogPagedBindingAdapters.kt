/*
 * Fills the idle book cell's views from nullable values, with each function taking the view and
 * the value it shows. A null entry clears the cover description or the label. A null progress or
 * expiry hides its view and clears it, so a cell rebound with nulls shows no earlier value.
 */
package org.belrato.simplified.ui.catalog.withoutGroups

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.google.android.material.progressindicator.LinearProgressIndicator
import org.belrato.simplified.feeds.api.FeedEntry
import org.belrato.simplified.ui.catalog.R
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

fun coverContentDescriptionForItem(view: ImageView, entry: FeedEntry.FeedEntryOPDS?) {
    // The description uses the entry's title in catalogCoverOf, not the title carried separately
    // by the item.
    view.contentDescription = entry?.let { view.context.getString(R.string.catalogCoverOf, it.title) }
}

fun formatLabelForEntry(view: TextView, entry: FeedEntry.FeedEntryOPDS?) {
    view.text = entry?.label
}

fun configureProgressBar(view: LinearProgressIndicator, progress: Int?) {
    view.isVisible = progress != null
    // A hidden bar is still reset: progress 40 followed by null leaves the bar gone with progress
    // 0.
    view.progress = progress ?: 0
}

fun formatDownloadPercentage(view: TextView, progress: Int?) {
    view.isVisible = progress != null
    view.text = progress?.let { view.context.getString(R.string.catalogDownloadPercentage, it) }
}

fun formatOptionalExpiryInfo(view: TextView, expiry: DateTime?) {
    view.isVisible = expiry != null
    view.text = expiry?.let {
        // mediumDate prints in the default locale; the catalog test expects "Loan expires Jan 31,
        // 2027" for that day.
        view.context.getString(R.string.catalogLoanExpires, DateTimeFormat.mediumDate().print(it))
    }
}
