/*
 * Injects AmountTransferFragment's dependencies. When attached, it builds a context wrapper around
 * the host through FragmentComponentManager and then performs a single injection from the
 * component held by a lazily created manager. getContext and onGetLayoutInflater return or use
 * that wrapper, so code and inflated views see the wrapped context. The default view model factory
 * is wrapped by Hilt's fragment factory. The wrapper must exist before injectOnce runs, and both
 * onAttach overloads keep that order.
 */
package com.alteria.studentcard.reportloss.transfer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.renvovo.component.FrameViewModel;
import com.renvovo.component.NaviFragment;

import unnamed.AmountTransferFragmentComponent;
import unnamed.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AmountTransferFragment<VM extends FrameViewModel<?>, BINDING extends ViewDataBinding> extends NaviFragment<VM,BINDING> implements GeneratedComponentManagerHolder{
    private ContextWrapper contextWrapper;
    private boolean contextInjected;
    /**
     * Volatile so a manager published by one thread is seen fully built by others without taking
     * the lock.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean injected;

    private void initContextWrapper() {
        // Runs only once per instance, so both the wrapper and the flag are fixed by the first
        // host seen.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override
    public Context getContext() {
        // A null host context means the fragment is not attached, so no wrapper is built and null
        // comes back. A true flag keeps the already built wrapper visible after detach.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // Locking only when the field is null keeps later calls cheap, and the inner check
            // prevents a second manager from replacing the first.
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createInflaterContextWrapper(inflater, this));
    }

    public void injectOnce() {
        // The flag flips before inject runs, so every later attach skips injection, even if both
        // onAttach overloads fire.
        if (!injected) {
            injected = true;
            AmountTransferFragmentComponent injector = ((AmountTransferFragmentComponent)generatedComponent());
            injector.inject((AmountTransferFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    public Hilt_AmountTransferFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }
    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects attaching this instance to a different activity than the one its wrapper was
        // built for.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivityContext(contextWrapper) == activity,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }
}
