/*
 * Attaches this dialog fragment to its Hilt fragment component and injects it. onAttach builds a
 * context wrapper bound to this fragment and then calls inject, which passes this instance to
 * FragmentInjectorComponent on the lazily created component at most once. getContext,
 * onGetLayoutInflater and the view-model factory all hand out wrapped objects, so lookups made
 * through them reach this fragment's component. The wrapper is built once and reused, and
 * attaching to a different activity fails.
 */
package com.daltato.water_camera.business.rebar.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.daltato.page.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import rebarinject.FragmentInjectorComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
public abstract class Hilt_AiRebarAppendDetailsDialog extends BaseDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Written once under lock; volatile so the unlocked first check in componentManager sees a fully
   * built manager.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object lock = new Object();

  /**
   * When true, getContext keeps returning the wrapper after the base context is gone.
   */
  public boolean hasHiltContext;

  public boolean injected = false;

  public ContextWrapper contextWrapper;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before any attach, the base context is null and no wrapper exists, so this returns null
    // instead of wrapping a null context.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    prepareContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    prepareContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The clone carries a context bound to this fragment, so inflated views can find its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void prepareContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // The outer check skips locking once set; the inner check stops two racing first calls from
    // creating two managers.
    if (cachedComponentManager == null) {
      synchronized (lock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so the second attach callback becomes a no-op.
      injected = true;
      ((FragmentInjectorComponent) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  // Re-attaching to a different activity is rejected.
  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Passes when no wrapper exists yet or when the wrapper's activity is this one; otherwise it
    // throws with this message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt "
            + "Fragments should not be retained.");
    prepareContext();
    inject();
  }
}
