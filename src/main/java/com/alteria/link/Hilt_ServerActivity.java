/*
 * Activity base that gives a data-binding FrameActivity field injection through a lazily built
 * ActivityComponentManager. The constructor registers a context-available listener, so injection
 * runs once, when the activity first gets a Context. The component is created on first request,
 * either from generatedComponent or from injection. The default ViewModel factory is wrapped so
 * that ViewModels come from the same graph.
 */
package com.alteria.link;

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

public abstract class Hilt_ServerActivity<VM extends FrameViewModel<?>, BINDING extends ViewDataBinding>
    extends FrameActivity<VM, BINDING> implements GeneratedComponentManagerHolder {
  /**
   * Built at most once by componentManager(); volatile so that a thread reading it outside the
   * lock sees the fully constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  public Hilt_ServerActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectOnContextAvailable();
          }
        });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unlocked check skips the lock once the field is set, and the
    // locked recheck stops two racing threads from each building a manager.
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
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Injects the activity on {@link Context} available.
   */
  public void injectOnContextAvailable() {
    // The flag makes repeated context-available callbacks a no-op, so members are injected into
    // this instance only once.
    if (!injected) {
      injected = true;
      ((ServerActivity_GeneratedInjector) generatedComponent()).injectServerActivity((ServerActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
