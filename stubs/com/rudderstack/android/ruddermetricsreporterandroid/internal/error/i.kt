// Stand-in for RudderStack's error frame: method, file, line, inApp and two more values.
package com.rudderstack.android.ruddermetricsreporterandroid.internal.error

data class i(
  var a: String? = null,
  var b: String? = null,
  var c: Int? = null,
  var d: Boolean? = null,
  var e: Any? = null,
  var f: Any? = null,
)
