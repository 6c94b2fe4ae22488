package app.throttle

/**
 * Work that is scheduled at most once at a time; execute() runs it.
 */
class ScheduledTask(private val work: Runnable) {
    var scheduled = false

    fun execute() = work.run()
}

class ScheduledTaskOwner(val task: ScheduledTask)
