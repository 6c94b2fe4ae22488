// Stand-in for a Firebase Remote Config class: d() gives the value it holds.
package com.google.firebase.remoteconfig

class e(private val value: Any?) {
  fun d(): Any? = value
}
