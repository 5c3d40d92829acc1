/*
 * Multicasts one source through a subject created for each connection, so subscribers can attach
 * before or after connecting. Subscribers that arrive while no subject exists are queued in
 * pendingSubscribers. connect() builds a subject, attaches the queue to it and publishes it in
 * subjectRef, and only then subscribes the subject's subscriber to the source. Shared state is
 * read and written under lock, while the connection callback and the source subscription run
 * outside it. Unsubscribing a connection clears the subject, so a later connect() starts a fresh
 * one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import rx.observables.ConnectableObservable;
import rx.Subscriber;
import rx.subjects.Subject;
import rx.Subscription;
import rx.functions.Func0;
import rx.functions.Action1;
import rx.subscriptions.Subscriptions;
import rx.functions.Action0;
import rx.observers.Subscribers;

/**
 * ConnectableObservable 的单次使用实现，可以从源 Observable 重新订阅。
 *
 * @param <R> 主题发出的内容
 * @param <T> 源可观测项发出的内容
 */
public final class MulticastObservable<T, R> extends ConnectableObservable<R> {
    /**
     * Subscribers that arrived while subjectRef was null; guarded by lock and emptied on each
     * connect.
     */
    public final List<Subscriber<? super R>> pendingSubscribers;
    public final Object lock;
    /**
     * Null whenever no connection is live; the subscribe path chooses between queueing and direct
     * subscription from it.
     */
    public final AtomicReference<Subject<? super T, ? extends R>> subjectRef;
    public final rx.Observable<? extends T> source;
    public final Func0<? extends Subject<? super T, ? extends R>> subjectFactory;

    /**
     * A non-null value marks an active connection; connect() and the unsubscribe action both test
     * and clear it under lock.
     */
    public Subscriber<T> subjectSubscriber;
    public Subscription subscription;

    public MulticastObservable(rx.Observable<? extends T> source, Func0<? extends Subject<? super T, ? extends R>> subjectFactory) {
        this(new Object(), new AtomicReference<Subject<? super T, ? extends R>>(), new ArrayList<Subscriber<? super R>>(), source, subjectFactory);
    }

    /**
     * The lock, reference and list are parameters because the OnSubscribe passed to super() cannot
     * read instance fields yet, so it and the fields must share the same objects.
     */
    private MulticastObservable(final Object lock, final AtomicReference<Subject<? super T, ? extends R>> subjectRef,
                                final List<Subscriber<? super R>> pendingSubscribers,
                                rx.Observable<? extends T> source,
                                Func0<? extends Subject<? super T, ? extends R>> subjectFactory) {
        super(new rx.Observable.OnSubscribe<R>() {
            @Override
            public void call(Subscriber<? super R> subscriber) {
                synchronized (lock) {
                    if (subjectRef.get() == null) {
                        pendingSubscribers.add(subscriber);
                    } else {
                        subjectRef.get().subscribe(subscriber);
                    }
                }
            }
        });
        this.lock = lock;
        this.subjectRef = subjectRef;
        this.pendingSubscribers = pendingSubscribers;
        this.source = source;
        this.subjectFactory = subjectFactory;
    }

    /**
     * 连接到源 observable 并通过回调交出该连接的 Subscription
     * <p>
     * 当多次调用 connect() 时，此方法将交出相同的 Subscription，直到该连接取消订阅，
     * 在这种情况下，将开始新的连接。
     *
     * @param connection 回调为连接 Subscription 返回。
     */
    @Override
    public void connect(Action1<? super Subscription> connection) {
        synchronized (lock) {
            // A repeat call while connected only hands back the current subscription and does not
            // subscribe the source again.
            if (subjectSubscriber != null) {
                connection.call(subscription);
                // 已经连接了
                return;
            }

            Subject<? super T, ? extends R> subject = subjectFactory.call();
            this.subjectSubscriber = Subscribers.from(subject);
            final AtomicReference<Subscription> subscriptionRef = new AtomicReference<Subscription>();
            subscriptionRef.set(Subscriptions.create(new Action0() {
                @Override
                public void call() {
                    Subscription s = null;
                    synchronized (lock) {
                        // Identity check: unsubscribing an older connection's subscription does
                        // nothing once a newer connection has replaced it.
                        if (subscription != subscriptionRef.get()) {
                            // 另一个不同的订阅是有效的
                            return;
                        }
                        s = subjectSubscriber;
                        subjectSubscriber = null;
                        subscription = null;
                        subjectRef.set(null);
                    }
                    if (s != null) {
                        s.unsubscribe();
                    }
                }
            }));
            subscription = subscriptionRef.get();

            // 为等待的订户设置底层
            for (final Subscriber<? super R> terminal : pendingSubscribers) {
                // The wrapper takes terminal as its parent, so in RxJava it shares terminal's
                // subscription list, and unsubscribing terminal also detaches it from the subject.
                subject.subscribe(new Subscriber<R>(terminal) {

                    @Override
                    public void onCompleted() {
                        terminal.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        terminal.onError(e);
                    }

                    @Override
                    public void onNext(R r) {
                        terminal.onNext(r);
                    }
                });
            }
            // Clearing and publishing happen under the same lock, so each subscriber is either
            // queued and attached here or subscribed directly later, never both.
            pendingSubscribers.clear();
            subjectRef.set(subject);
        }
        // 这在没有锁定的情况下完成
        connection.call(subscription);
        Subscriber<T> s;
        synchronized (lock) {
            // 获取快照
            s = subjectSubscriber;
        }
        // If the callback already unsubscribed the connection, the snapshot is null and the source
        // is not subscribed.
        if (s != null) {
            // unsafeSubscribe skips the SafeSubscriber wrapper that subscribe would add.
            source.unsafeSubscribe(s);
        }
    }
}
