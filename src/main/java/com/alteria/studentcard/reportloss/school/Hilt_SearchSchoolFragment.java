/*
 * Lets this navigation fragment receive Dagger Hilt field injection, and routes its context,
 * layout inflater and ViewModel factory through a per-fragment component. Both onAttach overloads
 * build the wrapped context once with initializeContext and then call inject. inject takes the
 * component that componentManager lazily creates under a lock and injects this fragment, cast to
 * SearchSchoolFragment, into it. The Activity overload also rejects reattachment to a different
 * activity.
 */
package com.alteria.studentcard.reportloss.school;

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

import unnamed.SearchSchoolComponent;
import unnamed.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SearchSchoolFragment<VM extends FrameViewModel<?>, BINDING extends ViewDataBinding> extends NaviFragment<VM, BINDING> implements GeneratedComponentManagerHolder {

    private ContextWrapper componentContext;

    /**
     * Holds what FragmentGetContextFix reported when the wrapper was built; while false, which is
     * its default, getContext returns null once the framework context is null.
     */
    private boolean injected;

    // Generated Component
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Set before injecting, so a second onAttach call skips injection.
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
        // Example: after detach super.getContext() is null; with the flag false this returns null
        // rather than the wrapper.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked read avoids the lock once the field is set, and the
        // locked recheck stops two threads from creating two managers.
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
        // Views inflated for this fragment get a context built by FragmentComponentManager from
        // this fragment rather than the bare one.
        return LayoutInflater.from(FragmentComponentManager.createInflaterContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    public void inject() {
        if (!injectionDone) {
            injectionDone = true;
            // Assumes the fragment's component implements SearchSchoolComponent; otherwise this
            // cast throws ClassCastException.
            SearchSchoolComponent component = (SearchSchoolComponent) generatedComponent();
            component.inject((SearchSchoolFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        
        ContextWrapper componentContext = this.componentContext;
        // Passes on a first attach, when the wrapper is still null, and fails if an earlier attach
        // bound the wrapper to another activity.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivityContext(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeContext();
        inject();
    }
}
