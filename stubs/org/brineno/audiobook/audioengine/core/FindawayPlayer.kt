// Stand-in for the vendor's Findaway audio engine, which no registry serves: it keeps the spine,
// position and play state and emits the player events; it plays no sound, downloads nothing and
// checks no licence.
package org.brineno.audiobook.audioengine.core

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import org.brineno.audiobook.api.PlayerEvent
import org.brineno.audiobook.api.PlayerPosition
import org.joda.time.Duration

/**
 * Plays a book made of the items of [spine], starting paused at the start of the first.
 */
class FindawayPlayer(private val spine: List<SpineItem>) {

    /**
     * An item of the spine: its [index] and how long it plays.
     */
    data class SpineItem(val index: Int, val duration: Duration)

    /**
     * The current item, the position in it, whether it plays and how far it is buffered (nothing
     * is downloaded, so this stays 0).
     */
    data class State(
        val currentSpineItem: SpineItem,
        val currentPosition: PlayerPosition,
        val isPlaying: Boolean = false,
        val bufferingPosition: Long = 0L
    )

    private val _state = MutableStateFlow(
        State(spine.first(), PlayerPosition(null, 0, spine.first().index, 0L))
    )

    val state: StateFlow<State> = _state.asStateFlow()

    private val _events = MutableSharedFlow<PlayerEvent>(extraBufferCapacity = 16)

    /**
     * Each event is emitted after [state] has changed.
     */
    val events: SharedFlow<PlayerEvent> = _events.asSharedFlow()

    fun play() = setPlaying(true)

    fun pause() = setPlaying(false)

    /**
     * Moves to the spine item at the position's chapter, at its offset. A chapter outside the
     * spine emits an error and changes nothing.
     */
    fun move(position: PlayerPosition) {
        val item = spine.find { it.index == position.chapter }
        if (item == null) {
            _events.tryEmit(PlayerEvent.PlayerEventError("No spine item ${position.chapter}"))
            return
        }
        _state.value = _state.value.copy(currentSpineItem = item, currentPosition = position)
        emitPlayState()
    }

    fun previous() = moveToStartOf(_state.value.currentSpineItem.index - 1)

    fun next() = moveToStartOf(_state.value.currentSpineItem.index + 1)

    private fun moveToStartOf(index: Int) {
        move(_state.value.currentPosition.copy(title = null, chapter = index, offsetMilliseconds = 0L))
    }

    private fun setPlaying(playing: Boolean) {
        _state.value = _state.value.copy(isPlaying = playing)
        emitPlayState()
    }

    private fun emitPlayState() {
        val state = _state.value
        val index = state.currentSpineItem.index
        _events.tryEmit(
            if (state.isPlaying) PlayerEvent.PlayerEventWithSpineElement.PlayerEventPlaybackStarted(index)
            else PlayerEvent.PlayerEventWithSpineElement.PlayerEventPlaybackPaused(index)
        )
    }
}
