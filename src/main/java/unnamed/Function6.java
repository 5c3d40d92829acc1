package unnamed;

import rx.functions.Function;

/**
 * Six-argument function. Implementations receive the arguments in declared order.
 */
public interface Function6<T1, T2, T3, T4, T5, T6, R> extends Function {
    /**
     * Calculate a value based on the input arguments.
     * @param t1 the first argument
     * @param t2 the second argument
     * @param t3 the third argument
     * @param t4 the fourth argument
     * @param t5 the fifth argument
     * @param t6 the sixth argument
     * @return the result of the function
     */
    R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6);
}
