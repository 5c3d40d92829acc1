package unnamed;

import rx.Observable;

import javax.annotation.Nonnull;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * Holds static helpers only. The constructor throws so that even reflective instantiation fails.
 */
public final class RxUtils {

    private RxUtils() {
        throw new AssertionError("No instances!");
    }

    /**
     * Combines the mapped first value of {@code observable} with each later value and emits whether
     * they are equal.
     */
    @Nonnull
    public static <T> Observable<Boolean> matchesMappedFirst(@Nonnull Observable<T> observable, @Nonnull Func1<T, T> equalityCheck) {
        // The first value, mapped through equalityCheck, is paired with every later value, and
        // equality is tested with the later value's equals. Errors become
        // RxFunctions.ERROR_FILTER's result, and the stream ends at the first value passing
        // IDENTITY_BOOLEAN.
        return Observable.combineLatest(
                observable.take(1).map(equalityCheck),
                observable.skip(1),
                new Func2<T, T, Boolean>() {
                    @Override
                    public Boolean call(T t0, T t1) {
                        return t1.equals(t0);
                    }
                }
        )
                .onErrorReturn(RxFunctions.ERROR_FILTER)
                .takeFirst(RxFunctions.IDENTITY_BOOLEAN);
    }

    /**
     * Emits the first value of {@code observable} that equals {@code target}.
     */
    @Nonnull
    public static <T> Observable<T> firstEqualTo(@Nonnull Observable<T> observable, @Nonnull final T target) {
        return observable.takeFirst(new Func1<T, Boolean>() {
            @Override
            public Boolean call(T changed) {
                // Calls equals on the emitted value, so a null emission throws.
                return changed.equals(target);
            }
        });
    }
}
