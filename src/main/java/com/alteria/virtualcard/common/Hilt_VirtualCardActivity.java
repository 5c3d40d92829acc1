/*
 * Injects VirtualCardActivity's dependencies through a lazily built ActivityComponentManager. The
 * constructor registers a context-available listener, and that listener calls inject(). inject()
 * casts the manager's component to VirtualCardActivity_GeneratedInjector and hands it the
 * activity. generatedComponent() reads from the same manager. The default ViewModel factory is
 * wrapped so that ViewModels come through the component.
 */
package com.alteria.virtualcard.common;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.pellato.base.baseview.StatusActivity;

import unnamed.VirtualCardActivity_GeneratedInjector;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VirtualCardActivity extends StatusActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that the unlocked read in componentManager() sees a fully built manager. Once
     * built, it is reused for every later call.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Set to true before injecting, so any repeat call to inject() does nothing.
     */
    private boolean injected = false;

    public Hilt_VirtualCardActivity() {
        setupContextListener();
    }

    private void setupContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check keeps later calls cheap, and the locked recheck
        // stops two racing threads from building two managers.
        if (componentManager == null) {
            synchronized (lock) {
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

    public void inject() {
        if (!injected) {
            injected = true;
            // This cast only holds if the manager's component implements
            // VirtualCardActivity_GeneratedInjector; if it does not, a ClassCastException is
            // thrown.
            VirtualCardActivity_GeneratedInjector component = (VirtualCardActivity_GeneratedInjector) generatedComponent();
            VirtualCardActivity activity = (VirtualCardActivity) UnsafeCasts.unsafeCast(this);
            component.injectVirtualCardActivity(activity);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // The superclass factory is passed in as the delegate of the factory returned here.
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
