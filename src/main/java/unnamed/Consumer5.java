package unnamed;

import rx.functions.Function;

/**
 * A five-arg consumer
 *
 * @param <T1> the first argument type
 * @param <T2> the second argument type
 * @param <T3> the third argument type
 * @param <T4> the fourth argument type
 * @param <T5> the fifth argument type
 */
public interface Consumer5<T1, T2, T3, T4, T5> extends Function {

    /**
     * Performs an operation on the received values.
     *
     * @param t1 first value
     * @param t2 second value
     * @param t3 third value
     * @param t4 fourth value
     * @param t5 fifth value
     */
    void accept(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5);

}
