/*
 * Injects XtcScanActivity's dependencies. The constructor registers a listener that calls
 * injectOnce once a context is available, and injectOnce pulls the component from a lazily built
 * ActivityComponentManager. View models are created through Hilt's activity factory, with the
 * inherited factory passed in as its delegate.
 */
package com.alteria.studentcard.xtc.activities.acivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.pellato.base.util.qrscan.activity.ScanActivity;

import unnamed.XtcScanActivityComponent;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_XtcScanActivity extends ScanActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean injected;
    public Hilt_XtcScanActivity(){
        this.componentManagerLock=new Object();
        this.injected=false;
        this.registerContextListener();
    }
    private void registerContextListener() {
        // Registered in the constructor, so injection happens while the activity is being created,
        // before code that runs after super.onCreate. The injected flag keeps repeated
        // notifications from injecting twice.
        this.addOnContextAvailableListener(new OnContextAvailableListener(){
            @Override
            public void onContextAvailable(Context context)
            {
                Hilt_XtcScanActivity.this.injectOnce();
            }
        });
    }
    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            // The volatile read plus a second check under the lock means only one manager is
            // built, even when threads race.
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
    public void injectOnce() {
        if (!injected) {
            injected = true;
            // The component is cast to this activity's component type, and inject receives this as
            // XtcScanActivity.
            XtcScanActivityComponent injector = ((XtcScanActivityComponent)generatedComponent());
            injector.inject((XtcScanActivity) UnsafeCasts.unsafeCast(this));
        }
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
