/*
 * Base fragment that injects the guide fragment through a GuideInjector and gives callers a
 * FragmentComponentManager-wrapped context. On attach, initContext builds the wrapper once from
 * the real context and records the context-fix flag, and inject then injects through the lazily
 * made component. getContext and the layout inflater both use that wrapper. The injected flag
 * keeps injection to a single run.
 */
package com.alteria.splash.guide;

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

import unnamed.GuideInjector;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GuideFragment<VM extends FrameViewModel<?>, BINDING extends ViewDataBinding>
        extends FrameFragment<VM, BINDING> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the manager created under componentLock is fully visible to other threads.
     */
    private volatile FragmentComponentManager componentInstance;
    private final Object componentLock = new Object();

    private ContextWrapper contextWrapper;
    private boolean contextFixDisabled;

    private boolean injected = false;

    /**
     * The first call builds the wrapper and sets contextFixDisabled; any later call changes
     * nothing.
     */
    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before the first attach contextFixDisabled is still false, so this returns null. When
        // the fix is disabled, the existing wrapper is returned even after detach.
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

        // Double-checked: the lock is only entered while no manager exists, and the inner check
        // stops a second one being created.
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
        // The two onAttach overloads both reach this, so only the first call injects.
        if (!injected) {
            injected = true;
            GuideInjector injector = ((GuideInjector) generatedComponent());
            // The checked cast throws ClassCastException unless this instance is a GuideFragment.
            GuideFragment guideFragment = (GuideFragment) UnsafeCasts.unsafeCast(this);
            injector.injectGuide(guideFragment);
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // The real context must be attached before initContext wraps it.
        super.onAttach(context);
        initContext();

        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views are inflated through the FragmentComponentManager-wrapped context, not the raw one.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;

        // Fails when an existing wrapper belongs to an activity other than the one being attached,
        // as happens when a retained fragment moves to a new activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initContext();

        inject();
    }
}
