/*
 * Sets up Hilt injection for StoreFragment on top of FrameFragment. Attaching wraps the host
 * context a single time, lazily creates one FragmentComponentManager under a lock, and injects the
 * fragment once through StoreFragmentInjector. getContext and the layout inflater expose the
 * wrapped context, and the ViewModel factory is wrapped so Hilt can supply ViewModels.
 * StoreFragment must be a subclass of this class, as injection casts this object to it.
 */
package com.alteria.home.store;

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
import unnamed.StoreFragmentInjector;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StoreFragment<VM extends FrameViewModel<?>, BINDING extends ViewDataBinding> extends FrameFragment<VM, BINDING> implements GeneratedComponentManagerHolder {
    /**
     * Set once from the host context, on the first attach or getContext call, and kept afterwards.
     */
    private ContextWrapper componentContext;

    private boolean contextInjected;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void initComponentContext() {
        if(this.componentContext==null){
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),this);
            // Reads FragmentGetContextFix; when this is true, getContext keeps handing out the
            // wrapper after super.getContext() has become null.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no host context, the flag decides the result: false returns null, and true returns
        // the wrapper made while attached.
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
        // The volatile field makes the unlocked first check valid, and the locked recheck means
        // only one manager is ever created.
        if(this.componentManager==null){
            synchronized (this.componentLock){
                if(this.componentManager==null)
                    this.componentManager = createComponentManager();
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() { return new FragmentComponentManager(this); }

    public void injectInternal(){
        // The flag prevents a second injection when both onAttach overloads run for the same
        // attach.
        if(this.injected)
            return;
        this.injected = true;
        ((StoreFragmentInjector)generatedComponent()).injectStoreFragment((StoreFragment)UnsafeCasts.unsafeCast(this));
    }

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
        // Views inflated by this fragment get a context wrapper linked to it, so they can reach
        // its component.
        return LayoutInflater.from(FragmentComponentManager.createInflaterContextWrapper(layoutInflater,this));
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity paramActivity) {
        super.onAttach(paramActivity);
        ContextWrapper contextWrapper = this.componentContext;
        // Rejects, with the given message, a re-attach to an activity different from the one
        // behind the stored wrapper; the first attach passes because no wrapper exists yet.
        Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivityContext(contextWrapper) == paramActivity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectInternal();
    }


}
