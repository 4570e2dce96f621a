package com.daltato.wm.business.brand.ac;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.daltato.melvevia.base.BaseWaterActivity;

import dagger.hilt.android.internal.managers.a;

import rl.BrandLibraryActivity_GeneratedInjector;

import ym.b;
import ym.d;

public abstract class Hilt_BrandLibraryActivity extends BaseWaterActivity implements b {
  public volatile a componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Injection waits until a context exists, so constructor code must not use injected fields.
   */
  public Hilt_BrandLibraryActivity() {
    registerContextListener();
  }

  @Override
  public final Object generatedComponent() {
    return getOrCreateComponentManager().generatedComponent();
  }

  public b componentManager() {
    return getOrCreateComponentManager();
  }

  public final a getOrCreateComponentManager() {
    // The volatile field lets the unlocked read see a finished manager. The second check under the
    // lock stops racing threads from creating two.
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
  public a createComponentManager() {
    return new a(this);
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
    // Set before injecting, so a repeated call returns at once and a failed injection is not
    // retried.
    injected = true;
    ((BrandLibraryActivity_GeneratedInjector) generatedComponent()).injectBrandLibraryActivity((BrandLibraryActivity) d.a(this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return wm.a.a(this, super.getDefaultViewModelProviderFactory());
  }
}
