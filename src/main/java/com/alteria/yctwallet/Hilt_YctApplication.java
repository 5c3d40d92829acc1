package com.alteria.yctwallet;

import android.app.Application;

import androidx.annotation.CallSuper;

import unnamed.ActivityUtil;
import unnamed.AppComponent;
import unnamed.ApplicationContextModule;
import unnamed.ComponentManager;
import unnamed.ComponentSupplier;
import unnamed.DaggerSingletonComponentImpl;
import unnamed.GeneratedComponentManager;

public abstract class Hilt_YctApplication extends Application implements GeneratedComponentManager {
  /**
   * Builds the singleton component with this application as its context module.
   */
  private final ComponentManager componentManager = new ComponentManager(new ComponentSupplier() {
          @Override
          public Object get() {
            return DaggerSingletonComponentImpl.builder().applicationContextModule(new ApplicationContextModule(Hilt_YctApplication.this)).build();
          }
  });

  @Override
  public final ComponentManager getComponentManager() {
    return componentManager;
  }

  @Override
  public final  Object getComponent() {
    return getComponentManager().getComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    ((AppComponent) getComponent()).inject((YctApplication) ActivityUtil.unwrap(this));

    super.onCreate();
  }
}
