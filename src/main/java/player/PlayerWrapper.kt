/*
 * Seeks a MediaPlayer that may be null, and does nothing when it is null.
 */
package player

import android.media.MediaPlayer

class PlayerWrapper(var mediaPlayer: MediaPlayer?) {
    fun seekTo(ms: Long) {
        mediaPlayer?.seekTo(ms.toInt())
    }
}
