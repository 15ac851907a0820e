package org.belrato.simplified.cardcreator.viewmodel

/**
 * The state of the confirmation step: the card that it shows.
 */
data class State(val data: ConfirmationData)
