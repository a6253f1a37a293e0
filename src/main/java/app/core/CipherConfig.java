package app.core;

/**
 * The configuration that selects kind 21.
 */
public final class CipherConfig {
}
