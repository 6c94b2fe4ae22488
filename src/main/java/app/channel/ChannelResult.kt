/*
 * Receives the reply that a requested call is not implemented.
 */
package app.channel

interface ChannelResult {
    fun notImplemented()
}
