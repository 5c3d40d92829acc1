/*
 * Hooks a PreviewContainerFragment into Hilt injection. When the fragment is attached, it wraps
 * the host context, lazily builds a single FragmentComponentManager, and injects the fragment
 * through that manager's component. getContext, the layout inflater and the default ViewModel
 * factory all go through these wrappers. initializeContextWrapper must run before the wrapper is
 * read, and the injected flag limits injection to once per instance.
 */
package com.alteria.studentcard.reportloss.preview;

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
import unnamed.PreviewContainerFragmentInjector;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PreviewContainerFragment<VM extends FrameViewModel<?>, BINDING extends ViewDataBinding> extends FrameFragment<VM, BINDING> implements GeneratedComponentManagerHolder {

  private ContextWrapper contextWrapper;

  /**
   * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the first base context. When
   * it is true, getContext keeps returning the wrapper even after super.getContext() becomes null.
   */
  private boolean hasBaseContext;

  /**
   * The field is volatile so that the unlocked first check in componentManager sees a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Lazily wraps the base context so the fragment's component can be resolved from it.
   */
  private void initializeContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // After detach, super.getContext() is null, so this returns null unless the flag above is set.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    initializeContextWrapper();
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
    // Double-checked locking: the outer check skips the lock once a manager exists, and the inner
    // check keeps two threads from both calling createComponentManager.
    if(componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
      componentManager = createComponentManager();
      }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This can be overridden if a custom component manager is needed.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Inject the Fragment when the Fragment is attached to the parent.
   */
  public void injectIfNeeded() {
    if(!injected) {
      // The flag is set first, so any later onAttach skips injection. The component must implement
      // PreviewContainerFragmentInjector and this must be a PreviewContainerFragment, or a cast
      // fails.
      injected = true;
      ((PreviewContainerFragmentInjector) generatedComponent()).inject((PreviewContainerFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    // Both onAttach overloads may run for one attach, and the injected flag keeps that to a single
    // injection.
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(
        FragmentComponentManager.createInflaterContextWrapper(localInflater, this));
  }

  @SuppressWarnings("deprecation")
  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper created earlier must belong to the same activity.
    ContextWrapper contextWrapper = this.contextWrapper;
    // Example: if the fragment was first attached to activity A and then to activity B, the saved
    // wrapper still resolves to A, so this check fails.
    Preconditions.checkArgument(contextWrapper  == null || FragmentComponentManager.findActivityContext(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContextWrapper();
    injectIfNeeded();
  }
}
