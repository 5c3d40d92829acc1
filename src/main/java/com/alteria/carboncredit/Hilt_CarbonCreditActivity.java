/*
 * Base class for a browser activity that wires Hilt dependency injection into it. The constructor
 * registers a listener so that inject runs once the activity's context is available. inject asks
 * the lazily created ActivityComponentManager for its component, casts it to ActivityInjector and
 * injects the concrete CarbonCreditActivity. The same activity also routes its default view model
 * factory through Hilt.
 */
package com.alteria.carboncredit;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.pellato.base.webview.BrowserActivity;

import unnamed.ActivityInjector;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CarbonCreditActivity extends BrowserActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked creation in componentManager publishes a fully built
   * manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  // Guards against injecting more than once.
  private boolean injected = false;

  public Hilt_CarbonCreditActivity() {
    registerOnContextAvailableListener();
  }

  private void registerOnContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the inherited factory to Hilt's activity factory, and that combined factory serves the
    // view models this activity requests.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    // The first check avoids taking the lock once the manager exists, and the second check inside
    // the lock stops two threads from each creating one.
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
      // The flag is set before the injection call, so a repeated context callback skips the work.
      injected = true;
      ((ActivityInjector)generatedComponent()).injectActivity(
          ((CarbonCreditActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
