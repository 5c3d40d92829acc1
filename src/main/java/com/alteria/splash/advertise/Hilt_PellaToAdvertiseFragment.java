/*
 * Base fragment that wraps the fragment's context with a FragmentComponentManager wrapper and
 * injects the advertise fragment once. Either onAttach overload runs initContext, which builds the
 * wrapper and reads the context-fix flag once, and then inject, which takes the lazily created
 * component as an AdvertiseInjector. getContext and onGetLayoutInflater return the wrapped context
 * so views and callers see it. contextWrapper, contextFixDisabled and injected are shared by all
 * these paths.
 */
package com.alteria.splash.advertise;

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

import unnamed.AdvertiseInjector;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The subclass must be a PellaToAdvertiseFragment, or the cast in inject fails.
 */
public abstract class Hilt_PellaToAdvertiseFragment<VM extends FrameViewModel<?>, BINDING extends ViewDataBinding>
        extends FrameFragment<VM, BINDING> implements GeneratedComponentManagerHolder {
    /**
     * Volatile for the double-checked creation in componentManager.
     */
    private volatile FragmentComponentManager componentInstance;
    private final Object componentLock = new Object();

    private ContextWrapper contextWrapper;
    private boolean contextFixDisabled;

    private boolean injected = false;

    /**
     * Does nothing once a wrapper exists, so later calls keep the first wrapper and the first flag
     * reading.
     */
    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // contextFixDisabled is false until initContext runs, so before the first attach this
        // returns null. When the fix is disabled, a detached fragment still returns the earlier
        // wrapper.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }

        initContext();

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

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {

        // Checked twice so the lock is only taken while the manager is still null and only one
        // manager is ever made.
        if (componentInstance == null) {
            synchronized (componentLock) {
                if (componentInstance == null) {
                    componentInstance = createComponentManager();
                }
            }
        }

        return componentInstance;
    }

    public void inject() {
        // Both onAttach overloads call this, so the flag makes only the first call inject.
        if (!injected) {
            injected = true;
            AdvertiseInjector injector = ((AdvertiseInjector) generatedComponent());
            PellaToAdvertiseFragment advertiseFragment = (PellaToAdvertiseFragment) UnsafeCasts.unsafeCast(this);
            injector.injectAdvertise(advertiseFragment);
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // super.onAttach runs first so super.getContext is non-null when initContext builds the
        // wrapper.
        super.onAttach(context);
        initContext();

        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is rebuilt on the FragmentComponentManager-wrapped context so that inflated views see that
        // context.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initContext so the check compares against the wrapper from an earlier
        // attach.
        ContextWrapper wrapper = contextWrapper;

        // This fails when a wrapper already exists and FragmentComponentManager.findActivity of it differs from the new activity.
        // That happens when a retained fragment is reattached to another activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        // Does nothing if the wrapper already exists, for example from the other onAttach
        // overload.
        initContext();

        inject();
    }
}
