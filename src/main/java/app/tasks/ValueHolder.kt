/*
 * Gives ObjectHolder a second name within the tasks package.
 */
package app.tasks

typealias ValueHolder = app.support.ObjectHolder
