package org.belrato.simplified.cardcreator.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The account information step: keeps the username and password that are typed, and whether each
 * is valid. A blank value is not valid.
 */
class AccountInformationViewModel : ViewModel() {

    data class State(
        val username: String = "",
        val isUsernameValid: Boolean = false,
        val password: String = "",
        val isPasswordValid: Boolean = false,
        val pendingRequest: Boolean = false
    ) {
        fun isReadyToVerify() = isUsernameValid && isPasswordValid
    }

    private val _state = MutableStateFlow(State())

    val state: StateFlow<State> = _state.asStateFlow()

    fun validateUsername(username: String) {
        _state.value = _state.value.copy(username = username, isUsernameValid = username.isNotBlank())
    }

    fun validatePassword(password: String) {
        _state.value = _state.value.copy(password = password, isPasswordValid = password.isNotBlank())
    }
}
