package unnamed;

import rx.functions.Func3;

/**
 * 把三个值合成一个结果（用于 Observable.combineLatest），实现 combine 即可。
 */
public interface Combiner3<T1, T2, T3, R> extends Func3<T1, T2, T3, R> {

    R combine(T1 t1, T2 t2, T3 t3);

    @Override
    default R call(T1 t1, T2 t2, T3 t3) {
        return combine(t1, t2, t3);
    }
}
