/*
 * Supplies dependency injection for TransferSuccessFragment. Both onAttach overloads first wrap
 * the host context with FragmentComponentManager and then inject the fragment once, using the
 * component of a manager created on first use. getContext and onGetLayoutInflater expose the
 * wrapped context, so views and callers see it rather than the plain host. View models are created
 * through Hilt's fragment factory, with the inherited factory passed in as its delegate. The
 * wrapper, manager and injected flag are the state these methods share.
 */
package com.alteria.studentcard.reportloss.status.transfersuccess;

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

import unnamed.FragmentComponentManager;
import unnamed.TransferSuccessFragmentComponent;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TransferSuccessFragment<VM extends FrameViewModel<?>,BINDING extends ViewDataBinding> extends NaviFragment<VM,BINDING> implements GeneratedComponentManagerHolder{
    /**
     * Stays null until a host exists. Once built it is reused, and onAttach(Activity) compares its
     * activity with any new host.
     */
    private ContextWrapper contextWrapper;
    private boolean contextInjected;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean injected;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override
    public Context getContext() {
        // Returns null while detached, since no wrapper can be made without a host context. Once
        // the flag from initContextWrapper is true, the existing wrapper is returned even without
        // a host.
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
            // The volatile read avoids locking after the first call, and the re-check inside the
            // lock ensures only one manager is ever built when threads race.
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
        if (!injected) {
            // Marked before injecting, so a second call from the other onAttach overload or a
            // later attach skips injection entirely.
            injected = true;
            TransferSuccessFragmentComponent injector = ((TransferSuccessFragmentComponent)generatedComponent());
            // The component is cast to this fragment's component type, and inject receives this
            // instance as TransferSuccessFragment.
            injector.inject((TransferSuccessFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    public Hilt_TransferSuccessFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet, or when the existing wrapper's activity is the one
        // being attached. Otherwise it fails with the message shown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivityContext(contextWrapper) == activity,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }
}
