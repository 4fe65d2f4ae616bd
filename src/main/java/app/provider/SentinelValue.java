package app.provider;

/**
 * Marks a value that a provider holds in place of a result; ScopedProvider does not take it for an
 * already stored result.
 */
public final class SentinelValue {
}
