package com.daltato.gcdkxj.app;

import androidx.annotation.CallSuper;

import com.daltato.scafold.MvvmBaseApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import ym.b;
import ym.d;

import appinjector.AppInjector;

public abstract class Hilt_App extends MvvmBaseApplication implements b {
  /**
   * Lazily builds the application component.
   */
  public final ApplicationComponentManager componentManagerInstance = new ApplicationComponentManager(
      new ComponentSupplier() {
        @Override
        public Object get() {
          return AppComponent.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_App.this))
              .build();
        }
      });

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManagerInstance().generatedComponent();
  }

  public final ApplicationComponentManager getComponentManagerInstance() {
    return componentManagerInstance;
  }

  public b componentManager() {
    return getComponentManagerInstance();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection happens before super.onCreate, so injected fields are already set when the base
    // class's onCreate runs.
    inject();
    super.onCreate();
  }

  public void inject() {
    // Guards against injecting twice if inject is called again after onCreate.
    if (!injected) {
      injected = true;
      ((AppInjector) generatedComponent()).inject((App) d.a(this));
    }
  }
}
