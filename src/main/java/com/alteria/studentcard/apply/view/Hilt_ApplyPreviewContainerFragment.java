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

import unnamed.PreviewFragmentInjector2;
import unnamed.cn1;
import unnamed.hl1;
import unnamed.tl1;
import unnamed.uk1;
import unnamed.xm1;
import unnamed.zm1;

public abstract class Hilt_ApplyPreviewContainerFragment<VM extends FrameViewModel<?>, BINDING extends ViewDataBinding> extends FrameFragment<VM, BINDING> implements xm1 {

    private ContextWrapper contextWrapper;
    /**
     * Once true, getContext keeps returning the existing wrapper even after the base context has
     * gone null.
     */
    private boolean contextInjected;
    /**
     * Volatile so that the double-checked locking in B() never hands another thread a partly built
     * manager.
     */
    private volatile tl1 componentManager;
    private final Object componentLock = new Object();
    private void initContextWrapper() {
        // Builds the wrapper only once. A later context is not rewrapped here; onAttach(Activity)
        // checks for a mismatch instead.
        if (contextWrapper == null) {
            contextWrapper = tl1.b(super.getContext(), this);
            contextInjected = uk1.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no base context and no injected flag, return null rather than build a wrapper
        // around null.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return hl1.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object l() {
        return B().l();
    }

    @Override
    public final tl1 B() {
        // The lock is taken only while the manager is still null, so createComponentManager runs
        // at most once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public tl1 createComponentManager() {
        return new tl1(this);
    }
    private boolean injected = false;
    public void injectIfNeeded() {
        // The flag is set before the inject call, so the two onAttach overloads never inject
        // twice.
        if (!injected) {
            injected = true;
            ((PreviewFragmentInjector2) l()).injectApplyPreviewContainerFragment((ApplyPreviewContainerFragment) cn1.a(this));
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // Super runs first so that super.getContext() is non-null when the wrapper is built.
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(tl1.c(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @CallSuper
    @Override
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper activityContextWrapper = contextWrapper;
        // The condition holds on the first attach, when there is no wrapper yet, or when the
        // wrapper belongs to this same activity.
        zm1.d(
                activityContextWrapper == null || tl1.d(activityContextWrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

}
