/*
 * Receives an operation's outcome: a result, or an error message with a details map.
 */
package channel;

import java.util.HashMap;

public interface OperationResult {
    void success(Object result);

    void onError(String message, HashMap details);
}
