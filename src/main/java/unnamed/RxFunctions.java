/*
 * Holds shared RxJava 1 Func1 instances: an error predicate, an identity function on Boolean, and
 * a mapper to an already-cancelled error Observable. The private constructor throws, so the class
 * is used only through its static fields.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import rx.functions.Func1;
import rx.exceptions.Exceptions;

/**
 * 一些与Rx相关的帮助功能方法
 */
public final class RxFunctions {

    private RxFunctions() {
        throw new AssertionError("No instances!");
    }

    /**
     * 异常过滤
     */
    public static final Func1<Throwable, Boolean> ERROR_FILTER = new Func1<Throwable, Boolean>() {
        @Override
        public Boolean call(Throwable throwable) {
            // PaymentStateException yields true; any other throwable is rethrown by
            // Exceptions.propagate, so the FALSE return is not reached.
            if (throwable instanceof PaymentStateException) {

                return Boolean.TRUE;
            } else {
                Exceptions.propagate(throwable);

                return Boolean.FALSE;
            }

        }
    };

    /**
     * 恒等转换
     */
    public static final Func1<Boolean, Boolean> IDENTITY_BOOLEAN = new Func1<Boolean, Boolean>() {
        @Override
        public Boolean call(Boolean t) {
            return t;
        }

    };

    /**
     * 返回表示已被取消的错误<code>Observable</code>
     */
    public static final Func1<Object, rx.Observable<Object>> CANCELLED_OBSERVABLE
        = new Func1<Object, rx.Observable<Object>>() {
        @Override
        public rx.Observable<Object> call(Object cancelled) {
            // Ignores its argument; each call builds a new error Observable with a fresh
            // CancellationException.
            return rx.Observable.error(new CancellationException());
        }
    };
}
