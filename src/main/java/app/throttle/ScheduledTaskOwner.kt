package app.throttle

/**
 * Work with a flag that says it is scheduled; execute() runs it.
 */
class ScheduledTask(private val work: Runnable) {
    var scheduled = false

    fun execute() = work.run()
}

class ScheduledTaskOwner(val task: ScheduledTask)
