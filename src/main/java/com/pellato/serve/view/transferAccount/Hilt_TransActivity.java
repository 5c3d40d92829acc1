/*
 * Base for a transfer activity that gets its dependencies through Hilt. The constructor registers
 * a listener so that injection runs once a context is available. The component manager is created
 * lazily with double-checked locking and supplies the generated component. That component is cast
 * to the injector interface to inject the concrete activity. Default view model creation is also
 * routed through Hilt's activity factory.
 */
package com.pellato.serve.view.transferAccount;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.renvovo.component.FrameActivity;
import com.renvovo.component.FrameViewModel;

import unnamed.TransActivityInjector;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TransActivity<VM extends FrameViewModel<?>, BINDING extends ViewDataBinding> extends FrameActivity<VM, BINDING> implements GeneratedComponentManagerHolder {
    /**
     * Declared volatile so that the unlocked null check in componentManager() sees a fully built
     * instance.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Keeps inject() to a single run even if the context-available callback fires again.
     */
    private boolean injected = false;

    public Hilt_TransActivity() {
        this.injectOnContextAvailable();
    }

    private void injectOnContextAvailable() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
                @Override
                public void onContextAvailable(Context context) {
                    Hilt_TransActivity.this.inject();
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
        if (componentManager == null)
          synchronized (this.componentLock) {
            if (this.componentManager == null)
              this.componentManager = createComponentManager();
          }
        return componentManager;
    }

    /**
     * Overridable factory for the component manager; it is called at most once per instance, under
     * componentLock.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a nested call made during injection does
            // nothing. The unchecked cast requires every concrete subclass to be a TransActivity.
            this.injected = true;
            ((TransActivityInjector)generatedComponent()).inject((TransActivity)UnsafeCasts.unsafeCast(this));
        }
    }
}
