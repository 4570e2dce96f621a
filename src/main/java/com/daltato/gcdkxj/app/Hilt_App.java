/*
 * Builds the application-wide dependency component on first use and injects the App subclass
 * before the superclass's onCreate runs. The component supplier wraps this application in an
 * ApplicationContextModule, so the component can provide the application context. The injected
 * flag keeps injection to a single pass.
 */
package com.daltato.gcdkxj.app;

import androidx.annotation.CallSuper;

import com.daltato.scafold.MvvmBaseApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import appinjector.AppInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_App extends MvvmBaseApplication implements GeneratedComponentManagerHolder {
  /**
   * Lazily builds the application component.
   */
  public final ApplicationComponentManager componentManagerInstance = new ApplicationComponentManager(
      new ComponentSupplier() {
        @Override
        public Object get() {
          return AppComponents.builder()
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

  public GeneratedComponentManager<?> componentManager() {
    return getComponentManagerInstance();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate so that injected fields are ready for any work the
    // superclass starts there.
    inject();
    super.onCreate();
  }

  public void inject() {
    // Guarded by injected, so a second call leaves the fields untouched.
    if (!injected) {
      injected = true;
      ((AppInjector) generatedComponent()).inject((App) UnsafeCasts.unsafeCast(this));
    }
  }
}
