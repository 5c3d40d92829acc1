/*
 * Gives the preview FrameFragment, with its DefaultViewModel and products preview binding, Hilt
 * field injection. When attached it builds a context wrapper once, then injects PreviewFragment
 * through a lazily created fragment component, guarded so that only one manager is made even under
 * concurrent access. The wrapped context is returned from getContext and used for layout
 * inflation, and view model creation goes through Hilt's default factory. Either onAttach overload
 * sets up the context first, then injects.
 */
package com.alteria.physicalcard.childrencard.apply.fragment.preview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.renvovo.component.FrameFragment;
import com.alteria.physicalcard.bindcard.databinding.FragmentChildrencardProductsPreviewBinding;
import com.renvovo.component.DefaultViewModel;

import unnamed.PreviewFragmentComponent;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PreviewFragment extends FrameFragment<DefaultViewModel, FragmentChildrencardProductsPreviewBinding> implements GeneratedComponentManagerHolder {

  /** The Hilt component manager for this fragment. */
  private volatile FragmentComponentManager componentManager;

  /** A lock for creation of {@link #componentManager} */
  private final Object componentLock = new Object();

  /**
   * Built on the first initializeContext call and returned by getContext from then on.
   */
  private ContextWrapper contextWrapper;

  /**
   * Copied from FragmentGetContextFix; when false, a fragment without an underlying context
   * reports null from getContext.
   */
  private boolean contextReady;

  /** Whether this fragment has been injected. */
  private boolean injected = false;

  /**
   * Does nothing once the wrapper exists, so the wrapper and flag reflect the context seen on
   * first attach.
   */
  private void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * The volatile read avoids locking once the manager is set; the second null check inside the
   * lock stops a racing thread from building another.
   */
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

  /**
   * Creates the component manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects the fragment once.
   */
  public void inject() {
    // injected flips to true before the component call, so a second onAttach skips injection.
    if (!injected) {
      injected = true;
      ((PreviewFragmentComponent) generatedComponent()).inject((PreviewFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null only when detached and the flag is false; otherwise it makes sure the wrapper
    // exists and returns it.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Replaces the default factory with one that routes through Hilt and falls back to super's
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /** @hide */
  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  /** @hide Don't extend this class. */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Each call wraps a fresh inflater context, so views inflated here resolve Hilt bindings.
    final LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  /** @hide Don't extend this class. */
  @MainThread
  @CallSuper
  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;

    // Reattaching to a different activity fails this check and throws, because the existing
    // wrapper is tied to the first one.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");

    initializeContext();
    inject();
  }

}
