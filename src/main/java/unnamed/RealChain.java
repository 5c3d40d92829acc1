/*
 * Runs payment interceptors one at a time. Each proceed() call moves index forward and hands this
 * chain to the next interceptor's intercept, and the chain advances only when proceed() is called
 * again, so an interceptor can wait on async work first. The finished flag, set on a normal end or
 * on cancel(), stops later proceed() calls and makes the callback fire at most once. A lifecycle
 * watcher on the host activity, registered by start() and removed in release(), forwards resumes
 * to the current interceptor and cancels the chain when that activity is destroyed.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 拦截器链的实现：按顺序执行拦截器，全部执行完后把结果交给回调（只回调一次）。
 * 发起页面回到前台时通知当前拦截器 onResume（从外部支付 App 返回）；页面销毁或链结束时通知所有拦截器
 * onDestroy，取消还在进行的请求。
 */
public class RealChain extends InterceptorChain {

    /** 链结束时的回调 */
    public interface Callback {
        void onFinish(PayOrderResult result);
    }

    private static final String TAG = "PayChain";

    private final List<PayChainInterceptor> interceptors;
    private final PayOrder order;
    private final PayContext payContext;
    private final Callback callback;
    /**
     * Starts at -1 so the first proceed() lands on interceptor 0. After that it names the
     * interceptor currently running, or equals size() once the chain is done.
     */
    private int index = -1;
    private boolean finished;
    private Application.ActivityLifecycleCallbacks lifecycle;
    private Application hostApp;

    public RealChain(List<PayChainInterceptor> interceptors, PayOrder order, PayContext payContext, Callback callback) {
        // Copied so that changes to the caller's list after construction do not alter the run.
        this.interceptors = new ArrayList<>(interceptors);
        this.order = order;
        this.payContext = payContext;
        this.callback = callback;
    }

    /** 开始执行第一个拦截器 */
    public void start() {
        // Registering before proceed() matters. If every interceptor proceeds synchronously, the
        // chain finishes inside proceed(), and release() must find the watcher to unregister it.
        watchHost();
        proceed();
    }

    @Override
    public PayOrder getOrder() {
        return order;
    }

    public PayOrder order() {
        return order;
    }

    @Override
    public PayContext getPayContext() {
        return payContext;
    }

    public PayContext getPayParams() {
        return payContext;
    }

    public PayContext payParams() {
        return payContext;
    }

    public boolean isFinished() {
        return finished;
    }

    @Override
    public void proceed() {
        // After a normal finish or cancel(), stray proceed() calls return here, so no interceptor
        // runs twice and the callback fires at most once.
        if (finished) {
            return;
        }
        index++;
        if (index < interceptors.size()) {
            PayChainInterceptor next = interceptors.get(index);
            Logger.debug(TAG, "--> " + next.getName() + " " + order.getResult().toLogString());
            next.intercept(this);
            return;
        }
        // Set before release() and the callback, so a proceed() made from onDestroy or onFinish
        // returns early. With an empty list, the first proceed() comes straight here.
        finished = true;
        Logger.debug(TAG, "<-- 支付结束 " + order.getResult().toLogString());
        release();
        if (callback != null) {
            callback.onFinish(order.getResult());
        }
    }

    /** 结束所有拦截器（取消进行中的请求），不再回调 */
    public void cancel() {
        // Unlike a normal finish, this does not invoke the callback. A second cancel(), or a
        // cancel after finishing, is a no-op.
        if (!finished) {
            finished = true;
            release();
        }
    }

    private void release() {
        unwatchHost();
        // Every interceptor gets onDestroy, including ones the chain never reached.
        for (PayChainInterceptor interceptor : interceptors) {
            interceptor.onDestroy();
        }
    }

    private void watchHost() {
        AppCompatActivity host = payContext.getActivityRef().get();
        // Without a live activity no watcher is registered, so the chain still runs but gets no
        // resume or destroy signals.
        if (host == null) {
            return;
        }
        hostApp = host.getApplication();
        lifecycle = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Only the current interceptor hears the resume, and only when the resumed
                // activity is the same instance the context still references.
                if (activity == payContext.getActivityRef().get() && !finished
                        && index >= 0 && index < interceptors.size()) {
                    interceptors.get(index).onResume();
                }
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                if (activity == payContext.getActivityRef().get()) {
                    cancel();
                }
            }

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }
        };
        hostApp.registerActivityLifecycleCallbacks(lifecycle);
    }

    private void unwatchHost() {
        // Nothing to undo when watchHost() returned early.
        if (lifecycle == null) {
            return;
        }
        hostApp.unregisterActivityLifecycleCallbacks(lifecycle);
        lifecycle = null;
        hostApp = null;
    }
}
