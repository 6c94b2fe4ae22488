// Stand-in for the audioplayers plugin's low-latency player: plays one sound at a time from a SoundPool.
package xyz.luan.audioplayers.player

import android.media.SoundPool
import app.audio.UrlSource

class j_2(val soundPool: SoundPool) {
  var soundId: Int? = null

  fun release() {
    soundId?.let { soundPool.unload(it) }
    soundId = null
  }

  fun h(source: UrlSource) {
    soundId = soundPool.load(source.url, 1)
  }
}
