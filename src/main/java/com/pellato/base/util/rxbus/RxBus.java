package com.pellato.base.util.rxbus;

import unnamed.fd4;
import unnamed.hd4;
import unnamed.i04;
import unnamed.id4;
import unnamed.v04;

public class RxBus {
    private final id4<Object, Object> bus;

    public static class SingletonHolder {
        /**
         * The holder class loads on the first getInstance call, so INSTANCE is created lazily and
         * only once, under class-init locking.
         */
        private static final RxBus INSTANCE = new RxBus();

        private SingletonHolder() {
        }
    }

    public static RxBus getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public RxBus() {
        bus = new hd4<>(fd4.K6());
    }

    public void post(Object obj) {
        bus.onNext(obj);
    }

    public <T> i04<T> toObservable(Class<T> tClass) {
        return bus.c3(tClass)
                .Y2(v04.a());
    }

}
