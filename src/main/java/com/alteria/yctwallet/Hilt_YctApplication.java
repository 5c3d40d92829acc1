/*
 * Base application class that owns the dependency-injection component and injects the application
 * instance at the start of onCreate.
 */
package com.alteria.yctwallet;

import android.app.Application;

import androidx.annotation.CallSuper;

import unnamed.AppComponent;
import unnamed.DaggerSingletonComponentImpl;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class Hilt_YctApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Runs when the manager first needs the component, building it with an ApplicationContextModule
   * that wraps this application.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
          @Override
          public Object get() {
            return DaggerSingletonComponentImpl.builder().applicationContextModule(new ApplicationContextModule(Hilt_YctApplication.this)).build();
          }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final  Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * An override must call super for injection to happen. Injection precedes super.onCreate, and
   * the cast requires this object to be a YctApplication.
   */
  @CallSuper
  @Override
  public void onCreate() {
    ((AppComponent) generatedComponent()).inject((YctApplication) UnsafeCasts.unsafeCast(this));

    super.onCreate();
  }
}
