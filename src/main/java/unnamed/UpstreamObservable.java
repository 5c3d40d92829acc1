package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.internal.fuseable.HasUpstreamObservableSource;

/**
 * 带上游的 Observable 操作符基类：保存上游 source，子类在 subscribeActual 里订阅它。
 * (RxJava's own base of this kind is package-private, so the operators here extend this one.)
 *
 * @param <T> 上游元素类型
 * @param <U> 下游元素类型
 */
public abstract class UpstreamObservable<T, U> extends Observable<U> implements HasUpstreamObservableSource<T> {

    /** 上游 */
    protected final ObservableSource<T> source;

    public UpstreamObservable(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public final ObservableSource<T> source() {
        return source;
    }
}
