package unnamed;

import java.util.Iterator;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 对Observable的阻塞操作
 *
 * @param <T> the value type
 */

public final class BlockingObservable<T> {
    /**
     * Source stream every blocking call below subscribes to afresh.
     */
    private final Observable3<? extends T> source;

    private BlockingObservable(Observable3<? extends T> source) {
        this.source = source;
    }

    /**
     * @param source the source of the elements
     * @param <T>    the element type
     * @return the new BlockingObservable instance
     */
    public static <T> BlockingObservable<T> toBlocking(
            Observable3<? extends T> source) {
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
        // Each call to iterator() makes a new blocking iterator, so the Iterable can be iterated
        // more than once.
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
        return awaitValue(source.first());
    }

    public T firstMatching(Predicate2<? super T, Boolean> predicate) {
        return awaitValue(source.firstMatching(predicate));
    }

    public T firstOrDefault(T defaultValue) {
        return awaitValue(source.map(IdentityFunctions.identity()).firstOrDefault(defaultValue));
    }

    public T firstOrDefaultMatching(T defaultValue, Predicate2<? super T, Boolean> predicate) {
        return awaitValue(source.filter(predicate).map(IdentityFunctions.identity()).firstOrDefault(defaultValue));
    }

    /**
     * 消费所有元素
     *
     * @param onNext
     */
    public void innerForEach(final ValueCallback2<? super T> onNext) {
        final CountDownLatch latch = new CountDownLatch(1);
        final AtomicReference<Throwable> value = new AtomicReference<Throwable>();
        Subscription2 sub = source.subscribe(new Subscriber2<T>() {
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
        // Blocks until the latch is released by onCompleted or onError.
        BlockingHelper.awaitForComplete(latch, sub);

        // Only the error path sets this; completion leaves it null and the method returns
        // normally.
        Throwable t = value.get();
        if (t != null) {
            Exceptions.propagate(t);
        }
    }

    /**
     * 返回Iterator，该Iterator在等待元素，该过程调用next()方法.
     */
    public Iterator<T> getIterator() {
        return IteratorOperator.toIterator(source);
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
    public T lastMatching(Predicate2<? super T, Boolean> predicate) {
        return awaitValue(source.lastMatching(predicate));
    }

    /**
     * 获取object最后的元素，默认值
     *
     * @param defaultValue
     */
    public T lastOrDefault(T defaultValue) {
        return awaitValue(source.map(IdentityFunctions.identity()).lastOrDefault(defaultValue));
    }

    public T lastOrDefaultMatching(T defaultValue, Predicate2<? super T, Boolean> predicate) {
        return awaitValue(source.filter(predicate)
                .map(IdentityFunctions.identity())
                .lastOrDefault(defaultValue));
    }

    public Iterable<T> latestValues() {
        return LatestOperator.latest(source);
    }

    /**
     * 得到object的实例，默认值
     *
     * @param initialValue
     */
    public Iterable<T> mostRecent(final T initialValue) {
        return MostRecentOperator.mostRecent(source, initialValue);
    }

    /**
     * 获取object接下来的元素值
     */
    public Iterable<T> nextValues() {
        return NextOperator.next(source);
    }


    public T newestValue() {
        return awaitValue(source.single());
    }

    public T singleMatching(Predicate2<? super T, Boolean> predicate) {
        return awaitValue(source.singleMatching(predicate));
    }

    public T singleOrDefault(T defaultValue) {
        return awaitValue(source.map(IdentityFunctions.identity())
                .singleOrDefault(defaultValue));
    }

    public T singleOrDefaultMatching(T defaultValue, Predicate2<? super T, Boolean> predicate) {
        return awaitValue(source.filter(predicate)
                .map(IdentityFunctions.identity())
                .singleOrDefault(defaultValue));
    }

    /**
     * 等待完成
     */
    @ExperimentalApi
    public void awaitCompletion() {
        final CountDownLatch cdl = new CountDownLatch(1);
        final Throwable[] error = {null};
        Subscriber2<T> s = new Subscriber2<T>() {

            @Override
            public void onError(Throwable e) {
                error[0] = e;
                cdl.countDown();
            }

            @Override
            public void onCompleted() {
                cdl.countDown();
            }

            @Override
            public void onNext(T args) {

            }
        };

        Subscription2 sub = source.subscribe(s);

        BlockingHelper.awaitForComplete(cdl, sub);

        Throwable e = error[0];
        if (e != null) {
            Exceptions.propagate(e);
        }
    }


    /**
     * 消费Observable 并通过ItemObserver处理
     * Runs an action for each emitted item.
     */
    @ExperimentalApi
    public void consumeBlocking(final ItemObserver<? super T> observer) {
        final BlockingQueue<Object> queue = new LinkedBlockingQueue<Object>();

        Subscriber2<T> s = new Subscriber2<T>() {

            @Override
            public void onCompleted() {
                queue.offer(Notifications.completed());
            }

            @Override
            public void onError(Throwable e) {
                queue.offer(Notifications.error(e));
            }

            @Override
            public void onNext(T args) {
                queue.offer(Notifications.next(args));
            }
        };

        Subscription2 sub = source.subscribe(s);

        try {
            while (true) {
                // Take the next event at once if one is queued, otherwise block until one arrives.
                Object item = queue.poll();
                if (item == null) {
                    item = queue.take();
                }
                // A true result ends the loop; the return still runs the finally block.
                if (Notifications.accept(observer, item)) {
                    return;
                }
            }
        } catch (InterruptedException e) {
            // Restore the interrupt flag so callers can see the interrupt, then report it as an
            // error.
            Thread.currentThread().interrupt();
            observer.onError(e);
        } finally {
            // Runs on every exit path, including normal termination, interrupt and an exception
            // thrown by the observer.
            sub.unsubscribe();
        }
    }

    /**
     * 消费Observable，通过关联下游订阅
     * Runs an action for each emitted item, and allows control over the upstream producer.
     */
    @ExperimentalApi
    public void consumeSubscriber(Subscriber2<? super T> subscriber) {
        final BlockingQueue<Object> queue = new LinkedBlockingQueue<Object>();
        final Requestable[] producer = new Requestable[]{null};

        Subscriber2<T> s = new Subscriber2<T>() {

            @Override
            public void onCompleted() {
                queue.offer(Notifications.completed());
            }

            @Override
            public void onError(Throwable e) {
                queue.offer(Notifications.error(e));
            }

            @Override
            public void onNext(T args) {
                queue.offer(Notifications.next(args));
            }

            @Override
            public void onStart() {
                queue.offer(NOTIFY_START_MARKER);
            }

            @Override
            public void setProducer(Requestable p) {
                // Written before the marker is queued, so the loop reads it only after taking the
                // marker.
                producer[0] = p;
                queue.offer(NOTIFY_PRODUCER_MARKER);
            }
        };

        subscriber.add(s);
        // Runs when the caller's subscriber is unsubscribed. The marker wakes the loop if it is
        // blocked in take().
        subscriber.add(ActionSubscriptions.create(new ActionCallback() {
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

                // Checked again after waking, because take() may return long after an unsubscribe.
                if (subscriber.isUnsubscribed()) {
                    break;
                } else if (v == NOTIFY_TERMINAL_MARKER) {
                    break;
                } else if (v == NOTIFY_START_MARKER) {
                    subscriber.onStart();
                } else if (v == NOTIFY_PRODUCER_MARKER) {
                    subscriber.setProducer(producer[0]);
                } else {
                    if (Notifications.accept(subscriber, v)) {
                        break;
                    }
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            subscriber.onError(e);
        } finally {
            // Cancels only the inner subscriber; the caller's subscriber is left as it is.
            s.unsubscribe();
        }
    }


    private T awaitValue(Observable3<? extends T> source) {
        final AtomicReference<T> value = new AtomicReference<T>();
        final AtomicReference<Throwable> error = new AtomicReference<Throwable>();
        final CountDownLatch latch = new CountDownLatch(1);

        Subscription2 subscription = source.subscribe(new Subscriber2<T>() {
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

        BlockingHelper.awaitForComplete(latch, subscription);

        // An error takes priority over any value already received.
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
     * {@link UnhandledErrorException} containing the {@code onError} Throwable.
     *
     * @param onNext the {@code ValueCallback2} to invoke for every item emitted by the
     *               {@code Observable}
     * @throws UnhandledErrorException when an error occurs
     */
    @ExperimentalApi
    public void forEachOrThrow(final ValueCallback2<? super T> onNext) {
        forEachWithHandlers(onNext, new ValueCallback2<Throwable>() {
            @Override
            public void call(Throwable args) {
                throw new UnhandledErrorException(args);
            }
        }, NoOpActions.empty());
    }

    @ExperimentalApi
    public void forEachWithErrors(final ValueCallback2<? super T> onNext, final ValueCallback2<? super Throwable> onError) {
        forEachWithHandlers(onNext, onError, NoOpActions.empty());
    }

    /**
     * All three callbacks run on the calling thread, in the order the events were emitted.
     */
    @ExperimentalApi
    public void forEachWithHandlers(final ValueCallback2<? super T> onNext, final ValueCallback2<? super Throwable> onError, final ActionCallback onCompleted) {
        consumeBlocking(new ItemObserver<T>() {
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
        return FutureOperator.toFuture(source);
    }

    /**
     * Sentinel objects placed in consumeSubscriber's queue. They are compared by identity and must
     * never be emitted as stream values.
     */
    public static final Object NOTIFY_START_MARKER = new Object();
    public static final Object NOTIFY_PRODUCER_MARKER = new Object();
    public static final Object NOTIFY_TERMINAL_MARKER = new Object();
}
