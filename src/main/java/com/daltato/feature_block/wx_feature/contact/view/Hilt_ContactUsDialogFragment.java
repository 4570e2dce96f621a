/*
 * Adds dependency injection to the contact dialog fragment through three shared pieces of state:
 * one lazily created FragmentComponentManager, a context wrapper built on first attach, and an
 * injected flag. Attaching creates the wrapper, then inject hands the fragment to the component's
 * injector. getContext, the layout inflater and the default ViewModel factory are all tied to that
 * component.
 */
package com.daltato.feature_block.wx_feature.contact.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.daltato.page.BaseDialogFragment;

import contact2.ContactUsDialogFragmentInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ContactUsDialogFragment extends BaseDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Written under componentLock but first read without it. volatile makes that unlocked read see a
   * complete object.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentLock = new Object();

  /**
   * Read from the unwrapped context at the moment the wrapper is made. It decides whether
   * getContext still returns the wrapper once the base context is gone.
   */
  public boolean disableGetContextFix;

  public ContextWrapper componentContext;

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // The second null check inside the lock keeps a thread that waited for the lock from replacing
    // a manager another thread just built.
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * Creates the component manager. This method can be overridden by other classes to return a
   * semantically different component manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Creates {@code componentContext} if necessary.
   */
  public final void injectIfNecessary() {
    // A null componentContext marks the first attach, and later calls keep the original wrapper.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNecessary();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment must not be attached again to a different activity.
    ContextWrapper wrappedContext = componentContext;
    // The existing wrapper is checked against the new activity before injectIfNecessary runs,
    // because that method would otherwise keep the old wrapper without complaint.
    Preconditions.checkState(wrappedContext == null
                    || FragmentComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");
    injectIfNecessary();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context tied to the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Before attach, super.getContext() is null, and unless the fix is disabled the result is null
    // rather than a wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    injectIfNecessary();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that ViewModels requested from this fragment can be supplied
    // by the component.
    return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
  }

  // Injects the fragment only once.
  public void inject() {
    if (!injected) {
      // Setting the flag first means both onAttach paths, and any repeat attach, inject at most
      // once.
      injected = true;
      ((ContactUsDialogFragmentInjector) generatedComponent())
              .inject((ContactUsDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
