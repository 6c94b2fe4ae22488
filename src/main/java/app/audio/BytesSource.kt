/*
 * Wraps a byte array as an audio source: a MediaPlayer is given the wrapped data, while
 * configuring a sound-pool player always throws IllegalStateException.
 */
package app.audio

import android.media.MediaPlayer
import xyz.luan.audioplayers.d_2
import xyz.luan.audioplayers.player.j_2

data class BytesSource private constructor(val dataSource: d_2) : AudioSource {
  constructor(bs: ByteArray) : this(d_2(bs))

  override fun configureMediaPlayer(mediaPlayer: MediaPlayer) {
    mediaPlayer.setDataSource(dataSource)
  }

  override fun configureSoundPool(soundPoolPlayer: j_2) {
    throw IllegalStateException("Bytes sources are not supported on LOW_LATENCY mode yet.")
  }
}
