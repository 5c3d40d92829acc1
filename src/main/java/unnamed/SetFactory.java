/*
 * Builds an immutable set from two kinds of providers gathered by the nested Builder: providers of
 * single elements and providers of whole collections. Each get call queries every provider afresh.
 * It sizes a hash set from the combined counts, adds individual elements first and then collection
 * contents, and returns an unmodifiable view. Null elements are rejected, duplicates collapse, and
 * the static empty factory shares one empty set across all element types.
 */
package unnamed;

import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;
import dagger.internal.DaggerCollections;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.InstanceFactory;

public final class SetFactory<T> implements Factory<Set<T>> {
    /**
     * One shared instance can serve every T because an empty set holds no elements of any type.
     */
    private static final Factory<Set<Object>> EMPTY_PROVIDER =
            InstanceFactory.create(Collections.<Object>emptySet());

    private final List<Provider<T>> individualProviders;
    private final List<Provider<Collection<T>>> collectionProviders;

    private SetFactory(
            List<Provider<T>> individualProviders,
            List<Provider<Collection<T>>> collectionProviders) {
        this.individualProviders = individualProviders;
        this.collectionProviders = collectionProviders;
    }

    public static <T> Builder<T> builder(int individualProviderSize, int collectionProviderSize) {
        return new Builder<>(individualProviderSize, collectionProviderSize);
    }

    /** Returns a empty {@link Factory} that returns an empty {@link Set}. */
    @SuppressWarnings("unchecked")
    public static <T> Factory<Set<T>> empty() {
        return (Factory<Set<T>>) (Factory<?>) EMPTY_PROVIDER;
    }

    @Override
    public Set<T> get() {
        int size = individualProviders.size();
        List<Collection<T>> providedCollections =
                new ArrayList<>(collectionProviders.size());
        // Each collection is fetched once and kept, so every collection provider runs exactly once
        // per get. Its size is added to the count: 2 individual providers plus collections of 3
        // and 4 give an expected size of 9.
        for (Provider<Collection<T>> collectionProvider : collectionProviders) {
            Collection<T> providedCollection = collectionProvider.get();
            size += providedCollection.size();
            providedCollections.add(providedCollection);
        }

        // The expected size also counts duplicates, so it is an upper bound and the final set may
        // be smaller.
        Set<T> providedSet = Sets.newHashSetWithExpectedSize(size);
        for (Provider<T> provider : individualProviders) {
            // A null from any provider or collection makes checkNotNull throw, which aborts the
            // whole get.
            providedSet.add(Preconditions.checkNotNull(provider.get()));
        }
        for (Collection<T> providedCollection : providedCollections) {
            for (T element : providedCollection) {
                providedSet.add(Preconditions.checkNotNull(element));
            }
        }

        // Each call builds a new backing set and does not keep it; callers get a read-only view of
        // it.
        return Collections.unmodifiableSet(providedSet);
    }

    /** Builder for {@link SetFactory}. */
    public static final class Builder<T> {
        private final List<Provider<T>> individualProviders;
        private final List<Provider<Collection<T>>> collectionProviders;

        private Builder(int individualProviderSize, int collectionProviderSize) {
            individualProviders = DaggerCollections.presizedList(individualProviderSize);
            collectionProviders = DaggerCollections.presizedList(collectionProviderSize);
        }

        /**
         * Adds a provider of collection that contains a set of provided elements.
         */
        public Builder<T> addCollectionProvider(
                Provider<? extends Collection<? extends T>> collectionProvider) {
            // The raw cast lets a provider of any subtype collection be stored; get only reads its
            // elements as T.
            collectionProviders.add((Provider) collectionProvider);
            return this;
        }

        /** Adds a provider of an individual element. */
        public Builder<T> addProvider(Provider<? extends T> individualProvider) {
            individualProviders.add((Provider<T>) individualProvider);
            return this;
        }

        public SetFactory<T> build() {
            // The builder's own lists are passed without copying, so providers added after build
            // are seen by the built factory.
            return new SetFactory<>(individualProviders, collectionProviders);
        }
    }
}
