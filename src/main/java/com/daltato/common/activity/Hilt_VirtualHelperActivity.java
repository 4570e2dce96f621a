/*
 * Injects the activity through its Dagger component the first time a Context becomes available,
 * and supplies Hilt's ViewModel factory. The component manager is created lazily and shared by
 * generatedComponent, componentManager and injectIfNeeded. injectIfNeeded casts this object to
 * VirtualHelperActivity, so the instance at runtime must be of that type.
 */
package com.daltato.common.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.daltato.scafold.basebinding.BaseBindActivity;

import injection.VirtualHelperActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VirtualHelperActivity extends BaseBindActivity
    implements GeneratedComponentManagerHolder {
  /** The lock for creating the component manager */
  public final Object componentManagerLock = new Object();

  /** The component managing the generated component */
  public volatile ActivityComponentManager componentManagerInstance;

  /** Whether the injection has already been done. */
  public boolean injected = false;

  public Hilt_VirtualHelperActivity() {
    super();
    // The listener is registered here, before any Context exists, so it is already in place when
    // the first Context arrives.
    registerContextListener();
  }

  public final void registerContextListener() {
    // Injects as soon as a context is available.
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectIfNeeded();
          }
        });
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /** Injects this activity, at most once. */
  public void injectIfNeeded() {
    if (!injected) {
      // The flag is set before the injection call, so a second Context callback does nothing, even
      // one that arrives during injection.
      injected = true;
      ((VirtualHelperActivityComponent)generatedComponent()).injectVirtualHelperActivity(
          ((VirtualHelperActivity)UnsafeCasts.unsafeCast(this))
      );
    }
  }

  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  /** Returns the generated component. */
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the activity's default factory so ViewModels created here go through Hilt's factory,
    // with super's factory passed in as the delegate.
    return DefaultViewModelFactories.getActivityFactory(this,super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager getComponentManager() {
    // This is double-checked locking. The volatile field lets later calls skip the lock, and the
    // second null check inside the lock stops two threads from each creating a manager.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }
}
