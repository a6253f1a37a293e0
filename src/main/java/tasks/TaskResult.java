/*
 * Holds a task's outcome under the object's lock and queues listeners until completion.
 */
package tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Completes once through its CompletionSource; each complete listener is called once, at
 * completion or at once when added after it.
 */
public final class TaskResult {
    private final List<CompleteListener> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public void addCompleteListener(CompleteListener listener) {
        // The check and the add share the lock with complete, so a listener added during
        // completion is either copied from the list or called directly, never missed.
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return;
            }
        }
        // Called on the adding thread, outside the lock.
        listener.removeListener(this);
    }

    void complete(Object result, Exception exception) {
        List<CompleteListener> toCall;
        synchronized (this) {
            complete = true;
            this.result = result;
            this.exception = exception;
            // Copies and clears under the lock, then calls listeners outside it, so listener code
            // never runs while holding this task's monitor.
            toCall = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (CompleteListener listener : toCall) {
            listener.removeListener(this);
        }
    }
}
