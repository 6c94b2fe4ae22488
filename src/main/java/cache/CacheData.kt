/*
 * Holds a mutable string-to-string map of cached contents.
 */
package cache

class CacheData(val contents: MutableMap<String, String>)
