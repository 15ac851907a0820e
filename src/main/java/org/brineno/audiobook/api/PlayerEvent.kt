package org.brineno.audiobook.api

/**
 * The events a player emits.
 */
sealed class PlayerEvent {

    /**
     * A command failed; [message] says why.
     */
    data class PlayerEventError(val message: String) : PlayerEvent()

    /**
     * An event about the spine item at [spineIndex].
     */
    sealed class PlayerEventWithSpineElement : PlayerEvent() {
        abstract val spineIndex: Int

        data class PlayerEventPlaybackStarted(override val spineIndex: Int) : PlayerEventWithSpineElement()

        data class PlayerEventPlaybackPaused(override val spineIndex: Int) : PlayerEventWithSpineElement()
    }
}
