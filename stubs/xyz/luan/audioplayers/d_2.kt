// Stand-in for the audioplayers plugin's byte data source: a MediaDataSource over a byte array.
package xyz.luan.audioplayers

import android.media.MediaDataSource

class d_2(val bytes: ByteArray) : MediaDataSource() {
  override fun readAt(position: Long, buffer: ByteArray, offset: Int, size: Int): Int {
    if (position >= bytes.size) return -1
    val count = minOf(size.toLong(), bytes.size - position).toInt()
    System.arraycopy(bytes, position.toInt(), buffer, offset, count)
    return count
  }

  override fun getSize(): Long = bytes.size.toLong()

  override fun close() {}
}
