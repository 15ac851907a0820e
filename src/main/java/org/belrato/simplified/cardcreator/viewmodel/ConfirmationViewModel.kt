package org.belrato.simplified.cardcreator.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The confirmation step: shows the new card and hands the requests of its buttons, with the card,
 * on to the host of the step through [requests].
 */
class ConfirmationViewModel(data: ConfirmationData) : ViewModel() {

    sealed class Request {
        abstract val data: ConfirmationData

        /** Previous: the host is asked to save the card. */
        data class SaveCard(override val data: ConfirmationData) : Request()

        /** Next: the host is told that the card is confirmed. */
        data class ConfirmCard(override val data: ConfirmationData) : Request()
    }

    val state: StateFlow<State> = MutableStateFlow(State(data))

    private val _requests = Channel<Request>(Channel.UNLIMITED)

    /** Each request once, in order, kept until the host collects it. */
    val requests: Flow<Request> = _requests.receiveAsFlow()

    fun prepareToSaveCard() {
        _requests.trySend(Request.SaveCard(state.value.data))
    }

    fun confirmCard() {
        _requests.trySend(Request.ConfirmCard(state.value.data))
    }
}
