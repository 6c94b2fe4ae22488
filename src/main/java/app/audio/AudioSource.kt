/*
 * Lets one sound source be applied to a MediaPlayer or to a j_2.
 */
package app.audio

import android.media.MediaPlayer
import xyz.luan.audioplayers.player.j_2

interface AudioSource {
  fun configureMediaPlayer(mediaPlayer: MediaPlayer)

  fun configureSoundPool(soundPoolPlayer: j_2)
}
