/*
 * Fragment base that injects a NaviFragment subclass through a lazily built
 * FragmentComponentManager and hands out a wrapped Context. Either onAttach overload builds the
 * wrapper around the host context and then injects. The injected flag keeps the second overload
 * from injecting again. getContext and the layout inflater both expose wrapped contexts, so
 * lookups through them go through this fragment's component manager.
 */
package com.alteria.link;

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

public abstract class Hilt_ServerManagerFragment<VM extends FrameViewModel<?>, BINDING extends ViewDataBinding>
    extends NaviFragment<VM, BINDING> implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Set once, together with the wrapper, from the FragmentGetContextFix flag; when true,
   * getContext keeps returning the wrapper even after the base context becomes null.
   */
  private boolean contextReady;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Initialize a base context for this fragment.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null only while there is no base context and contextReady is false, for example
    // before the first attach. Otherwise the wrapper is built if needed and returned.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }


  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on componentLock builds the manager at most once, even if two threads
    // ask at the same time.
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
   * Creates a new component manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Rebuilds the inflater from a context that FragmentComponentManager wraps around the original
    // inflater and this fragment, so views inflated for the fragment see that wrapped context.
    return LayoutInflater.from(FragmentComponentManager.createInflaterContextWrapper(layoutInflater, /* parentFragment= */ this));
  }

  /**
   * Injects the Fragment if it needs to be injected.
   */
  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((ServerManagerFragment_GeneratedInjector) generatedComponent()).injectServerManagerFragment((ServerManagerFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrappedContext = contextWrapper;
    // Rejects a second attach to a different activity: if a wrapper already exists, it must
    // resolve to the activity now passed in, which fails for a retained fragment moved to a new
    // host.
    Preconditions.checkArgument(
        wrappedContext == null
            || FragmentComponentManager.findActivityContext(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained."
    );

    initContextWrapper();
    injectIfNeeded();
  }
}
