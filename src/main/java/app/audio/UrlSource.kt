/*
 * Audio source given by a URL string: a MediaPlayer receives the string directly, while a
 * sound-pool player is released and then passed this source.
 */
package app.audio

import android.media.MediaPlayer
import xyz.luan.audioplayers.player.j_2

data class UrlSource(val url: String, val isLocal: Boolean) : AudioSource {
  override fun configureMediaPlayer(mediaPlayer: MediaPlayer) {
    mediaPlayer.setDataSource(url)
  }

  override fun configureSoundPool(soundPoolPlayer: j_2) {
    soundPoolPlayer.release()
    soundPoolPlayer.h(this)
  }
}
