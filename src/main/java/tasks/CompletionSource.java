/*
 * Owns one TaskResult and completes it either with a result or with an exception.
 */
package tasks;

public final class CompletionSource {
    public final TaskResult task = new TaskResult();

    public void setResult(Object result) {
        task.complete(result, null);
    }

    public void setException(Exception exception) {
        task.complete(null, exception);
    }
}
