/*
 * Pairs a Class with the FeatureHolder recorded for it.
 */
package app.trace

import features.FeatureHolder

class FeatureEntry(val type: Class<*>, val feature: FeatureHolder)
