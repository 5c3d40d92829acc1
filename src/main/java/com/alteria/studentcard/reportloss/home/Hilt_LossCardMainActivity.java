/*
 * Base activity that injects LossCardMainActivity's members through Hilt and serves its ViewModels
 * from Hilt's activity factory. The constructor registers a listener so that inject runs once the
 * activity's context becomes available. inject reaches the component through componentManager,
 * which creates the ActivityComponentManager lazily.
 */
package com.alteria.studentcard.reportloss.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.renvovo.component.FrameActivity;
import com.renvovo.component.FrameViewModel;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LossCardMainActivity<VM extends FrameViewModel<?>, BINDING extends ViewDataBinding> extends FrameActivity<VM, BINDING> implements GeneratedComponentManagerHolder {
  /**
   * Double-checked locking: the volatile read skips the lock once the field is set, and the second
   * null check under componentLock keeps createComponentManager from running twice.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before the injector call, so any later inject call returns at once.
   */
  private boolean injected = false;

  public Hilt_LossCardMainActivity() {
    super();
    this.registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass's default factory is handed to Hilt's activity factory as its delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((LossCardMainActivity_GeneratedInjector) generatedComponent()).injectLossCardMainActivity(
          (LossCardMainActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
