// Stand-in for a Firebase Remote Config class: a() gives the value it holds.
package com.google.firebase.remoteconfig

class i(private val value: Any?) {
  fun a(): Any? = value
}
