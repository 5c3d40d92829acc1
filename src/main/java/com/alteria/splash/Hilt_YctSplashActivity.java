/*
 * Base activity that builds one ActivityComponentManager on first use, exposes its component, and
 * injects the splash activity once. The constructor adds a context-available listener, so inject
 * runs when the activity gets its context during creation. The injected flag stops any later call
 * from injecting again.
 */
package com.alteria.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.renvovo.component.FrameActivity;
import com.renvovo.component.FrameViewModel;

import unnamed.SplashActivityInjector;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_YctSplashActivity<VM extends FrameViewModel<?>, BINDING extends ViewDataBinding>
        extends FrameActivity<VM, BINDING> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so a manager created under componentLock is seen whole by other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();

    private boolean injected = false;

    public Hilt_YctSplashActivity() {
        initInjection();
    }

    private void initInjection() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The outer check skips the lock once the manager exists. The inner check stops two
        // threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's activity factory so Hilt-provided view models can
        // be created.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Guards against repeated calls, so members are injected at most once per instance.
        if (!injected) {
            injected = true;
            SplashActivityInjector injector = ((SplashActivityInjector) generatedComponent());
            // The checked cast throws ClassCastException unless this instance is a
            // YctSplashActivity.
            YctSplashActivity splashActivity = (YctSplashActivity) UnsafeCasts.unsafeCast(this);
            injector.inject(splashActivity);
        }
    }
}
