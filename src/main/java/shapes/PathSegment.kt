package shapes

/**
 * The visible part of a path: start and end in percent, offset in degrees.
 */
class PathSegment(val hidden: Boolean, val start: Value, val end: Value, val offset: Value) {
    fun interface Value {
        fun value(): Float
    }
}
