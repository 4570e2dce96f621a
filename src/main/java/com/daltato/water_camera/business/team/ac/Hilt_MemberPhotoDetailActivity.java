/*
 * Injects this activity's fields through Hilt once the context is available. The constructor
 * registers a listener that calls inject; inject fetches the activity component from the lazily
 * created manager, casts it to MemberPhotoDetailInjector and injects this instance only on the
 * first call. The same cached ActivityComponentManager backs generatedComponent and
 * componentManager.
 */
package com.daltato.water_camera.business.team.ac;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.daltato.melvevia.base.BaseWaterActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import team.inject.MemberPhotoDetailInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
public abstract class Hilt_MemberPhotoDetailActivity extends BaseWaterActivity implements GeneratedComponentManagerHolder {
  /**
   * Set at most once under componentLock; volatile so the unlocked read sees a completely
   * constructed manager.
   */
  public volatile ActivityComponentManager cachedComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Done in the constructor so the listener is registered before the context-available callback
   * fires.
   */
  public Hilt_MemberPhotoDetailActivity() {
    registerInjectListener();
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory so Hilt can provide injected view models, with the base factory as
    // the fallback.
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
      // Marked before the injector call, so a repeat call returns without injecting.
      injected = true;
      ((MemberPhotoDetailInjector) generatedComponent()).injectMemberPhotoDetailActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  public final ActivityComponentManager lazyComponentManager() {
    // Lock-free check first; the recheck under the lock keeps a second racing caller from
    // replacing the manager.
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
