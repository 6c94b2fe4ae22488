// Stand-in for a Firebase Sessions runnable: records each target it ran for.
package com.google.firebase.sessions

class j_2(val target: Any?, val type: Int) : Runnable {
  override fun run() {
    ran.add(target)
  }

  companion object {
    @JvmField val ran = mutableListOf<Any?>()
  }
}
