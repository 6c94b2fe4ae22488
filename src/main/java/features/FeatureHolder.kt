/*
 * An empty marker interface; it declares no members to implement.
 */
package features

interface FeatureHolder
