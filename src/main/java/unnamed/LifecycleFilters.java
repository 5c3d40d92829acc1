package unnamed;

import javax.annotation.Nonnull;

import rx.Observable;
import rx.functions.Func1;

/**
 * Filters over a lifecycle stream, used to decide when a bound source ends.
 */
public final class LifecycleFilters {

    private LifecycleFilters() {
        throw new AssertionError("No instances!");
    }

    /**
     * Emits only the lifecycle values equal to {@code event}.
     */
    @Nonnull
    public static <R> Observable<R> filterEquals(@Nonnull Observable<R> lifecycle, @Nonnull final R event) {
        return lifecycle.filter(new Func1<R, Boolean>() {
            @Override
            public Boolean call(R lifecycleEvent) {
                return lifecycleEvent.equals(event);
            }
        });
    }
}
