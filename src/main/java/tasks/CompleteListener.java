/*
 * Called with a TaskResult once that task has completed.
 */
package tasks;

public interface CompleteListener {
    void removeListener(TaskResult task);
}
