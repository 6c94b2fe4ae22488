package app.pipeline

/**
 * Steps waiting to run in order; a non-null blocker holds them back.
 */
class Pipeline {
    val pending = mutableListOf<Any>()
    var blocker: Any? = null
}
