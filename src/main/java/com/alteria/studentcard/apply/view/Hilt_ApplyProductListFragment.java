/*
 * Base fragment that adds Hilt injection to ApplyProductListFragment. Attaching creates a wrapper
 * around the host context a single time and injects the fragment through
 * ApplyProductListFragmentInjector, which comes from a lazily made FragmentComponentManager. Later
 * getContext calls and the layout inflater use wrapped contexts, so lookups go through this
 * fragment's component. The view-model factory combines the component's factories with the
 * superclass default.
 */
package com.alteria.studentcard.apply.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.renvovo.component.FrameFragment;
import com.renvovo.component.FrameViewModel;

import unnamed.ApplyProductListFragmentInjector;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ApplyProductListFragment<VM extends FrameViewModel<?>, BINDING extends ViewDataBinding> extends FrameFragment<VM, BINDING> implements GeneratedComponentManagerHolder {

    private ContextWrapper contextWrapper;
    private boolean contextInjected;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag result is stored together with the wrapper; if it is true, the wrapper is
            // returned even once the fragment has lost its host context.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // contextInjected is only set when the wrapper is created, so a null host context with
        // this flag still false means there is nothing to return yet.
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
        // The unlocked read lets later calls skip synchronization, and the re-check under the lock
        // keeps a second thread from replacing a manager that was just built.
        if (componentManager == null) {
            synchronized (componentLock) {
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

    private boolean injected = false;

    public void injectIfNeeded() {
        // The flag is raised before the inject call, so calls from both attach overloads inject
        // only once.
        if (!injected) {
            injected = true;
            ((ApplyProductListFragmentInjector) generatedComponent()).injectApplyProductListFragment((ApplyProductListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wrapping here lets the views inflated by this fragment look up the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @CallSuper
    @Override
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper activityContextWrapper = contextWrapper;
        // Since contextWrapper is never reset, attaching again to another activity would leave it
        // pointing at the old one, so this check fails in that case.
        Preconditions.checkState(
                activityContextWrapper == null || FragmentComponentManager.findActivity(activityContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

}
