/*
 * Wires this navigation fragment into Dagger Hilt injection and makes its context, layout inflater
 * and default ViewModel factory resolve through a per-fragment component. The onAttach overloads
 * share one sequence: build the context wrapper if missing, then inject. inject fetches the
 * component from the lazily created FragmentComponentManager and calls
 * injectLossCommitSuccessFragment with this fragment cast to LossCommitSuccessFragment.
 * Reattaching to another activity is rejected by the Activity overload.
 */
package com.alteria.studentcard.reportloss.status.finish;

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

import unnamed.LossCommitSuccessFragmentComponent;
import unnamed.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LossCommitSuccessFragment<VM extends FrameViewModel<?>, BINDING extends ViewDataBinding> extends NaviFragment<VM, BINDING> implements GeneratedComponentManagerHolder {

    private ContextWrapper componentContext;

    /**
     * Set from FragmentGetContextFix only when the wrapper is built; a false value makes
     * getContext return null whenever the framework context is null.
     */
    private boolean injected;

    // Generated Component
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Guards inject so that both attach overloads, or repeated attaches, inject at most once.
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
        // Example: before the first attach both the framework context and the flag are unset, so
        // null is returned and no wrapper is built.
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
        // Double-checked locking on a volatile field: creation happens once, and reads after it
        // take no lock.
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
        // Rewraps the framework inflater's context so views inflated here see a context built from
        // this fragment.
        return LayoutInflater.from(FragmentComponentManager.createInflaterContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    public void inject() {
        if (!injectionDone) {
            injectionDone = true;
            // Throws ClassCastException if this fragment's component does not implement
            // LossCommitSuccessFragmentComponent.
            LossCommitSuccessFragmentComponent component = (LossCommitSuccessFragmentComponent) generatedComponent();
            component.injectLossCommitSuccessFragment((LossCommitSuccessFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        
        ContextWrapper componentContext = this.componentContext;
        // On a first attach the wrapper is null and the check passes; after that, the activity
        // behind the wrapper must equal the one passed in.
        Preconditions.checkState(
                componentContext == null
                    || FragmentComponentManager.findActivityContext(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                    + " be retained.");
        initializeContext();
        inject();
    }
}
