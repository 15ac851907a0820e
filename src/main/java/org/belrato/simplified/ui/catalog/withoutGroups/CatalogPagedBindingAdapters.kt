package org.belrato.simplified.ui.catalog.withoutGroups

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.progressindicator.LinearProgressIndicator
import org.belrato.simplified.feeds.api.FeedEntry
import org.belrato.simplified.ui.catalog.R
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

fun coverContentDescriptionForItem(view: ImageView, entry: FeedEntry.FeedEntryOPDS?) {
    view.contentDescription = entry?.let { view.context.getString(R.string.catalogCoverOf, it.title) }
}

fun formatLabelForEntry(view: TextView, entry: FeedEntry.FeedEntryOPDS?) {
    view.text = entry?.label
}

fun configureProgressBar(view: LinearProgressIndicator, progress: Int?) {
    view.visibility = if (progress == null) View.GONE else View.VISIBLE
    view.progress = progress ?: 0
}

fun formatDownloadPercentage(view: TextView, progress: Int?) {
    view.visibility = if (progress == null) View.GONE else View.VISIBLE
    view.text = progress?.let { view.context.getString(R.string.catalogDownloadPercentage, it) }
}

fun formatOptionalExpiryInfo(view: TextView, expiry: DateTime?) {
    view.visibility = if (expiry == null) View.GONE else View.VISIBLE
    view.text = expiry?.let {
        view.context.getString(R.string.catalogLoanExpires, DateTimeFormat.mediumDate().print(it))
    }
}
