/*
 * Holds one value, which may be null, for passing along.
 */
package app.support

class ObjectHolder(val value: Any?)
