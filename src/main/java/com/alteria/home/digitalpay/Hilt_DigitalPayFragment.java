/*
 * Sets up Hilt dependency injection for DigitalPayFragment on top of NaviFragment. When the
 * fragment attaches, it wraps the host context in a component context, builds the
 * FragmentComponentManager once under a lock, and injects the fragment a single time through
 * DigitalPayFragmentInjector. getContext and the layout inflater both hand out that wrapped
 * context, and the ViewModel factory is wrapped so Hilt can supply ViewModels. DigitalPayFragment
 * must extend this class, because injection casts this object to it.
 */
package com.alteria.home.digitalpay;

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

import unnamed.DigitalPayFragmentInjector;
import unnamed.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DigitalPayFragment<VM extends FrameViewModel<?>, BINDING extends ViewDataBinding> extends NaviFragment<VM,BINDING> implements GeneratedComponentManagerHolder  {
    /**
     * Created at most once, from the host context on first attach or first getContext, and kept
     * after detach.
     */
    private ContextWrapper componentContext;

    private boolean contextInjected;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void initComponentContext() {
        if(this.componentContext==null){
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),this);
            // Records whether FragmentGetContextFix is disabled; when it is, getContext keeps
            // returning the wrapper even after super.getContext() becomes null.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Example: after detach super.getContext() is null. With the flag false this returns null,
        // as a plain Fragment would; with it true the old wrapper is returned.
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
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside it keeps two threads from each creating a manager.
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
        // Wrapping the inflater gives views inflated by this fragment a context that can reach the
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createInflaterContextWrapper(layoutInflater,this));
    }

    public void injectInternal(){
        // Both onAttach overloads reach this, so the flag limits injection to one run per fragment
        // instance.
        if(this.injected)
            return;
        this.injected = true;
        ((DigitalPayFragmentInjector)generatedComponent()).injectDigitalPayFragment((DigitalPayFragment)UnsafeCasts.unsafeCast(this));
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity paramActivity) {
        super.onAttach(paramActivity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails with the given message if the fragment is attached to a different activity than
        // the one its stored wrapper belongs to. A first attach always passes, because the wrapper
        // is still null then.
        Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivityContext(contextWrapper) == paramActivity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectInternal();
    }

}
