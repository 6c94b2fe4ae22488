/*
 * Carries the TaskExecutor that goes with one unit of work.
 */
package app.work

import app.executor.TaskExecutor

class PendingWork(val executor: TaskExecutor)
