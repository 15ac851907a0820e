/*
 * Drives a session player wrapper over a three-item spine, each item one minute long, and checks
 * both the returned result futures and the wrapped player's state. prepare sets a playlist whose
 * titles and 0 to 60000 ms ranges match the spine, then prepares it. run idles the main looper so
 * launched work can finish before the completed future is read, while code reads a future that
 * must already be done. The tests cover play and pause, seek and skips, refusals while idle or in
 * error, bad values and list ends, and the callbacks a registered listener hears, in order.
 */
package org.brineno.audiobook.audioengine.core

import android.os.Looper
import androidx.media2.common.MediaItem
import androidx.media2.common.MediaMetadata
import androidx.media2.common.SessionPlayer
import androidx.media2.common.SessionPlayer.PlayerResult
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import org.brineno.audiobook.api.PlayerPosition
import org.joda.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FindawaySessionPlayerTest {

    /**
     * Spine indexes 0, 1 and 2, each one minute long, line up one to one with the three playlist
     * items.
     */
    private val player = FindawayPlayer((0..2).map { FindawayPlayer.SpineItem(it, Duration.standardMinutes(1)) })
    private val items = listOf("One", "Two", "Three").map(::item)
    private val session = FindawaySessionPlayer(player)

    /**
     * Each item spans 0 to 60000 ms, the same minute as its spine item, and carries only a title.
     */
    private fun item(title: String): MediaItem = MediaItem.Builder()
        .setStartPosition(0L)
        .setEndPosition(60_000L)
        .setMetadata(MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, title).build())
        .build()

    private fun prepare() {
        // A fresh mutable copy is passed each time, so no call shares a list with the items
        // property.
        session.setPlaylist(items.toMutableList(), null)
        session.prepare()
    }

    /** Runs what the session launched; the future must be done by then. */
    private fun run(future: ListenableFuture<PlayerResult>): PlayerResult {
        shadowOf(Looper.getMainLooper()).idle()
        // getDone throws if the future is still pending, so a command whose player event never
        // arrived fails here.
        return Futures.getDone(future)
    }

    /** The code of a result the session gave at once. */
    private fun code(future: ListenableFuture<PlayerResult>) = Futures.getDone(future).resultCode

    @Test
    fun playAndPauseCompleteWhenThePlayerReports() {
        prepare()
        assertEquals(0, run(session.play()).resultCode)
        assertTrue(player.state.value.isPlaying)
        // The session's own state must follow the player's, not only the future's result.
        assertEquals(SessionPlayer.PLAYER_STATE_PLAYING, session.playerState)
        assertEquals(0, run(session.pause()).resultCode)
        assertFalse(player.state.value.isPlaying)
        assertEquals(SessionPlayer.PLAYER_STATE_PAUSED, session.playerState)
    }

    @Test
    fun seekAndSkipsMoveThePlayer() {
        prepare()
        // 30000 ms lies inside the first item's 60000 ms range, so the seek succeeds and both the
        // player offset and the session position read it back.
        assertEquals(0, run(session.seekTo(30_000L)).resultCode)
        assertEquals(30_000L, player.state.value.currentPosition.offsetMilliseconds)
        assertEquals(30_000L, session.currentPosition)
        // Each result names the item moved to, so the state was synced before the event came.
        assertSame(items[1], run(session.skipToNextPlaylistItem()).mediaItem)
        assertEquals(1, player.state.value.currentSpineItem.index)
        assertSame(items[0], run(session.skipToPreviousPlaylistItem()).mediaItem)
        assertEquals(0, player.state.value.currentSpineItem.index)
        assertSame(items[2], run(session.skipToPlaylistItem(2)).mediaItem)
        // Skipping to index 2 lands at the start of item Three: part 0, chapter 2, offset 0.
        assertEquals(PlayerPosition("Three", 0, 2, 0L), player.state.value.currentPosition)
    }

    /**
     * Issues all six playback commands in a fixed order and collects their codes without idling
     * the looper.
     */
    private fun playbackCodes() = listOf(
        session.play(), session.pause(), session.seekTo(0L),
        session.skipToNextPlaylistItem(), session.skipToPreviousPlaylistItem(), session.skipToPlaylistItem(1)
    ).map(::code)

    @Test
    fun refusesPlaybackWhileIdleOrInError() {
        session.setPlaylist(items.toMutableList(), null)
        // Before prepare, each of the six commands yields -2.
        assertEquals(List(6) { -2 }, playbackCodes())
        session.prepare()
        shadowOf(Looper.getMainLooper()).idle()
        // The error state is forced after a finished prepare; the six commands give -2 again, and
        // so does setPlaylist.
        session.setState(SessionPlayer.PLAYER_STATE_ERROR)
        assertEquals(List(6) { -2 }, playbackCodes())
        assertEquals(-2, code(session.setPlaylist(items.toMutableList(), null)))
    }

    @Test
    fun refusesBadValuesEndsAndDuplicates() {
        prepare()
        // One millisecond past the item's 60000 ms end is refused with -3.
        assertEquals(-3, code(session.seekTo(60_001L)))
        // At index 0 there is no previous item; likewise, after the skip to the last index there
        // is no next item, and both cases give -6.
        assertEquals(-6, code(session.skipToPreviousPlaylistItem()))
        // Index 3 lies outside a three-item playlist.
        assertEquals(-3, code(session.skipToPlaylistItem(3)))
        run(session.skipToPlaylistItem(2))
        assertEquals(-6, code(session.skipToNextPlaylistItem()))
        // A playlist holding the same item twice is refused with -3.
        assertEquals(-3, code(session.setPlaylist(mutableListOf(items[0], items[1], items[0]), null)))
        // An item the spine lacks: the player's error event fails the skip.
        session.setPlaylist((items + item("Four")).toMutableList(), null)
        // The four-item playlist makes index 3 acceptable to the session, so unlike the refusals
        // above this code comes only after the looper runs.
        assertEquals(-1, run(session.skipToPlaylistItem(3)).resultCode)
    }

    @Test
    fun callbackHearsOfThePlaylistAndThePlayer() {
        val heard = mutableListOf<Any?>()
        // A direct executor runs each callback on the calling thread, so heard records events in
        // the order the session fires them.
        session.registerPlayerCallback(Executor { it.run() }, object : SessionPlayer.PlayerCallback() {
            override fun onPlaylistChanged(player: SessionPlayer, list: List<MediaItem>?, metadata: MediaMetadata?) {
                heard += list
            }
            override fun onPlayerStateChanged(player: SessionPlayer, playerState: Int) {
                heard += playerState
            }
            override fun onCurrentMediaItemChanged(player: SessionPlayer, item: MediaItem?) {
                heard += item
            }
            override fun onSeekCompleted(player: SessionPlayer, position: Long) {
                heard += position
            }
        })
        prepare()
        // The first thing heard after prepare is the playlist change carrying the items.
        assertEquals(items, heard.first())
        heard.clear()
        run(session.play())
        run(session.seekTo(30_000L))
        run(session.skipToNextPlaylistItem())
        // play reports the playing state and the seek reports 30000. The skip reports the new item
        // and then a seek to 0, which is a Long and so cannot be confused with an Int state.
        assertEquals(listOf(SessionPlayer.PLAYER_STATE_PLAYING, 30_000L, items[1], 0L), heard)
    }
}
