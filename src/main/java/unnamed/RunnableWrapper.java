package unnamed;

import io.reactivex.annotations.NonNull;

/**
 * 由包装了其他Runnable的对象实现，
 * 可以通过这个接口获取到真正被执行的Runnable对象
 */
@CheckReturnAnnotation
public interface RunnableWrapper {
    /**
     * 获取被包装的对象
     * @return 被包装的对象
     */
    @NonNull
    Runnable getWrappedRunnable();
}
