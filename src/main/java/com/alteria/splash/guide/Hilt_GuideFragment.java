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

import unnamed.ActivityUtil;
import unnamed.ContextChecks;
import unnamed.GuideInjector;
import unnamed.Preconditions2;
import unnamed.ViewModelFactories;
import unnamed.tl1;
import unnamed.xm1;

/**
 * The subclass must be a GuideFragment, or the cast in inject fails.
 */
public abstract class Hilt_GuideFragment<VM extends FrameViewModel<?>, BINDING extends ViewDataBinding>
        extends FrameFragment<VM, BINDING> implements xm1 {
    private volatile tl1 componentInstance;
    private final Object componentLock = new Object();

    private ContextWrapper contextWrapper;
    private boolean contextFixDisabled;

    private boolean injected = false;

    private void initContext() {
        // The wrapper is created once, from the context of the first attach, and reused
        // afterwards.
        if (contextWrapper == null) {
            contextWrapper = tl1.b(super.getContext(), this);
            contextFixDisabled = ContextChecks.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // When the fragment is detached, this returns null unless contextFixDisabled is set. In
        // that case the earlier wrapper is returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }

        initContext();

        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object l() {
        return B().l();
    }

    public tl1 createComponentManager() {
        return new tl1(this);
    }

    @Override
    public final tl1 B() {

        // Double-checked locking with the volatile field keeps the component manager a single
        // instance.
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
        // Both onAttach overloads call this on one attach, so the flag keeps injection to a single
        // pass.
        if (!injected) {
            injected = true;
            GuideInjector injector = ((GuideInjector) l());
            GuideFragment guideFragment = (GuideFragment) ActivityUtil.cast(this);
            injector.injectGuide(guideFragment);
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();

        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views are inflated through the tl1-wrapped context, not the raw one.
        return LayoutInflater.from(
                tl1.c(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;

        // This rejects a reattach to an activity other than the one an existing wrapper was built
        // for, such as a retained fragment.
        Preconditions2.checkState(
                wrapper == null || tl1.d(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initContext();

        inject();
    }
}
