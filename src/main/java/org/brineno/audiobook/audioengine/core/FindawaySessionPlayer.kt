/*
 * Adapts a FindawayPlayer to the media2 SessionPlayer contract. The init block collects the
 * player's state flow and copies each emission into one immutable State snapshot, then tells
 * registered callbacks what changed. Playback commands first check that snapshot, then forward to
 * the player through runCommandAndGetEventAwareFuture, whose future completes only when a matching
 * PlayerEvent arrives. Playlist setters change only the local snapshot. Because the initial state
 * code is IDLE, prepare must run before play, pause, seek or skip are accepted, unless a player
 * sync has already set a state.
 */
package org.brineno.audiobook.audioengine.core

import androidx.media.AudioAttributesCompat
import androidx.media2.common.MediaItem
import androidx.media2.common.MediaMetadata
import androidx.media2.common.SessionPlayer
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import org.brineno.audiobook.api.PlayerEvent
import org.brineno.audiobook.api.PlayerPosition

/**
 * A media2 [SessionPlayer] that mirrors the state of a [FindawayPlayer] and forwards
 * session commands to it.
 */

class FindawaySessionPlayer(
    internal val player: FindawayPlayer,
    defaultAudioAttributes: AudioAttributesCompat? = null,
    private val scope: CoroutineScope = MainScope()
) : SessionPlayer(), CoroutineScope by scope {

    /**
     * The one snapshot every getter reads. Each write replaces the whole value through copy, so a
     * reader never sees a half-updated State.
     */
    internal val _state: MutableStateFlow<State> = MutableStateFlow(State())

    /**
     * Holds the current state of the [FindawaySessionPlayer]
     */
    val state: StateFlow<State> = _state.asStateFlow()

    /**
     * Fixed for the object's lifetime, because setAudioAttributes refuses changes.
     */
    private val _audioAttributes: AudioAttributesCompat

    init {
        // Falls back to music content with media usage when the caller passes no attributes.
        _audioAttributes = defaultAudioAttributes ?: AudioAttributesCompat.Builder()
            .setContentType(AudioAttributesCompat.CONTENT_TYPE_MUSIC)
            .setUsage(AudioAttributesCompat.USAGE_MEDIA)
            .build()
        // Runs in the given scope, MainScope by default, until that scope is cancelled. Every
        // player state the flow emits passes through syncStateWithPlayer.
        launch { player.state.collect(::syncStateWithPlayer) }
    }

    /**
     * Immutable snapshot of what the session reports. syncStateWithPlayer never touches
     * currentContent, playlistMetadata, playbackSpeed or bufferingCode, so those keep their values
     * until a setter or setState(State) changes them.
     */
    data class State(
        val currentItemIndex: Int = 0,
        val currentContent: List<MediaItem> = emptyList(),
        val playlistMetadata: MediaMetadata? = null,
        val currentItemPosition: Long = 0L,
        val currentItemDuration: Long = 0L,
        val bufferPosition: Long = 0L,
        val stateCode: Int = SessionPlayer.PLAYER_STATE_IDLE,
        val playbackSpeed: Float = 1f,
        val bufferingCode: Int = SessionPlayer.BUFFERING_STATE_UNKNOWN,
    ) {
        /**
         * getOrNull gives null for an empty playlist or an index past its end. For example, an
         * empty list with index 0 yields null.
         */
        fun currentMediaItem(): MediaItem? {
            return currentContent.getOrNull(currentItemIndex)
        }

        fun hasPreviousItem(): Boolean {
            // With three items, index 0 checks -1 and gives false, while index 2 checks 1 and
            // gives true. On an empty list the range 0..-1 is empty, so the result is always
            // false.
            return (currentItemIndex - 1) in 0..currentContent.lastIndex
        }

        fun hasNextItem(): Boolean {
            // With three items, index 2 checks 3, which lies outside 0..2, so it gives false.
            return (currentItemIndex + 1) in 0..currentContent.lastIndex
        }

        fun isErrorState() = stateCode == SessionPlayer.PLAYER_STATE_ERROR

        /**
         * The gate used by play, pause, seekTo and the skip methods.
         */
        fun isErrorOrIdleState() =
            stateCode == SessionPlayer.PLAYER_STATE_ERROR || stateCode == SessionPlayer.PLAYER_STATE_IDLE

        fun isPlaying() = stateCode == SessionPlayer.PLAYER_STATE_PLAYING

        fun isPaused() = stateCode == SessionPlayer.PLAYER_STATE_PAUSED
    }

    /**
     * Maps the player's playing flag to only PLAYING or PAUSED, so a sync never produces IDLE or
     * ERROR. oldState is captured before the write, so each comparison below checks the previous
     * snapshot against the new player values.
     */
    private fun syncStateWithPlayer(newState: FindawayPlayer.State) {
        val playerStateCode =
            if (newState.isPlaying) PLAYER_STATE_PLAYING else PLAYER_STATE_PAUSED
        val oldState = _state.value
        _state.value = oldState.copy(
            currentItemIndex = newState.currentSpineItem.index,
            currentItemPosition = newState.currentPosition.offsetMilliseconds,
            currentItemDuration = newState.currentSpineItem.duration.millis,
            bufferPosition = newState.bufferingPosition,
            stateCode = playerStateCode
        )
        // Callbacks hear of each change of play state, item and position (as a completed seek).
        if (oldState.stateCode != playerStateCode)
            // Each callback entry pairs a callback with its executor, and each notification runs
            // on that executor.
            callbacks.forEach { item ->
                item.second.execute { item.first.onPlayerStateChanged(this, playerStateCode) }
            }
        if (oldState.currentItemIndex != newState.currentSpineItem.index)
            // The callbacks then read currentMediaItem, which already reflects the new index
            // because _state was written first.
            notifyCurrentMediaItemChanged()
        if (oldState.currentItemPosition != newState.currentPosition.offsetMilliseconds)
            // Fires on any change of offset, including a change from ordinary playback progress.
            callbacks.forEach { item ->
                item.second.execute { item.first.onSeekCompleted(this, newState.currentPosition.offsetMilliseconds) }
            }
    }

    override fun play(): ListenableFuture<PlayerResult> {
        // Refused in IDLE or ERROR. Otherwise the future waits for a PlaybackStarted event, and
        // its result carries whatever item _state holds when that event is handled.
        return if (_state.value.isErrorOrIdleState()) {
            Futures.immediateFuture(invalidState())
        } else {
            runCommandAndGetEventAwareFuture<PlayerEvent.PlayerEventWithSpineElement.PlayerEventPlaybackStarted>(
                command = player::play,
                onSuccess = {
                    basicSuccess(getCurrentMediaItem())
                }
            )
        }
    }

    override fun pause(): ListenableFuture<PlayerResult> {
        // Same gate as play, but the future waits for a PlaybackPaused event instead.
        return if (_state.value.isErrorOrIdleState()) {
            Futures.immediateFuture(invalidState())
        } else {
            runCommandAndGetEventAwareFuture<PlayerEvent.PlayerEventWithSpineElement.PlayerEventPlaybackPaused>(
                command = player::pause,
                onSuccess = {
                    basicSuccess(getCurrentMediaItem())
                }
            )
        }
    }

    override fun prepare(): ListenableFuture<PlayerResult> {
        // The default stateCode is PLAYER_STATE_IDLE, which play, pause, seek and skip
        // refuse. Moving to PAUSED here lets them run before the first sync.
        _state.value = _state.value.copy(stateCode = PLAYER_STATE_PAUSED)
        // The player is not called, and no callback hears of the change to PAUSED.
        return Futures.immediateFuture(basicSuccess())
    }

    override fun seekTo(position: Long): ListenableFuture<PlayerResult> {
        if (_state.value.isErrorOrIdleState())
            return Futures.immediateFuture(invalidState())
        // The position is relative to the current item, so seeking needs an item to exist.
        val media = currentMediaItem
        if (media == null)
            return Futures.immediateFuture(invalidState())
        // Out-of-range positions give BAD_VALUE before the player is touched.
        if (position !in media.startPosition..media.endPosition)
            return Futures.immediateFuture(invalidArguments())
        // Reads the player's own current position rather than _state, and replaces only its
        // offset. For example, if the player is in some item at offset 5000, seekTo(12000) targets
        // the same item at offset 12000.
        val absolutePosition = player.state.value.currentPosition.copy(offsetMilliseconds = position)
        // Awaits any PlayerEvent, so the first event to arrive decides the result through
        // eventToPlayerResult.
        return runCommandAndGetEventAwareFuture<PlayerEvent>(
            command = {player.move(absolutePosition)},
            onSuccess = { eventToPlayerResult(it) }
        )
    }

    override fun getAudioAttributes(): AudioAttributesCompat {
        return _audioAttributes
    }

    override fun setAudioAttributes(attributes: AudioAttributesCompat): ListenableFuture<PlayerResult> {
        // Setters for attributes, speed, repeat and shuffle return NOT_SUPPORTED and change
        // nothing. The matching getters report fixed or stored values.
        return Futures.immediateFuture(notSupported())
    }

    override fun setPlaybackSpeed(playbackSpeed: Float): ListenableFuture<PlayerResult> {
        return Futures.immediateFuture(notSupported())
    }

    override fun getPlaybackSpeed(): Float {
        // Defaults to 1f, and only setState(State) can change it.
        return _state.value.playbackSpeed
    }

    override fun setRepeatMode(repeatMode: Int): ListenableFuture<PlayerResult> {
        return Futures.immediateFuture(notSupported())
    }

    override fun getRepeatMode(): Int {
        return REPEAT_MODE_NONE
    }

    override fun setShuffleMode(shuffleMode: Int): ListenableFuture<PlayerResult> {
        return Futures.immediateFuture(notSupported())
    }

    override fun getShuffleMode(): Int {
        return SHUFFLE_MODE_NONE
    }

    override fun setPlaylist(
        list: MutableList<MediaItem>,
        metadata: MediaMetadata?
    ): ListenableFuture<PlayerResult> {
        // Only ERROR is refused, so a playlist may be set while still IDLE, before prepare.
        if (_state.value.isErrorState())
            return Futures.immediateFuture(invalidState())
        val cleanList = list.filterNotNull()
        // Compares the deduplicated non-null count with the original size, so nulls and duplicates
        // both give BAD_VALUE. For example, [a, null, b] gives 2 against 3, and [a, a] gives 1
        // against 2.
        if (cleanList.distinct().size != list.size) {
            return Futures.immediateFuture(invalidArguments())
        }
        // Resets the index to 0 and updates only the local snapshot. The player itself is not told
        // about the new list.
        _state.value = _state.value.copy(
            currentItemIndex = 0,
            currentContent = cleanList,
            playlistMetadata = metadata
        )
        // Runs after the write, so callbacks read the new list and metadata.
        notifyPlaylistChanged()
        return Futures.immediateFuture(basicSuccess(getCurrentMediaItem()))
    }

    override fun setMediaItem(item: MediaItem): ListenableFuture<PlayerResult> {
        if (_state.value.isErrorState())
            return Futures.immediateFuture(invalidState())
        // playlistMetadata is kept, unlike in setPlaylist.
        _state.value = _state.value.copy(
            currentItemIndex = 0,
            currentContent = listOf(item)
        )
        notifyPlaylistChanged()
        return Futures.immediateFuture(basicSuccess(getCurrentMediaItem()))
    }

    override fun addPlaylistItem(index: Int, item: MediaItem): ListenableFuture<PlayerResult> {
        // Editing single playlist entries is refused, as are removal and replacement.
        return Futures.immediateFuture(notSupported())
    }

    override fun removePlaylistItem(index: Int): ListenableFuture<PlayerResult> {
        return Futures.immediateFuture(notSupported())
    }

    override fun replacePlaylistItem(index: Int, item: MediaItem): ListenableFuture<PlayerResult> {
        return Futures.immediateFuture(notSupported())
    }

    override fun skipToPreviousPlaylistItem(): ListenableFuture<PlayerResult> {
        return if (_state.value.isErrorOrIdleState()) {
            Futures.immediateFuture(invalidState())
        } else if (_state.value.hasPreviousItem()) {
            // Any PlayerEvent completes the future, error events included, because onSuccess is
            // then given that event. The item is read from _state when the event is handled.
            runCommandAndGetEventAwareFuture<PlayerEvent>(
                command = player::previous,
                onSuccess = {
                    basicSuccess(currentMediaItem)
                }
            )
        } else {
            Futures.immediateFuture(notSupported())
        }
    }

    override fun skipToNextPlaylistItem(): ListenableFuture<PlayerResult> {
        return if (_state.value.isErrorOrIdleState()) {
            Futures.immediateFuture(invalidState())
        } else if (_state.value.hasNextItem()) {
            runCommandAndGetEventAwareFuture<PlayerEvent>(
                command = { player.next() },
                onSuccess = {
                    basicSuccess(currentMediaItem)
                }
            )
        } else {
            Futures.immediateFuture(notSupported())
        }
    }

    override fun skipToPlaylistItem(index: Int): ListenableFuture<PlayerResult> {
        return if (_state.value.isErrorOrIdleState()) {
            Futures.immediateFuture(invalidState())
        } else if (index in 0.._state.value.currentContent.lastIndex) {
            // The item's title is passed as the position's title. It is null when the item has no
            // metadata or no title.
            val title = _state.value.currentContent[index].metadata?.getString(MediaMetadata.METADATA_KEY_TITLE)
            // Moves the player to a position built from the title and index, with zero for the
            // remaining values.
            runCommandAndGetEventAwareFuture<PlayerEvent>(
                command = {player.move(PlayerPosition(title,0,index,0L))},
                onSuccess = {
                    basicSuccess(currentMediaItem)
                }
            )
        } else {
            Futures.immediateFuture(invalidArguments())
        }
    }

    override fun updatePlaylistMetadata(metadata: MediaMetadata?): ListenableFuture<PlayerResult> {
        // No state check and no callback, unlike setPlaylist.
        _state.value = _state.value.copy(
            playlistMetadata = metadata
        )
        return Futures.immediateFuture(basicSuccess())
    }

    override fun getPlaylist(): MutableList<MediaItem> {
        // Returns a copy, so a caller that edits the list cannot alter _state.
        return _state.value.currentContent.toMutableList()
    }

    override fun getPlaylistMetadata(): MediaMetadata? {
        return _state.value.playlistMetadata
    }

    override fun getCurrentMediaItem(): MediaItem? {
        return _state.value.currentMediaItem()
    }

    override fun getCurrentMediaItemIndex(): Int {
        return _state.value.currentItemIndex
    }

    override fun getPreviousMediaItemIndex(): Int {
        // Returns -1 when there is no previous item. For example, index 0 gives -1, and index 1 of
        // three items gives 0.
        return (_state.value.currentItemIndex - 1).let {
            if (it < 0 || it > _state.value.currentContent.lastIndex)
                -1 else it
        }
    }

    override fun getNextMediaItemIndex(): Int {
        // Returns -1 past the end. For example, index 2 of three items gives 3, which is reported
        // as -1.
        return (_state.value.currentItemIndex + 1).let {
            if (it < 0 || it > _state.value.currentContent.lastIndex)
                -1 else it
        }
    }

    override fun getPlayerState(): Int {
        return _state.value.stateCode
    }

    override fun getCurrentPosition(): Long {
        // Offset within the current item, as of the last player sync.
        return _state.value.currentItemPosition
    }

    override fun getDuration(): Long {
        // Takes the duration from the item's metadata, not from currentItemDuration. It returns
        // Long.MIN_VALUE when there is no item, no metadata or no duration key.
        return currentMediaItem?.metadata?.takeIf { it.containsKey(MediaMetadata.METADATA_KEY_DURATION) }
            ?.getLong(MediaMetadata.METADATA_KEY_DURATION) ?: Long.MIN_VALUE
    }

    override fun getBufferingState(): Int {
        // Stays at BUFFERING_STATE_UNKNOWN unless setState(State) sets it, because the sync does
        // not update it.
        return _state.value.bufferingCode
    }

    override fun getBufferedPosition(): Long {
        return _state.value.bufferPosition
    }

    // Helper Functions

    private fun basicSuccess(item: MediaItem? = null) = PlayerResult(
        PlayerResult.RESULT_SUCCESS,
        item
    )

    /**
     * Error results carry no media item.
     */
    private fun invalidState() = PlayerResult(PlayerResult.RESULT_ERROR_INVALID_STATE, null)

    internal fun unknownError() = PlayerResult(PlayerResult.RESULT_ERROR_UNKNOWN, null)

    private fun invalidArguments() = PlayerResult(PlayerResult.RESULT_ERROR_BAD_VALUE, null)

    private fun notSupported() = PlayerResult(PlayerResult.RESULT_ERROR_NOT_SUPPORTED, null)

    /**
     * The error check comes first. Started and paused events report the current item, while any
     * other event succeeds with no item.
     */
    internal fun eventToPlayerResult(event: PlayerEvent): PlayerResult {
        return when (event) {
            is PlayerEvent.PlayerEventError -> {
                unknownError()
            }
            is PlayerEvent.PlayerEventWithSpineElement.PlayerEventPlaybackStarted -> {
                basicSuccess(currentMediaItem)
            }
            is PlayerEvent.PlayerEventWithSpineElement.PlayerEventPlaybackPaused -> {
                basicSuccess(currentMediaItem)
            }
            else -> {
                basicSuccess()
            }
        }
    }

    /**
     * Each callback hears both a playlist change and a current-item change. Values are read when
     * the executor runs, so a callback may see a later state.
     */
    private fun notifyPlaylistChanged() {
        callbacks.forEach { item ->
            item.second.execute {
                item.first.onPlaylistChanged(
                    this,
                    _state.value.currentContent,
                    _state.value.playlistMetadata
                )
                item.first.onCurrentMediaItemChanged(this, currentMediaItem)
            }
        }
    }

    /**
     * Called from the sync when the item index changes. The item is read at execution time.
     */
    internal fun notifyCurrentMediaItemChanged() {
        callbacks.forEach { item ->
            item.second.execute {
                item.first.onCurrentMediaItemChanged(this, currentMediaItem)
            }
        }
    }

    /**
     * Launches one coroutine that waits for a player event of type [S] (or an error) and completes
     * the returned future with the result of [onSuccess] or [onFailure], and a second coroutine that
     * runs [command].
     *
     * @param command The player operation that is expected to produce the awaited event.
     *
     * @param onSuccess Maps the received event to the result of the future.
     *
     * @param onFailure Maps a [PlayerEvent.PlayerEventError] to the result of the future.
     */
    internal inline fun <reified S : PlayerEvent> runCommandAndGetEventAwareFuture(
        noinline command: () -> Unit,
        noinline onSuccess: (S) -> PlayerResult,
        noinline onFailure: (PlayerEvent.PlayerEventError) -> PlayerResult = { unknownError() }
    ): ListenableFuture<PlayerResult> {

        // The future is returned at once and completed later by the watching coroutine.
        @Suppress("RestrictedApi")
        val future = SettableFuture.create<PlayerResult>()

        // Launched before the command, so on a dispatcher that runs coroutines in launch order,
        // the watcher is already waiting when the command can emit its event.
        launch(CoroutineName("Player event watch")) {
            awaitPlayerEvent(future = future, onSuccess = onSuccess, onFailure = onFailure)
        }

        // The command runs in its own coroutine, so this method never waits on it.
        launch(CoroutineName("Player command invocation")) {
            command.invokeCommand()
        }
        return future
    }

    /**
     * Changes only the state code, and fires no callbacks.
     */
    internal fun setState(state: Int) {
        _state.value = _state.value.copy(
            stateCode = state
        )
    }

    /**
     * Replaces the whole snapshot without notifying callbacks. The next player sync overwrites the
     * fields it copies.
     */
    internal fun setState(state: State) {
        _state.value = state
    }
}
