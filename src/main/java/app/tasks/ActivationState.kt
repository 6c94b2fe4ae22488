/*
 * Two mutable flags recording whether something is active and suspended.
 */
package app.tasks

class ActivationState(var active: Boolean, var suspended: Boolean)
