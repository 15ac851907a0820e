package org.brineno.audiobook.audioengine.core

import androidx.media2.common.SessionPlayer.PlayerResult
import com.google.common.util.concurrent.SettableFuture
import kotlinx.coroutines.flow.first
import org.brineno.audiobook.api.PlayerEvent

/**
 * Waits for the player's next event that is an [S] or an error, and completes [future] with
 * [onFailure] of an error or else [onSuccess] of the event.
 */
internal suspend inline fun <reified S : PlayerEvent> FindawaySessionPlayer.awaitPlayerEvent(
    future: SettableFuture<PlayerResult>,
    noinline onSuccess: (S) -> PlayerResult,
    noinline onFailure: (PlayerEvent.PlayerEventError) -> PlayerResult
) {
    val event = player.events.first { it is S || it is PlayerEvent.PlayerEventError }
    future.set(if (event is PlayerEvent.PlayerEventError) onFailure(event) else onSuccess(event as S))
}

/**
 * Runs the player command.
 */
internal fun (() -> Unit).invokeCommand() = invoke()
