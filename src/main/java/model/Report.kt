/*
 * A report's string values as a map, compared by content.
 */
package model

data class Report(val values: Map<String, String>)
