/*
 * Base activity that adds Hilt injection to BuyStudentCardActivity. The constructor registers a
 * listener that injects the activity once its context becomes available, using the component of an
 * ActivityComponentManager that is created on first use. The default view-model factory is wrapped
 * to include the component's factories, with the superclass factory kept as the fallback.
 */
package com.alteria.studentcard.apply.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.renvovo.component.FrameActivity;
import com.renvovo.component.FrameViewModel;

import unnamed.BuyStudentCardInjector;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BuyStudentCardActivity<VM extends FrameViewModel<?>, BINDING extends ViewDataBinding> extends FrameActivity<VM, BINDING> implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();

    public Hilt_BuyStudentCardActivity() {
        // Registering in the constructor puts the listener in place before any context-available
        // event can fire.
        registerContextListener();
    }
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_BuyStudentCardActivity.this.injectIfNeeded();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The volatile field plus a second check under the lock ensure that only one manager is
        // built, even when first calls run concurrently.
        if (componentManager == null) {
            synchronized (componentLock) {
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
    private boolean injected = false;
    public void injectIfNeeded() {
        if (!injected) {
            // Set before injecting, so any later listener calls do nothing.
            injected = true;
            ((BuyStudentCardInjector) generatedComponent()).injectBuyStudentCardActivity((BuyStudentCardActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
