package app.provider;

import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Caches the first result of a delegate provider so that every later get() returns that same
 * instance.
 */
public final class ScopedProvider<T> implements Provider<T> {

  private static final Object UNINITIALIZED = new Object();

  /**
   * Throws if the delegate re-entered this provider and stored a different result before its outer
   * call returned.
   */
  public static Object checkSameResult(Object prior, Object next) {
    // a MemoizedSentinel does not count as an already stored result
    boolean alreadyInitialized = prior != UNINITIALIZED && !(prior instanceof MemoizedSentinel);
    if (alreadyInitialized && prior != next) {
      throw new IllegalStateException(
        "Scoped provider was invoked recursively returning different results: "
          + prior
          + " & "
          + next
          + ". This is likely due to a circular dependency.");
    }
    return next;
  }

  /**
   * A provider that is already scoped is returned as is, so wrapping twice never adds a second
   * cache layer.
   */
  public static <P extends Provider<T>, T> Provider<T> of(P delegate) {
    Preconditions.checkNotNull(delegate);
    if (delegate instanceof ScopedProvider) {
      return delegate;
    }
    return new ScopedProvider<T>(delegate);
  }

  // Released after the first successful call.
  private volatile Provider<T> provider;

  // Holds UNINITIALIZED until the delegate has produced a result.
  private volatile Object instance = UNINITIALIZED;

  private ScopedProvider(Provider<T> provider) {
    assert provider != null;
    this.provider = provider;
  }

  @Override
  @SuppressWarnings("unchecked") // cast only happens when result comes from the provider
  public T get() {

    // A single volatile read on the fast path; the lock is taken only while no result is stored
    // yet.
    Object result = instance;

    if (result == UNINITIALIZED) {
      synchronized (this) {
        // Re-read under the lock, because another thread may have stored the result between the
        // first check and taking the lock.
        result = instance;
        if (result == UNINITIALIZED) {
          result = provider.get();
          instance = checkSameResult(instance, result);
          // the delegate is no longer needed once the result is stored
          provider = null;
        }
      }
    }

    return (T) result;
  }
}
