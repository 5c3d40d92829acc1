package com.alteria.home.usercenter;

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

import unnamed.UserCenterFragmentInjector;
import unnamed.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for UserCenterFragment that supplies a component-backed context, a view model factory
 * wrapped by ViewModelFactories, and a one-time injection on attach.
 */
public abstract class Hilt_UserCenterFragment<VM extends FrameViewModel<?>, BINDING extends ViewDataBinding>
      extends NaviFragment<VM, BINDING> implements GeneratedComponentManagerHolder {

  /** The component manager for this Fragment. */
  private volatile FragmentComponentManager componentManager;

  /** The lock for {@link #componentManager} creation. */
  private final Object componentManagerLock = new Object();

  /** Whether the Fragment has already been injected. */
  private boolean injected = false;

  /** The context wrapper of the component, created in {@link #initComponentContext()}. */
  private ContextWrapper componentContext;

  /** Whether {@link #getContext()} builds the wrapper even without a base context. */
  private boolean contextInjected;

  /** Creates the context wrapper if not created yet. Does not do injection. */
  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached, this returns null like a plain Fragment. The exception is when the check at
    // wrapper creation enabled the context fix.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns the component manager for this Fragment. This creates it if it has not yet been
   * created. This is thread-safe.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The field is volatile, so the read outside the lock never sees a
    // half-built manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates the component manager. */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is rebuilt over a wrapper so views inflated by this fragment get the
    // component-aware context.
    return LayoutInflater.from(
        FragmentComponentManager.createInflaterContextWrapper(inflater, this));
  }

  /** Injects the Fragment the first time it is attached. */
  public void injectOnce() {
    // Both onAttach overloads call this. The flag makes only the first call inject, even across a
    // detach and reattach.
    if (!injected) {
      injected = true;
      ((UserCenterFragmentInjector) generatedComponent())
          .injectUserCenterFragment((UserCenterFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // The wrapper is built once and keeps its first activity. Reattaching to another activity
    // would leave it stale, so this fails fast.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivityContext(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initComponentContext();

    injectOnce();
  }
}
