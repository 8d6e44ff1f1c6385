/*
 * Wraps a provider so that its first result is kept and handed back on every later get(). A
 * private sentinel marks the "not yet computed" state, so a null result is cached like any other
 * value. Once the value has been stored, the delegate reference is cleared.
 */
package dagger.internal;

import javax.inject.Provider;

/**
 * Caching provider implementation which stores a reference to its provided value. Only the
 * first value returned by the delegate is cached.
 */
public final class SingleCheck<T> implements Provider<T> {
  /**
   * The sentinel is distinct from every possible result, including null.
   */
  private static final Object UNINITIALIZED = new Object();

  private volatile Object instance = UNINITIALIZED;
  private volatile Provider<T> provider;

  private SingleCheck(Provider<T> provider) {
    this.provider = provider;
  }

  /** Returns a provider that caches the value from the given delegate provider. */
  public static <P extends Provider<T>, T> Provider<T> provider(P delegate) {
    // Wrapping would add nothing here, so such providers are returned unchanged.
    if (delegate instanceof SingleCheck || delegate instanceof DoubleCheck) {
      return delegate;
    }
    return new SingleCheck<T>(Preconditions.checkNotNull(delegate));
  }

  // This cast is safe as long as the public API is used correctly.
  @SuppressWarnings("unchecked")
  @Override public T get() {
    // The volatile field is read only once, and the checks below use this local copy.
    Object result = instance;
    if (result == UNINITIALIZED) {
      Provider<T> provider = this.provider;
      // The value is written before the provider is cleared, and both fields are volatile, so a
      // null provider means the stored value is already visible.
      if (provider == null) {
        // The provider is released only after the value has been stored.
        result = instance;
      } else {
        result = provider.get();
        instance = result;
        /* Null out the reference to the provider. We are never going to need it again, so we
         * can make it eligible for GC. */
        this.provider = null;
      }
    }
    return (T) result;
  }
}
