package unnamed;

import java.util.concurrent.CancellationException;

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
    public static final Predicate2<Throwable, Boolean> ERROR_FILTER = new Predicate2<Throwable, Boolean>() {
        @Override
        public Boolean call(Throwable throwable) {
            if (throwable instanceof PaymentStateException) {

                return Boolean.TRUE;
            } else {
                Exceptions.report(throwable);

                return Boolean.FALSE;
            }

        }
    };

    /**
     * 恒等转换
     */
    public static final Predicate2<Boolean, Boolean> IDENTITY_BOOLEAN = new Predicate2<Boolean, Boolean>() {
        @Override
        public Boolean call(Boolean t) {
            return t;
        }

    };

    /**
     * 返回表示已被取消的错误<code>Observable</code>
     */
    public static final Predicate2<Object, Observable3<Object>> CANCELLED_OBSERVABLE
        = new Predicate2<Object, Observable3<Object>>() {
        @Override
        public Observable3<Object> call(Object cancelled) {
            return Observable3.error(new CancellationException());
        }
    };
}
