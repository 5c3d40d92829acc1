/*
 * RxJava Single transformer that ends the upstream Single once the lifecycle Observable emits.
 * Equality and hashing go only through the lifecycle, so transformers built on the same lifecycle
 * compare equal.
 */
package unnamed;

import javax.annotation.Nonnull;
import rx.Observable;
import rx.Single;

public final class UntilLifecycleTransformer<T, R> implements Single.Transformer<T, T> {
    public final Observable<R> lifecycle;

    public UntilLifecycleTransformer(@Nonnull Observable<R> lifecycle) {
        this.lifecycle = lifecycle;

    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && UntilLifecycleTransformer.class == o.getClass()) {
            UntilLifecycleTransformer<?, ?> that = (UntilLifecycleTransformer) o;
            return this.lifecycle.equals(that.lifecycle);
        } else {
            return false;
        }
    }

    public int hashCode() {
        return this.lifecycle.hashCode();
    }

    public Single<T> call(Single<T> upstream) {
        // In RxJava's Single.takeUntil, an emission from the lifecycle before success ends the
        // Single with a CancellationException instead of a value.
        return upstream.takeUntil(this.lifecycle);
    }

    public String toString() {
        return "UntilLifecycleSingleTransformer{lifecycle=" + this.lifecycle + "}";
    }
}
