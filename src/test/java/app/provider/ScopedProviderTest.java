/*
 * Checks that ScopedProvider.of calls its delegate once and caches the result, returns an already
 * scoped provider unchanged, and throws when a delegate calls back into it and then yields a
 * different object.
 */
package app.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import javax.inject.Provider;

import org.junit.Test;

public class ScopedProviderTest {

  @Test
  public void callsTheDelegateOnceAndKeepsItsResult() {
    int[] calls = {0};
    Provider<Object> scoped = ScopedProvider.of(() -> {
      calls[0]++;
      return new Object();
    });
    assertSame(scoped.get(), scoped.get());
    assertEquals(1, calls[0]);
    assertSame(scoped, ScopedProvider.of(scoped));
  }

  @Test(expected = IllegalStateException.class)
  public void rejectsADelegateThatReentersWithADifferentResult() {
    int[] calls = {0};
    Provider<?>[] scoped = new Provider<?>[1];
    scoped[0] = ScopedProvider.of(() -> {
      // Only the first call re-enters through scoped[0], so the inner and outer calls return two
      // different objects.
      if (calls[0]++ == 0) {
        scoped[0].get();
      }
      return new Object();
    });
    scoped[0].get();
  }
}
