/*
 * Polls a PlayerWrapper's media position and seeks back to loopStart whenever playback leaves the
 * loop range; calling tick once starts the repeating cycle.
 */
package app.playback

import android.os.Handler
import player.PlayerWrapper

class PlaybackLooper(
    val player: PlayerWrapper
) {
    var loopStart = 0L
    var loopEnd = 0L

    val handler = Handler()

    // Keeps playback inside [loopStart, loopEnd] and re-schedules itself every 16 ms.
    fun tick() {
        // A zero or inverted end falls back to the track duration, so a loopEnd of 0 loops the
        // whole track.
        if (loopEnd == 0L || loopEnd < loopStart)
            loopEnd = (player.mediaPlayer?.duration ?: 0).toLong()

        if ((player.mediaPlayer?.currentPosition ?: 0).toLong() > loopEnd) {
            player.seekTo(loopStart)
            player.mediaPlayer?.start()
        } else if ((player.mediaPlayer?.currentPosition ?: 0).toLong() < loopStart) {
            player.seekTo(loopStart)
            player.mediaPlayer?.start()
        }

        handler.postDelayed({ tick() }, 16)
    }
}
