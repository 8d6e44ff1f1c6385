/*
 * Provides a map whose values come from per-key providers, and these are read again on every
 * get(). A builder collects the key-to-provider entries through the inherited illll_2 methods and
 * narrows their return type so calls can chain. A single shared provider covers the empty-map
 * case.
 */
package dagger.internal;

import java.util.Collections;
import java.util.Map;

/**
 * A {@link illll} implementation for constructing {@link Map} instances from the values of the
 * contributed providers.
 */
public final class llii1i_2<K, V> extends illll<K, V, V> {
  /**
   * Shared across all key and value types; the map is empty, so the cast in li11l() cannot expose
   * a wrong-typed entry.
   */
  private static final lI1iili.l1I11iil11_2<Map<Object, Object>> llI1 =
      iillIiIli_2.illll(Collections.emptyMap());

  private llii1i_2(Map<K, lI1iili.l1I11iil11_2<V>> contributingMap) {
    super(contributingMap);
  }

  /** Returns a new {@link llii1i_2.llI1_2}. */
  public static <K, V> llI1_2<K, V> l1I11iil11(int size) {
    return new llI1_2<K, V>(size);
  }

  /** Returns a provider whose {@code get} will return the empty map. */
  @SuppressWarnings("unchecked")
  public static <K, V> lI1iili.l1I11iil11_2<Map<K, V>> li11l() {
    return (lI1iili.l1I11iil11_2<Map<K, V>>) (lI1iili.l1I11iil11_2) llI1;
  }

  @Override
  public Map<K, V> get() {
    // Presized to the entry count of the inherited provider map; each value provider is called
    // once per get(), in that map's iteration order.
    Map<K, V> result = li11l_2.li11l(llI1().size());
    for (Map.Entry<K, lI1iili.l1I11iil11_2<V>> entry : llI1().entrySet()) {
      result.put(entry.getKey(), entry.getValue().get());
    }
    return Collections.unmodifiableMap(result);
  }

  public static final class llI1_2<K, V>
      extends illll.illll_2<K, V, V> {
    private llI1_2(int size) {
      super(size);
    }

    @Override
    public llI1_2<K, V> illll(K key, lI1iili.l1I11iil11_2<V> providerOfValue) {
      // Overridden only so that chained calls keep this subclass as their type.
      super.illll(key, providerOfValue);
      return this;
    }

    @Override
    public llI1_2<K, V> llI1(lI1iili.l1I11iil11_2<Map<K, V>> mapProviders) {
      super.llI1(mapProviders);
      return this;
    }

    /** Returns a new {@link llii1i_2}. */
    public llii1i_2<K, V> l1I11iil11() {
      // Passes the inherited illll_4 map to the constructor.
      return new llii1i_2<K, V>(illll_4);
    }
  }
}
