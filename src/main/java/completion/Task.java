/*
 * Keeps one outcome, a result or an exception, plus the listeners waiting for it; the first
 * complete call wins, and later ones return false and change nothing. Queued listeners run on the
 * completing thread, and listeners added afterwards run at once on the adding thread.
 */
package completion;

import java.util.ArrayList;
import java.util.List;

/**
 * The outcome of a Notifier, a result or an exception, set once.
 */
public final class Task {
    public interface OnCompleteListener {
        void onComplete(Task task);
    }

    private final List<OnCompleteListener> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    boolean complete(Object result, Exception exception) {
        List<OnCompleteListener> toRun;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            // Listeners are copied and cleared under the lock but called outside it, so a listener
            // can read this Task or add another listener without blocking, and none runs twice.
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnCompleteListener listener : toRun) {
            listener.onComplete(this);
        }
        return true;
    }

    /** Runs the listener once the outcome is set, or at once if it already is. */
    public void addOnCompleteListener(OnCompleteListener listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return;
            }
        }
        listener.onComplete(this);
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }
}
