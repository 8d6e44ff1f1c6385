/*
 * Wraps a provider so that its first result is kept and handed back on every later get(). A
 * private sentinel marks the "not yet computed" state, so a null result is cached like any other
 * value. Once the value has been stored, the delegate reference is cleared.
 */
package dagger.internal;

/**
 * Caching provider implementation which stores a reference to its provided value. Only the
 * first value returned by the delegate is cached.
 */
public final class llll_2<T> implements lI1iili.l1I11iil11_2<T> {
  /**
   * The sentinel is distinct from every possible result, including null.
   */
  private static final Object l1I11iil11 = new Object();

  private volatile Object llI1 = l1I11iil11;
  private volatile lI1iili.l1I11iil11_2<T> illll;

  private llll_2(lI1iili.l1I11iil11_2<T> provider) {
    this.illll = provider;
  }

  /** Returns a provider that caches the value from the given delegate provider. */
  public static <P extends lI1iili.l1I11iil11_2<T>, T> lI1iili.l1I11iil11_2<T> illll(P delegate) {
    // Wrapping would add nothing here, so such providers are returned unchanged.
    if (delegate instanceof llll_2 || delegate instanceof iIlIii1lI_2) {
      return delegate;
    }
    return new llll_2<T>(liil1l1l_2.llI1(delegate));
  }

  // This cast is safe as long as the public API is used correctly.
  @SuppressWarnings("unchecked")
  @Override public T get() {
    // The volatile field is read only once, and the checks below use this local copy.
    Object result = llI1;
    if (result == l1I11iil11) {
      lI1iili.l1I11iil11_2<T> provider = illll;
      // The value is written before the provider is cleared, and both fields are volatile, so a
      // null provider means the stored value is already visible.
      if (provider == null) {
        // The provider is released only after the value has been stored.
        result = llI1;
      } else {
        result = provider.get();
        llI1 = result;
        /* Null out the reference to the provider. We are never going to need it again, so we
         * can make it eligible for GC. */
        illll = null;
      }
    }
    return (T) result;
  }
}
