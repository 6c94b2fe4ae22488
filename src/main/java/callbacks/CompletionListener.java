package callbacks;

import completion.Task;

import java.util.Map;

/**
 * Runs when a task completes; type 25 removes key from the owner register's map.
 */
public final class CompletionListener implements Task.OnCompleteListener {
    public final int type;
    public final Object owner;
    public final Object key;

    public CompletionListener(int type, Object owner, Object key) {
        this.type = type;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public void onComplete(Task task) {
        if (type == 25) {
            Map<?, ?> pending = ((io.flutter.embedding.engine.systemchannels.f) owner).e_2;
            pending.remove(key);
        }
    }
}
