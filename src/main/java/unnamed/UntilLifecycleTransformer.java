package unnamed;

import javax.annotation.Nonnull;

/**
 * Ends the upstream flow when lifecycle emits. Equality and hash depend only on lifecycle, so two
 * transformers over the same lifecycle are equal.
 */
public final class UntilLifecycleTransformer<T, R> implements RxFlow.FlowableTransformer<T, T> {
    public final Observable3<R> lifecycle;

    public UntilLifecycleTransformer(@Nonnull Observable3<R> lifecycle) {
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

    public RxFlow<T> call(RxFlow<T> upstream) {
        return upstream.takeUntil(this.lifecycle);
    }

    public String toString() {
        return "UntilLifecycleSingleTransformer{lifecycle=" + this.lifecycle + "}";
    }
}
