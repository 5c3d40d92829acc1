package unnamed;

import io.reactivex.annotations.NonNull;

/**
 * Base java function interface representing a function with 4 arguments that produces a result.
 *
 */
public interface Function4<T1, T2, T3, T4, R> {
    /**
     * Apply some calculation to the input values and return some other value.
     * @param t1 the first value
     * @param t2 the second value
     * @param t3 the third value
     * @param t4 the fourth value
     * @return the result of the function
     * @throws Exception if something goes wrong.
     */
    @NonNull
    R apply(@NonNull T1 t1, @NonNull T2 t2, @NonNull T3 t3, @NonNull T4 t4) throws Exception;
}
