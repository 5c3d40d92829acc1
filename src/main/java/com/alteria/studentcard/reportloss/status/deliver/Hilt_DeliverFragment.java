/*
 * Gives this navigation fragment Dagger Hilt field injection, and serves its context, inflater and
 * ViewModel factory through wrappers tied to a per-fragment component. Either onAttach overload
 * first builds the context wrapper once, then calls inject. inject asks componentManager for the
 * component, which is created lazily under componentLock, and passes this fragment, cast to
 * DeliverFragment, to injectDeliverFragment. Attaching again to a different activity fails the
 * state check in the Activity overload.
 */
package com.alteria.studentcard.reportloss.status.deliver;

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

import unnamed.DeliverFragmentComponent;
import unnamed.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeliverFragment<VM extends FrameViewModel<?>, BINDING extends ViewDataBinding> extends NaviFragment<VM, BINDING> implements GeneratedComponentManagerHolder {

    private ContextWrapper componentContext;

    /**
     * Records FragmentGetContextFix's answer when the wrapper is first built; it stays false until
     * then, so a detached fragment reports a null context.
     */
    private boolean injected;

    // Generated Component
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Flipped before the component call, so whichever onAttach overload runs second does not
     * inject twice.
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
        // With no framework context and the flag false, null is returned instead of the wrapper
        // built on an earlier attach.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is handed in as the fallback for the Hilt factory.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The volatile field lets later calls skip the lock, and the second null check inside it
        // keeps creation to one manager.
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
        return LayoutInflater.from(FragmentComponentManager.createInflaterContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    public void inject() {
        if (!injectionDone) {
            injectionDone = true;
            // The component must implement DeliverFragmentComponent, or this cast throws
            // ClassCastException.
            DeliverFragmentComponent component = (DeliverFragmentComponent) generatedComponent();
            component.injectDeliverFragment((DeliverFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        
        ContextWrapper componentContext = this.componentContext;
        // A null wrapper means the first attach and always passes; otherwise the wrapper's
        // activity must be the one given here.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivityContext(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeContext();
        inject();
    }
}
