/*
 * Wraps an RxJava 1 Observable and turns its asynchronous signals into calls that block the
 * current thread. The single-value queries (first, last, single and their default or predicate
 * forms) build a derived Observable and hand it to awaitValue, which waits on a latch and then
 * returns the item or rethrows the error. The consume methods instead push every signal through a
 * LinkedBlockingQueue, so the caller's observer or subscriber runs on the blocked thread; the
 * forEach variants are built on consumeBlocking. The Iterable, Future and latest, next and
 * most-recent views are delegated to RxJava's internal blocking operators.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicReference;
import rx.functions.Func1;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;
import rx.internal.util.BlockingUtils;
import rx.internal.util.UtilityFunctions;
import rx.internal.operators.BlockingOperatorToIterator;
import rx.internal.operators.BlockingOperatorLatest;
import rx.internal.operators.BlockingOperatorMostRecent;
import rx.internal.operators.BlockingOperatorNext;
import rx.internal.operators.BlockingOperatorToFuture;
import rx.internal.operators.NotificationLite;
import rx.functions.Actions;
import rx.exceptions.OnErrorNotImplementedException;
import rx.annotations.Experimental;
import rx.exceptions.Exceptions;
import rx.Observer;
import rx.Producer;

/**
 * 对Observable的阻塞操作
 *
 * @param <T> the value type
 */

public final class BlockingObservable<T> {
    /**
     * The wrapped stream. Every blocking call makes its own subscription to it, so a cold source
     * runs again on each call.
     */
    private final rx.Observable<? extends T> source;

    private BlockingObservable(rx.Observable<? extends T> source) {
        this.source = source;
    }

    /**
     * @param source the source of the elements
     * @param <T>    the element type
     * @return the new BlockingObservable instance
     */
    public static <T> BlockingObservable<T> toBlocking(
            rx.Observable<? extends T> source) {
        return new BlockingObservable<T>(source);
    }

    /**
     * 返回Iterable对象，可以多次使用
     * Returns an Iterable that blocks until the Observable emits another item, then returns
     * that item.
     *
     * @return an Iterable that blocks upon each iteration until the Observable emits a new
     * item, whereupon the Iterable returns that item
     */
    public Iterable<T> toIterable() {
        // Each iterator() call goes through getIterator and so starts a new subscription instead
        // of sharing one.
        return new Iterable<T>() {
            @Override
            public Iterator<T> iterator() {
                return getIterator();
            }
        };
    }

    /**
     * 获取第一个元素
     */
    public T first() {
        // In RxJava, first() ends in an error when the stream completes empty, and awaitValue
        // rethrows that error here.
        return awaitValue(source.first());
    }

    public T firstMatching(Func1<? super T, Boolean> predicate) {
        return awaitValue(source.first(predicate));
    }

    public T firstOrDefault(T defaultValue) {
        // map(identity) turns Observable<? extends T> into Observable<T>, which lets
        // firstOrDefault accept a T default. The default comes back only when the stream completes
        // without an item.
        return awaitValue(source.map(UtilityFunctions.<T>identity()).firstOrDefault(defaultValue));
    }

    public T firstOrDefaultMatching(T defaultValue, Func1<? super T, Boolean> predicate) {
        // The filter runs before the identity map, so the default is returned when no item passes
        // the predicate.
        return awaitValue(source.filter(predicate).map(UtilityFunctions.<T>identity()).firstOrDefault(defaultValue));
    }

    /**
     * 消费所有元素
     *
     * @param onNext
     */
    public void innerForEach(final Action1<? super T> onNext) {
        // Either terminal signal counts the latch down once. onNext runs the action on whatever
        // thread emits; only the final wait happens on the caller.
        final CountDownLatch latch = new CountDownLatch(1);
        final AtomicReference<Throwable> value = new AtomicReference<Throwable>();
        Subscription sub = source.subscribe(new Subscriber<T>() {
            @Override
            public void onCompleted() {
                latch.countDown();
            }

            @Override
            public void onError(Throwable e) {
                value.set(e);
                latch.countDown();
            }

            @Override
            public void onNext(T t) {
                onNext.call(t);
            }
        });
        // Blocks the caller until onCompleted or onError has counted the latch down.
        BlockingUtils.awaitForComplete(latch, sub);

        // The error is read only after the latch opens, so a failure raised on another thread
        // surfaces here and is rethrown unchecked by Exceptions.propagate.
        Throwable t = value.get();
        if (t != null) {
            Exceptions.propagate(t);
        }
    }

    /**
     * 返回Iterator，该Iterator在等待元素，该过程调用next()方法.
     */
    public Iterator<T> getIterator() {
        return BlockingOperatorToIterator.toIterator(source);
    }

    /**
     * 获取object最后一个元素
     */
    public T last() {
        return awaitValue(source.last());
    }

    /**
     * 获取object相关最后一个元素
     *
     * @param predicate
     */
    public T lastMatching(Func1<? super T, Boolean> predicate) {
        return awaitValue(source.last(predicate));
    }

