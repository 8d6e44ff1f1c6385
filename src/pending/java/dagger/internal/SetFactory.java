/*
 * Builds a Set provider that merges values from single-value providers and from collection
 * providers into one read-only set. A builder gathers the two provider lists, and its build method
 * hands them to the private constructor. Every get() asks each provider again, so nothing is
 * cached between calls. Collections are resolved before the set is made so that it can be
 * presized, and repeated elements collapse through set semantics.
 */
package dagger.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Factory} that builds a {@link Set} from individual providers and collection
 * providers, flattening the collections into a single set.
 */
public final class SetFactory<T> implements Factory<Set<T>> {
  /**
   * One instance serves every element type; because its set is empty, the unchecked cast in empty()
   * can never expose an element of the wrong type.
   */
  private static final Factory<Set<Object>> EMPTY_FACTORY =
      InstanceFactory.create(Collections.emptySet());

  /** Returns an empty set factory. */
  @SuppressWarnings("unchecked")
  public static <T> Factory<Set<T>> empty() {
    return (Factory<Set<T>>) (Factory) EMPTY_FACTORY;
  }

  /**
   * Providers that each give exactly one element; this list is the builder's own list, not a copy.
   */
  private final List<Provider<T>> individualProviders;
  private final List<Provider<Collection<T>>> collectionProviders;

  private SetFactory(
      List<Provider<T>> individualProviders,
      List<Provider<Collection<T>>> collectionProviders) {
    this.individualProviders = individualProviders;
    this.collectionProviders = collectionProviders;
  }

  @Override
  public Set<T> get() {
    int size = individualProviders.size();

    // Collections are resolved first so the set can be presized.
    List<Collection<T>> providedCollections =
        new ArrayList<Collection<T>>(collectionProviders.size());
    for (int i = 0, n = collectionProviders.size(); i < n; i++) {
      Collection<T> providedCollection = collectionProviders.get(i).get();
      // The running total is an upper bound: 2 single providers plus collections of 3 and 0
      // elements give 5, and duplicates may leave fewer.
      size += providedCollection.size();
      providedCollections.add(providedCollection);
    }

    Set<T> providedSet = DaggerCollections.newHashSetWithExpectedSize(size);
    for (int i = 0, n = individualProviders.size(); i < n; i++) {
      // Each value, here and for collection members below, passes through
      // Preconditions.checkNotNull before it is added.
      providedSet.add(Preconditions.checkNotNull(individualProviders.get(i).get()));
    }

    for (int i = 0, n = providedCollections.size(); i < n; i++) {
      for (T element : providedCollections.get(i)) {
        providedSet.add(Preconditions.checkNotNull(element));
      }
    }
    return Collections.unmodifiableSet(providedSet);
  }

  public static <T> Builder<T> builder(
      int individualProviderSize, int collectionProviderSize) {
    return new Builder<T>(individualProviderSize, collectionProviderSize);
  }

  /** Builder to create new instances of {@link SetFactory}. */
  public static final class Builder<T> {
    private final List<Provider<T>> individualProviders;
    private final List<Provider<Collection<T>>> collectionProviders;

    private Builder(int individualProviderSize, int collectionProviderSize) {
      this.individualProviders = DaggerCollections.presizedList(individualProviderSize);
      this.collectionProviders = DaggerCollections.presizedList(collectionProviderSize);
    }

    @SuppressWarnings("unchecked")
    public Builder<T> addProvider(Provider<? extends T> individualProvider) {
      individualProviders.add((Provider<T>) individualProvider);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder<T> addCollectionProvider(
        Provider<? extends Collection<? extends T>> collectionProvider) {
      collectionProviders.add(
          (Provider<Collection<T>>) (Provider<?>) collectionProvider);
      return this;
    }

    public SetFactory<T> build() {
      // The builder's live lists are handed over, so providers added to the builder after this
      // call also reach the built instance.
      return new SetFactory<T>(individualProviders, collectionProviders);
    }
  }
}
