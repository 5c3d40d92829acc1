/*
 * Process-wide event bus on RxJava 1. post pushes any object into a single subject. toObservable
 * filters that stream by class and delivers items on the Android main thread. Subscribers only
 * receive events posted after they subscribe.
 */
package com.pellato.base.util.rxbus;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;
import rx.android.schedulers.AndroidSchedulers;

public class RxBus {
    private final Subject<Object, Object> bus;

    public static class SingletonHolder {
        private static final RxBus INSTANCE = new RxBus();

        private SingletonHolder() {
        }
    }

    public static RxBus getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public RxBus() {
        // Wrapping in SerializedSubject lets post be called from several threads at once.
        bus = new SerializedSubject<>(PublishSubject.create());
    }

    public void post(Object obj) {
        bus.onNext(obj);
    }

    public <T> Observable<T> toObservable(Class<T> tClass) {
        // ofType keeps instances of the class and of its subclasses.
        return bus.ofType(tClass)
                .observeOn(AndroidSchedulers.mainThread());
    }

}
