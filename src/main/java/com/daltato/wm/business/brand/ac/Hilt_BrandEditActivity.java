/*
 * Connects the brand-editing screen to Dagger Hilt. Constructing the activity registers a listener
 * that runs injectComponent when the context is available. injectComponent takes the component
 * from an ActivityComponentManager that is built lazily, then injects into the BrandEditActivity
 * subclass. Double-checked locking creates at most one manager per instance, and the injected flag
 * keeps injection to a single pass.
 */
package com.daltato.wm.business.brand.ac;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.daltato.melvevia.base.BaseWaterActivity;

import rl.BrandEditActivity_GeneratedInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BrandEditActivity extends BaseWaterActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile gives the unlocked null check a fully constructed manager when another thread has
   * just assigned it.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_BrandEditActivity() {
    // Injection is hooked to context availability rather than done here, because the component
    // manager needs the activity itself as its host.
    registerContextListener();
  }

  @Override
  public final Object generatedComponent() {
    return getOrCreateComponentManager().generatedComponent();
  }

  public GeneratedComponentManager<?> componentManager() {
    return getOrCreateComponentManager();
  }

  public final ActivityComponentManager getOrCreateComponentManager() {
    // The second null check inside the synchronized block handles two threads that both passed the
    // first check.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
    * Creates a new component manager
    */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectComponent();
      }
    });
  }

  public void injectComponent() {
    if (injected) {
      return;
    }
    // Flag flips before injecting, so repeated context callbacks skip the injector.
    injected = true;
    ((BrandEditActivity_GeneratedInjector) generatedComponent()).injectBrandEditActivity((BrandEditActivity) UnsafeCasts.unsafeCast(this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in for Hilt's activity factory to wrap.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
