/*
 * Provides a map whose values come from per-key providers, and these are read again on every
 * get(). A builder collects the key-to-provider entries through the inherited AbstractMapFactory.Builder
 * methods and narrows their return type so calls can chain. A single shared provider covers the empty-map
 * case.
 */
package dagger.internal;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * A {@link AbstractMapFactory} implementation for constructing {@link Map} instances from the values of the
 * contributed providers.
 */
public final class MapFactory<K, V> extends AbstractMapFactory<K, V, V> {
  /**
   * Shared across all key and value types; the map is empty, so the cast in emptyMapProvider() cannot expose
   * a wrong-typed entry.
   */
  private static final Provider<Map<Object, Object>> EMPTY =
      InstanceFactory.create(Collections.emptyMap());

  private MapFactory(Map<K, Provider<V>> contributingMap) {
    super(contributingMap);
  }

  /** Returns a new {@link MapFactory.Builder}. */
  public static <K, V> Builder<K, V> builder(int size) {
    return new Builder<K, V>(size);
  }

  /** Returns a provider whose {@code get} will return the empty map. */
  @SuppressWarnings("unchecked")
  public static <K, V> Provider<Map<K, V>> emptyMapProvider() {
    return (Provider<Map<K, V>>) (Provider) EMPTY;
  }

  @Override
  public Map<K, V> get() {
    // Presized to the entry count of the inherited provider map; each value provider is called
    // once per get(), in that map's iteration order.
    Map<K, V> result = DaggerCollections.newLinkedHashMapWithExpectedSize(contributingMap().size());
    for (Map.Entry<K, Provider<V>> entry : contributingMap().entrySet()) {
      result.put(entry.getKey(), entry.getValue().get());
    }
    return Collections.unmodifiableMap(result);
  }

  public static final class Builder<K, V>
      extends AbstractMapFactory.Builder<K, V, V> {
    private Builder(int size) {
      super(size);
    }

    @Override
    public Builder<K, V> put(K key, Provider<V> providerOfValue) {
      // Overridden only so that chained calls keep this subclass as their type.
      super.put(key, providerOfValue);
      return this;
    }

    @Override
    public Builder<K, V> putAll(Provider<Map<K, V>> mapProviders) {
      super.putAll(mapProviders);
      return this;
    }

    /** Returns a new {@link MapFactory}. */
    public MapFactory<K, V> build() {
      // Passes the inherited map to the constructor.
      return new MapFactory<K, V>(map);
    }
  }
}
