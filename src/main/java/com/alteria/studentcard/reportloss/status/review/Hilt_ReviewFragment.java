/*
 * Adds dependency injection to ReviewFragment. On attach it wraps the host context through
 * FragmentComponentManager. It then gets the component from a lazily created component manager and
 * injects the fragment once. getContext and onGetLayoutInflater hand out the wrapped context
 * instead of the raw one, and view models come from Hilt's fragment factory. The wrapper, the
 * manager and the injected flag are per-instance state shared by these methods, and both onAttach
 * overloads build the wrapper before injecting.
 */
package com.alteria.studentcard.reportloss.status.review;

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
import unnamed.ReviewFragmentComponent;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReviewFragment<VM extends FrameViewModel<?>,BINDING extends ViewDataBinding> extends NaviFragment<VM,BINDING> implements GeneratedComponentManagerHolder{
    /**
     * Built the first time there is a host, on attach or in getContext, and kept afterwards.
     * onAttach(Activity) checks it against any later host.
     */
    private ContextWrapper contextWrapper;
    private boolean contextInjected;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean injected;
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override
    public Context getContext() {
        // With no host context there is nothing to wrap, so null is returned. The exception is
        // when the flag read in initContextWrapper was true, in which case the wrapper already
        // exists and is still returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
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
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // Double-checked locking. The volatile field lets later calls skip the lock, and the
            // second null check stops two racing threads from each building a manager.
            synchronized(componentManagerLock) {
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
        initContextWrapper();
        injectOnce();
    }
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createInflaterContextWrapper(inflater, this));
    }
    public void injectOnce() {
        if (!injected) {
            // The flag is set before injecting, so a repeated attach, or the other onAttach
            // overload, finds it true and injects nothing.
            injected = true;
            ReviewFragmentComponent injector = ((ReviewFragmentComponent)generatedComponent());
            injector.inject((ReviewFragment) UnsafeCasts.unsafeCast(this));
        }
    }
    public Hilt_ReviewFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }
    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity. Attaching to a
        // different activity fails this check with the given message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivityContext(contextWrapper) == activity,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }
}
