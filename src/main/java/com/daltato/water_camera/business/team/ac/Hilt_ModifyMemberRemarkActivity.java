/*
 * Connects this activity to Hilt so its dependencies are injected when its context becomes
 * available. A constructor-registered listener calls inject, which obtains the lazily built
 * activity component, casts it to ModifyMemberRemarkInjector and injects this instance; a flag
 * limits that to one time. generatedComponent and componentManager share the single cached
 * ActivityComponentManager.
 */
package com.daltato.water_camera.business.team.ac;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.daltato.melvevia.base.BaseWaterHideKeyBordActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import team.inject.ModifyMemberRemarkInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
public abstract class Hilt_ModifyMemberRemarkActivity extends BaseWaterHideKeyBordActivity implements GeneratedComponentManagerHolder {
  /**
   * Assigned only inside componentLock; volatile so the fast-path read outside the lock sees the
   * finished manager.
   */
  public volatile ActivityComponentManager cachedComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * The listener must be registered before the context-available event, so it is added at
   * construction.
   */
  public Hilt_ModifyMemberRemarkActivity() {
    registerInjectListener();
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt build injected view models here, using the base factory as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public GeneratedComponentManager<?> componentManager() {
    return lazyComponentManager();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so repeated calls do nothing.
      injected = true;
      ((ModifyMemberRemarkInjector) generatedComponent()).injectModifyMemberRemarkActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  public final ActivityComponentManager lazyComponentManager() {
    // The second check inside the lock means only one of several concurrent first callers creates
    // the manager.
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  public final void registerInjectListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
