/*
 * Holds the Runnable action that a single step runs.
 */
package app.steps

class PendingStep(val action: Runnable)
