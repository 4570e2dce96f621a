/*
 * Gives a dialog fragment dependency injection. One FragmentComponentManager is built lazily and
 * cached, the fragment's context is wrapped so lookups reach the fragment component, and the
 * subclass is injected once when attached. Both onAttach overloads create the wrapper through
 * injectIfNecessary, then inject casts the component to the injector type and passes in the
 * fragment. getContext, onGetLayoutInflater and the default ViewModel factory all draw on that
 * same component.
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

import contact2.ContactUsDialogForFindWorkerFragmentInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ContactUsDialogForFindWorkerFragment extends BaseDialogFragment implements
    GeneratedComponentManagerHolder {
  /**
   * volatile, so that the unlocked first read in componentManager sees a fully built manager that
   * another thread published.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentLock = new Object();

  /**
   * Set together with componentContext. When true, getContext keeps returning the wrapper even
   * after the base context becomes null.
   */
  public boolean disableGetContextFix;

  public ContextWrapper componentContext;

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once a manager exists. The inner
    // check stops two threads that both saw null from building two managers.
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
    // Runs only on the first call, and later attaches reuse the same wrapper. This is why
    // onAttach(Activity) checks the activity before calling it.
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
    // Cloning with a wrapped context lets views inflated by this fragment resolve the fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // With no base context and the fix enabled, this returns null as a plain fragment would. Only
    // when the fix is disabled does the cached wrapper keep being returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    injectIfNecessary();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  // Injects the fragment only once.
  public void inject() {
    // The flag is set before the injector call, so a re-entrant call during injection does
    // nothing.
    if (!injected) {
      injected = true;
      ((ContactUsDialogForFindWorkerFragmentInjector) generatedComponent())
          .inject((ContactUsDialogForFindWorkerFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
