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

/**
 * A {@link i1lli1II_2} that builds a {@link Set} from individual providers and collection
 * providers, flattening the collections into a single set.
 */
public final class ll1111lli1_2<T> implements i1lli1II_2<Set<T>> {
  /**
   * One instance serves every element type; because its set is empty, the unchecked cast in llI1()
   * can never expose an element of the wrong type.
   */
  private static final i1lli1II_2<Set<Object>> l1I11iil11 =
      iillIiIli_2.illll(Collections.emptySet());

  /** Returns an empty set factory. */
  @SuppressWarnings("unchecked")
  public static <T> i1lli1II_2<Set<T>> llI1() {
    return (i1lli1II_2<Set<T>>) (i1lli1II_2) l1I11iil11;
  }

  /**
   * Providers that each give exactly one element; this list is the builder's own list, not a copy.
   */
  private final List<lI1iili.l1I11iil11_2<T>> illll;
  private final List<lI1iili.l1I11iil11_2<Collection<T>>> llI1;

  private ll1111lli1_2(
      List<lI1iili.l1I11iil11_2<T>> individualProviders,
      List<lI1iili.l1I11iil11_2<Collection<T>>> collectionProviders) {
    this.illll = individualProviders;
    this.llI1 = collectionProviders;
  }

  @Override
  public Set<T> get() {
    int size = illll.size();

    // Collections are resolved first so the set can be presized.
    List<Collection<T>> providedCollections =
        new ArrayList<Collection<T>>(llI1.size());
    for (int i = 0, n = llI1.size(); i < n; i++) {
      Collection<T> providedCollection = llI1.get(i).get();
      // The running total is an upper bound: 2 single providers plus collections of 3 and 0
      // elements give 5, and duplicates may leave fewer.
      size += providedCollection.size();
      providedCollections.add(providedCollection);
    }

    Set<T> providedSet = li11l_2.l1I11iil11(size);
    for (int i = 0, n = illll.size(); i < n; i++) {
      // Each value, here and for collection members below, passes through liil1l1l_2.llI1 before
      // it is added.
      providedSet.add(liil1l1l_2.llI1(illll.get(i).get()));
    }

    for (int i = 0, n = providedCollections.size(); i < n; i++) {
      for (T element : providedCollections.get(i)) {
        providedSet.add(liil1l1l_2.llI1(element));
      }
    }
    return Collections.unmodifiableSet(providedSet);
  }

  public static <T> llI1_2<T> illll(
      int individualProviderSize, int collectionProviderSize) {
    return new llI1_2<T>(individualProviderSize, collectionProviderSize);
  }

  /** Builder to create new instances of {@link ll1111lli1_2}. */
  public static final class llI1_2<T> {
    private final List<lI1iili.l1I11iil11_2<T>> illll;
    private final List<lI1iili.l1I11iil11_2<Collection<T>>> llI1;

    private llI1_2(int individualProviderSize, int collectionProviderSize) {
      this.illll = li11l_2.IIlIil(individualProviderSize);
      this.llI1 = li11l_2.IIlIil(collectionProviderSize);
    }

    @SuppressWarnings("unchecked")
    public llI1_2<T> llI1(lI1iili.l1I11iil11_2<? extends T> individualProvider) {
      illll.add((lI1iili.l1I11iil11_2<T>) individualProvider);
      return this;
    }

    @SuppressWarnings("unchecked")
    public llI1_2<T> illll(
        lI1iili.l1I11iil11_2<? extends Collection<? extends T>> collectionProvider) {
      llI1.add(
          (lI1iili.l1I11iil11_2<Collection<T>>) (lI1iili.l1I11iil11_2<?>) collectionProvider);
      return this;
    }

    public ll1111lli1_2<T> l1I11iil11() {
      // The builder's live lists are handed over, so providers added to the builder after this
      // call also reach the built instance.
      return new ll1111lli1_2<T>(illll, llI1);
    }
  }
}
