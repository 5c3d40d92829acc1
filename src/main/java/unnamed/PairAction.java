package unnamed;

import rx.functions.Function;

/**
 * A functional interface (callback) that accepts two values.
 *
 * @param <T1> the first value type
 * @param <T2> the second value type
 */
public interface PairAction<T1, T2> extends Function {
    /**
     * Accepts a pair of values.
     *
     * @param t1 the first value
     * @param t2 the second value
     */
    void call(T1 t1, T2 t2);
}
