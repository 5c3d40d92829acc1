package unnamed;

import rx.Subscriber;

/**
 * 简单订阅者：只处理 onNext / onCompleted / onError，由使用方全部实现，不带加载框也不做错误提示
 */
public abstract class SimpleSubscriber<T> extends Subscriber<T> {
}
