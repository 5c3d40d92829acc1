package unnamed;

import rx.Observable;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nonnull;
import rx.Completable;
import rx.Single;

/**
 * 对 {@code T} 类型流的转换器，同时提供其他流类型对应的转换器。
 *
 * @param  <T>   发射流所发射出来的item的类型
 */
public interface ReactiveStream<T>
                extends Observable.Transformer<T, T> {

    /**
     * Converter for Completable streams. The caller is expected to use the returned value.
     */
    @CheckReturnValue
    @Nonnull
    Completable.Transformer completable();


    /**
     * @return {@code U} 类型的转换器
     */
    @CheckReturnValue
    @Nonnull
    <U> Single.Transformer<U, U> transformer();
}
