/*
 * Keeps completion sources in a HashSet, compared by identity because CompletionSource keeps
 * Object's equals.
 */
package api;

import java.util.HashSet;
import java.util.Set;

public final class ListenerRegistry {
    public final Set<tasks.CompletionSource> listeners = new HashSet<>();
}
