package org.belrato.simplified.cardcreator.viewmodel

/**
 * The new library card that the confirmation step shows.
 */
data class ConfirmationData(
    val name: String,
    val barcode: String,
    val password: String,
    val message: String
)
