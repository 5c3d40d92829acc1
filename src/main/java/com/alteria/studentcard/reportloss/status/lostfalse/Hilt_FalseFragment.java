/*
 * Makes this navigation fragment injectable by Dagger Hilt and routes its context, layout inflater
 * and ViewModel factory through a component scoped to the fragment. Each onAttach overload builds
 * the context wrapper once and then calls inject. inject casts the lazily created component to
 * FalseFragmentBinder and calls bind with this fragment cast to FalseFragment. The Activity
 * overload also fails if the fragment is attached to a different activity than before.
 */
package com.alteria.studentcard.reportloss.status.lostfalse;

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

import unnamed.FalseFragmentBinder;
import unnamed.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FalseFragment<VM extends FrameViewModel<?>, BINDING extends ViewDataBinding> extends NaviFragment<VM, BINDING> implements GeneratedComponentManagerHolder {

    private ContextWrapper componentContext;

    /**
     * Holds FragmentGetContextFix's result from the moment the wrapper was built; false, the
     * default, lets getContext return null when detached.
     */
    private boolean injected;

    // Generated Component
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Set first so that repeated onAttach calls reach bind only once.
     */
    private boolean injectionDone = false;

    private void initializeContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Once the framework context is null and the flag is false, callers get null rather than
        // the earlier wrapper.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked check avoids taking the lock after creation, and the recheck under
        // componentLock stops a second manager from being made.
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

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public android.view.LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Views inflated for this fragment get a context built by FragmentComponentManager from
        // this fragment.
        return LayoutInflater.from(FragmentComponentManager.createInflaterContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    public void inject() {
        if (!injectionDone) {
            injectionDone = true;
            // The component must implement FalseFragmentBinder, or this cast throws
            // ClassCastException.
            FalseFragmentBinder binder = (FalseFragmentBinder) generatedComponent();
            binder.bind((FalseFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        
        ContextWrapper componentContext = this.componentContext;
        // Passes when the wrapper is still null on a first attach, and fails when the wrapper
        // already belongs to another activity.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivityContext(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeContext();
        inject();
    }
}