    /**
     * 获取object最后的元素，默认值
     *
     * @param defaultValue
     */
    public T lastOrDefault(T defaultValue) {
        // Uses the same identity-map widening as firstOrDefault. With items A, B, C the result is
        // C; with no items it is defaultValue.
        return awaitValue(source.map(UtilityFunctions.<T>identity()).lastOrDefault(defaultValue));
    }

    public T lastOrDefaultMatching(T defaultValue, Func1<? super T, Boolean> predicate) {
        return awaitValue(source.filter(predicate)
                .map(UtilityFunctions.<T>identity())
                .lastOrDefault(defaultValue));
    }

    public Iterable<T> latestValues() {
        return BlockingOperatorLatest.latest(source);
    }

    /**
     * 得到object的实例，默认值
     *
     * @param initialValue
     */
    public Iterable<T> mostRecent(final T initialValue) {
        return BlockingOperatorMostRecent.mostRecent(source, initialValue);
    }

    /**
     * 获取object接下来的元素值
     */
    public Iterable<T> nextValues() {
        return BlockingOperatorNext.next(source);
    }


    public T newestValue() {
        // single() requires exactly one item. Zero items or more than one end in an error, which
        // awaitValue rethrows.
        return awaitValue(source.single());
    }

    public T singleMatching(Func1<? super T, Boolean> predicate) {
        return awaitValue(source.single(predicate));
    }

    public T singleOrDefault(T defaultValue) {
        // An empty stream yields defaultValue, but more than one item still ends in an error.
        return awaitValue(source.map(UtilityFunctions.<T>identity())
                .singleOrDefault(defaultValue));
    }

    public T singleOrDefaultMatching(T defaultValue, Func1<? super T, Boolean> predicate) {
        return awaitValue(source.filter(predicate)
                .map(UtilityFunctions.<T>identity())
                .singleOrDefault(defaultValue));
    }

    /**
     * 等待完成
     */
    @Experimental
    public void awaitCompletion() {
        final CountDownLatch cdl = new CountDownLatch(1);
        // A one-element array lets the anonymous subscriber store the error. The store happens
        // before countDown, so the read after the wait sees it.
        final Throwable[] error = {null};
        Subscriber<T> s = new Subscriber<T>() {

            @Override
            public void onError(Throwable e) {
                error[0] = e;
                cdl.countDown();
            }

            @Override
            public void onCompleted() {
                cdl.countDown();
            }

            // Items are ignored; only the terminal signal matters here.
            @Override
            public void onNext(T args) {

            }
        };

        Subscription sub = source.subscribe(s);

        BlockingUtils.awaitForComplete(cdl, sub);

        Throwable e = error[0];
        if (e != null) {
            Exceptions.propagate(e);
        }
    }


