package org.belrato.simplified.cardcreator.ui

import android.widget.TextView
import org.belrato.simplified.cardcreator.R
import org.joda.time.LocalDate

/**
 * Shows the day on which the card is issued, today, laid out by [format] (a joda-time date
 * pattern; ISO when there is none).
 */
fun formatIssuedOn(view: TextView, format: String?) {
    view.text = LocalDate.now().toString(format)
}

fun formatCardBarcode(view: TextView, barcode: String?) {
    view.text = view.context.getString(R.string.card_barcode, barcode.orEmpty())
}

fun formatCardPin(view: TextView, pin: String?) {
    view.text = view.context.getString(R.string.card_pin, pin.orEmpty())
}
