/*
 * Base fragment, fixed to PayInfoViewModel and FragmentLosscardPayinfoBinding, that injects
 * PayInfoFragment's members through Hilt and routes its context, inflater and default ViewModel
 * factory through Hilt wrappers. Each onAttach overload builds the context wrapper and then calls
 * inject, which reaches the component through the lazily created FragmentComponentManager.
 * getContext hands out the wrapper rather than the host's own context.
 */
package com.alteria.studentcard.reportloss.payinfo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.renvovo.component.NaviFragment;
import com.alteria.studentcard.databinding.FragmentLosscardPayinfoBinding;

import unnamed.FragmentComponentManager;
import unnamed.PayInfoFragmentInjector;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PayInfoFragment extends NaviFragment<PayInfoViewModel, FragmentLosscardPayinfoBinding> implements GeneratedComponentManagerHolder {
  /**
   * Built once, on the first ensureContextWrapper call, from super.getContext() and this fragment;
   * nothing here resets it.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read only when the wrapper is built; when true, getContext keeps returning the existing
   * wrapper after super.getContext() becomes null.
   */
  private boolean hasBaseContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, or after detach with hasBaseContext false, the host context is null and null
    // is returned.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }

    ensureContextWrapper();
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
    // AndroidX's onAttach(Context) calls onAttach(Activity) when the host is an activity, so both
    // overrides can run for one attach; the null check in ensureContextWrapper and the injected
    // flag make the repeat do nothing.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createInflaterContextWrapper(inflater, this));
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((PayInfoFragmentInjector) generatedComponent()).injectPayInfoFragment(
          (PayInfoFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  // Make sure this is scoped to MainThread.
  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes when no wrapper exists yet or the wrapper belongs to this same activity, so
    // reattaching the instance to a different activity fails.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivityContext(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
