/*
 * Completes the Task it owns at most once: setResult and setException throw IllegalStateException
 * on a second outcome, while trySetResult reports it by returning false.
 */
package completion;

public final class Notifier {
    public final Task task = new Task();

    public void setResult(Object result) {
        if (!trySetResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    /** Returns false, and changes nothing, once the task is complete. */
    public boolean trySetResult(Object result) {
        return task.complete(result, null);
    }

    public void setException(Exception exception) {
        if (!task.complete(null, exception)) {
            throw new IllegalStateException("Task is already complete");
        }
    }
}
