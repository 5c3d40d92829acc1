/*
 * Sets up Hilt injection for ServerFragment on top of NaviFragment. On attach, the host context is
 * wrapped once in a component context, a FragmentComponentManager is created lazily under a lock,
 * and the fragment is injected through ServerFragment_GeneratedInjector exactly once. The same
 * wrapped context is returned by getContext and backs the layout inflater, and the default
 * ViewModel factory is wrapped so Hilt can provide ViewModels. ServerFragment has to extend this
 * class, since injection casts this object to it.
 */
package com.alteria.home.server;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ServerFragment<VM extends FrameViewModel<?>, BINDING extends ViewDataBinding> extends NaviFragment<VM,BINDING> implements GeneratedComponentManagerHolder {

    /**
     * Built from the host context the first time it is needed and not cleared on detach.
     */
    private ContextWrapper componentContext;

    private boolean contextInjected;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void initComponentContext() {
        if(this.componentContext==null){
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),this);
            // Taken from FragmentGetContextFix; true means getContext still returns the wrapper
            // after the fragment has lost its host context.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // After detach super.getContext() is null: a false flag makes this return null, and a true
        // flag returns the wrapper built earlier.
        if (super.getContext() == null && !this.contextInjected)
            return null;
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() { return componentManager().generatedComponent(); }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first null check avoids locking once the manager exists; the second, under
        // componentLock, stops a racing thread from creating a second manager.
        if(this.componentManager==null){
            synchronized (this.componentLock){
                if(this.componentManager==null)
                    this.componentManager = createComponentManager();
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() { return new FragmentComponentManager(this); }

    @Override
    @CallSuper
    public void onAttach(Context paramContext) {
        super.onAttach(paramContext);
        initComponentContext();
        injectInternal();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle paramBundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(paramBundle);
        // Inflated views receive a context wrapper tied to this fragment, so they can reach its
        // component.
        return LayoutInflater.from(FragmentComponentManager.createInflaterContextWrapper(layoutInflater,this));
    }

    public void injectInternal(){
        // onAttach(Context) and onAttach(Activity) both call this; the flag makes the second call
        // return at once.
        if(this.injected)
            return;
        this.injected = true;
        ((ServerFragment_GeneratedInjector)generatedComponent()).injectServerFragment((ServerFragment)UnsafeCasts.unsafeCast(this));
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity paramActivity) {
        super.onAttach(paramActivity);
        ContextWrapper contextWrapper = this.componentContext;
        // Throws with the given message when a re-attach supplies an activity other than the one
        // the existing wrapper was built from; with no wrapper yet, the check passes.
        Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivityContext(contextWrapper) == paramActivity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectInternal();
    }


}
