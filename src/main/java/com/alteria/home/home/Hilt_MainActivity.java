/*
 * Sets up Hilt injection for MainActivity on top of FrameActivity. The constructor registers a
 * listener, so the activity is injected through MainActivityInjector once its context becomes
 * available. The component comes from an ActivityComponentManager that is built lazily under a
 * lock. The ViewModel factory is wrapped so Hilt can supply ViewModels.
 */
package com.alteria.home.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.renvovo.component.FrameActivity;
import com.renvovo.component.FrameViewModel;

import unnamed.MainActivityInjector;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainActivity<VM extends FrameViewModel<?>,BINDING extends ViewDataBinding>
        extends FrameActivity<VM,BINDING> implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    public Hilt_MainActivity() {
        // Registering in the constructor puts the listener in place before the androidx activity
        // dispatches context availability during onCreate, so fields are injected before subclass
        // code after super.onCreate uses them.
        registerContextListener();
    }

    private void registerContextListener(){
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context paramContext) {
                injectInternal();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this,super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent(){
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager(){
        // The volatile read lets later calls skip the lock, and the second check under the lock
        // keeps a single manager when threads race.
        if(componentManager==null){
            synchronized (componentLock){
                if(componentManager==null)
                    componentManager = createComponentManager();
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager(){
        return new ActivityComponentManager(this);
    }

    public void injectInternal(){
        // If context availability is dispatched again, this guard makes the second dispatch a
        // no-op.
        if(injected)
            return;
        injected=true;
        ((MainActivityInjector)generatedComponent()).injectMainActivity((MainActivity)UnsafeCasts.unsafeCast(this));
    }
}