    /**
     * 消费Observable 并通过ItemObserver处理
     * Runs an action for each emitted item.
     */
    @Experimental
    public void consumeBlocking(final Observer<? super T> observer) {
        // An unbounded queue carries every signal as a NotificationLite value. The source thread
        // never waits, and the observer is called only on this thread.
        final BlockingQueue<Object> queue = new LinkedBlockingQueue<Object>();

        Subscriber<T> s = new Subscriber<T>() {

            @Override
            public void onCompleted() {
                queue.offer(NotificationLite.completed());
            }

            @Override
            public void onError(Throwable e) {
                queue.offer(NotificationLite.error(e));
            }

            @Override
            public void onNext(T args) {
                queue.offer(NotificationLite.next(args));
            }
        };

        Subscription sub = source.subscribe(s);

        try {
            while (true) {
                // poll takes a waiting signal without blocking; take blocks only when the queue is
                // empty.
                Object item = queue.poll();
                if (item == null) {
                    item = queue.take();
                }
                // accept delivers the signal to the observer and returns true for onCompleted or
                // onError, which ends the loop.
                if (NotificationLite.accept(observer, item)) {
                    return;
                }
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag that take cleared, then reports the interruption to the
            // observer as an error.
            Thread.currentThread().interrupt();
            observer.onError(e);
        } finally {
            // Unsubscribes on every exit path, including an exception thrown by the observer
            // itself.
            sub.unsubscribe();
        }
    }

    /**
     * 消费Observable，通过关联下游订阅
     * Runs an action for each emitted item, and allows control over the upstream producer.
     */
    @Experimental
    public void consumeSubscriber(Subscriber<? super T> subscriber) {
        // onStart and setProducer cannot be expressed as NotificationLite values. They travel as
        // the marker objects instead, so they are also replayed on this thread in arrival order.
        final BlockingQueue<Object> queue = new LinkedBlockingQueue<Object>();
        // Holds the producer between setProducer on the source thread and its replay here. The
        // queue hand-off orders the write before the read.
        final Producer[] producer = new Producer[]{null};

        Subscriber<T> s = new Subscriber<T>() {

            @Override
            public void onCompleted() {
                queue.offer(NotificationLite.completed());
            }

            @Override
            public void onError(Throwable e) {
                queue.offer(NotificationLite.error(e));
            }

            @Override
            public void onNext(T args) {
                queue.offer(NotificationLite.next(args));
            }

            @Override
            public void onStart() {
                queue.offer(NOTIFY_START_MARKER);
            }

            @Override
            public void setProducer(Producer p) {
                producer[0] = p;
                queue.offer(NOTIFY_PRODUCER_MARKER);
            }
        };

        // Adding s to the caller's subscriber means that unsubscribing the caller also
        // unsubscribes the source subscription.
        subscriber.add(s);
        // When the caller's subscriber is unsubscribed, this posts the terminal marker. That wakes
        // a take() that would otherwise wait forever.
        subscriber.add(Subscriptions.create(new Action0() {
            @Override
            public void call() {
                queue.offer(NOTIFY_TERMINAL_MARKER);
            }
        }));

        source.subscribe(s);

        try {
            while (!subscriber.isUnsubscribed()) {
                Object v = queue.poll();
                if (v == null) {
                    v = queue.take();
                }

                // Checked again after take, because unsubscription can happen while the thread is
                // blocked.
                if (subscriber.isUnsubscribed()) {
                    break;
                } else if (v == NOTIFY_TERMINAL_MARKER) {
                    break;
                } else if (v == NOTIFY_START_MARKER) {
                    subscriber.onStart();
                } else if (v == NOTIFY_PRODUCER_MARKER) {
                    // Gives the caller's subscriber the upstream producer, so its request calls
                    // reach the source directly.
                    subscriber.setProducer(producer[0]);
                } else {
                    if (NotificationLite.accept(subscriber, v)) {
                        break;
                    }
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            subscriber.onError(e);
        } finally {
            // Only s is unsubscribed; the caller's subscriber is left as it is.
            s.unsubscribe();
        }
    }


    /**
     * Subscribes, waits for a terminal signal and returns the last item seen. With items A then B
     * the result is B; with none it is null. An error takes precedence over any item.
     */
    private T awaitValue(rx.Observable<? extends T> source) {
        final AtomicReference<T> value = new AtomicReference<T>();
        final AtomicReference<Throwable> error = new AtomicReference<Throwable>();
        final CountDownLatch latch = new CountDownLatch(1);

        Subscription subscription = source.subscribe(new Subscriber<T>() {
            @Override
            public void onCompleted() {
                latch.countDown();
            }

            @Override
            public void onError(Throwable e) {
                error.set(e);
                latch.countDown();
            }

            @Override
            public void onNext(T t) {
                value.set(t);
            }
        });

        BlockingUtils.awaitForComplete(latch, subscription);

        if (error.get() != null) {
            Exceptions.propagate(error.get());
        }

        return value.get();
    }


    /**
     * 对错误进行抛出
     * Runs an action for each item emitted by an Observable, blocking until the Observable
     * completes.
     * <p>
     * If the Observable terminates with an error, this method will throw an
     * {@link OnErrorNotImplementedException} containing the {@code onError} Throwable.
     *
     * @param onNext the {@code Action1} to invoke for every item emitted by the
     *               {@code Observable}
     * @throws OnErrorNotImplementedException when an error occurs
     */
    @Experimental
    public void forEachOrThrow(final Action1<? super T> onNext) {
        // The error handler throws from inside consumeBlocking's loop. The exception therefore
        // leaves this method on the caller's thread, after the finally block has unsubscribed.
        forEachWithHandlers(onNext, new Action1<Throwable>() {
            @Override
            public void call(Throwable args) {
                throw new OnErrorNotImplementedException(args);
            }
        }, Actions.empty());
    }

    @Experimental
    public void forEachWithErrors(final Action1<? super T> onNext, final Action1<? super Throwable> onError) {
        forEachWithHandlers(onNext, onError, Actions.empty());
    }

    @Experimental
    public void forEachWithHandlers(final Action1<? super T> onNext, final Action1<? super Throwable> onError, final Action0 onCompleted) {
        // Adapts the three actions to an Observer, so all of them run on the calling thread in
        // signal order.
        consumeBlocking(new Observer<T>() {
            @Override
            public void onCompleted() {
                onCompleted.call();
            }

            @Override
            public void onError(Throwable e) {
                onError.call(e);
            }

            @Override
            public void onNext(T t) {
                onNext.call(t);
            }

        });

    }

    public Future<T> toFuture() {
        return BlockingOperatorToFuture.toFuture(source);
    }

    /**
     * Sentinels compared by identity in consumeSubscriber. They are never delivered to a
     * subscriber.
     */
    public static final Object NOTIFY_START_MARKER = new Object();
    public static final Object NOTIFY_PRODUCER_MARKER = new Object();
    public static final Object NOTIFY_TERMINAL_MARKER = new Object();
}
