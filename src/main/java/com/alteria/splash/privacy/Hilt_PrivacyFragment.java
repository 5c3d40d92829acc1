/*
 * Makes a fragment take part in Hilt injection: on attach it wraps the host context, lazily builds
 * a component manager, and injects the fragment through that manager's generated component. Both
 * onAttach overloads run initContext and then injectFragment. injectFragment reaches the component
 * through generatedComponent and componentManager. getContext and onGetLayoutInflater hand out
 * wrapped contexts, so lookups from the fragment and from its inflated views go through the
 * component.
 */
package com.alteria.splash.privacy;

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

import unnamed.FragmentComponentManager;
import unnamed.FragmentInjector;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PrivacyFragment<VM extends FrameViewModel<?>, BINDING extends ViewDataBinding> extends FrameFragment<VM,BINDING> implements GeneratedComponentManagerHolder {
    /**
     * Guards only the first creation of componentManager; later reads skip the lock.
     */
    private final Object componentLock = new Object();

    private ContextWrapper hiltContext;
    private boolean contextReady;

    /**
     * Volatile so the unlocked null check in componentManager sees a fully built manager that
     * another thread published.
     */
    private volatile FragmentComponentManager componentManager;

    private void initContext() {
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Set once, together with the wrapper; when true, getContext keeps returning the
            // cached wrapper even after the base context becomes null.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, or after detach while contextReady is false, the base context is null,
        // and null is returned without building a wrapper.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContext();
        return hiltContext;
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
        // Double-checked locking: the second check inside the lock stops two threads from each
        // creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    /**
     * Creates the component manager for this fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
    /**
     * Both onAttach overloads call injectFragment, so this flag limits injection to the first call
     * on each instance.
     */
    private boolean injected = false;
    public void injectFragment(){
        if(!injected){
            injected=true;
            ((FragmentInjector) this.generatedComponent())
                    .inject((PrivacyFragment) UnsafeCasts.unsafeCast(this));
        }
    }
    @CallSuper
    @Override
    public void onAttach(Context context){
        super.onAttach(context);
        initContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the inflater from the superclass so views inflated through it get the
        // component-aware context.
        return LayoutInflater.from(
                FragmentComponentManager.createInflaterContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On a repeated attach, an existing wrapper must belong to the same activity; attaching to
        // a different activity fails this check.
        Preconditions.checkState(
                hiltContext == null ||
                        FragmentComponentManager.findActivityContext(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initContext();
        injectFragment();
    }
}
