/*
 * Holds config entries in a concurrent queue that several threads can add to and poll.
 */
package config;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class GenerationQueue {
    public final ConcurrentLinkedQueue<settings.ConfigEntry> entries = new ConcurrentLinkedQueue<>();
}
