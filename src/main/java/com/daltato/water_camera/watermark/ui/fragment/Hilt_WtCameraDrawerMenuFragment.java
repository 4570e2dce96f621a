package com.daltato.water_camera.watermark.ui.fragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for WtCameraDrawerMenuFragment. It builds the component context and injects once on attach.
 * It reports hidden, pause, resume and visible-hint changes to FragmentTracker.
 */
public abstract class Hilt_WtCameraDrawerMenuFragment extends androidx.fragment.app.Fragment implements
    dagger.hilt.internal.GeneratedComponentManagerHolder {
  // Lazily created FragmentComponentManager
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  // Used to guarantee thread safety
  public final Object componentManagerLock = new Object();

  // True if this Fragment has been injected
  public boolean injected = false;

  // The Context created by the FragmentComponentManager
  public android.content.ContextWrapper componentContext;

  // Result of the ContextUtils check on the base Context; lets getContext() go on without a base Context
  public boolean isHiltContext;

  /**
   * The generated component, obtained from the component manager.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Returns the Context created by the FragmentComponentManager, or null when there is no
  // base Context and isHiltContext is not set.
  @Override
  public android.content.Context getContext() {
    // Before attach, the base context is null and no wrapper is built. Once isHiltContext is true,
    // the stored wrapper is returned even without a base context.
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    androidx.lifecycle.ViewModelProvider.Factory defaultModelProviderFactory = super.getDefaultViewModelProviderFactory();
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, defaultModelProviderFactory);
  }

  // Lazily creates/returns the FragmentComponentManager
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock, so a thread that waited here keeps the manager another
        // thread just created.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the FragmentComponentManager for this fragment.
   */
  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  // Creates the component Context once, from the base Context
  public final void initializeComponentContext() {
    // Runs only once. Later calls keep the first wrapper even if the base context has changed.
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Injects the Fragment if it has not already been injected. */
  public void injectIfNeeded() {
    if (!injected) {
      // Set before inject runs, so repeated attach calls inject only once. If inject throws, the
      // flag stays true and no later attach retries.
      injected = true;
      ((injection.WtCameraDrawerMenuFragmentInjector) (generatedComponent())).inject(((WtCameraDrawerMenuFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  @androidx.annotation.CallSuper
  public void onAttach(android.content.Context context) {
    // Super runs first, so super.getContext() is set before the wrapper is built from it.
    super.onAttach(context);
    initializeComponentContext();
    injectIfNeeded();
  }

  @Override
  public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
    android.view.LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloned so views inflated for this fragment get the component wrapper as their context.
    return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  @androidx.annotation.CallSuper
  @androidx.annotation.MainThread
  public void onAttach(android.app.Activity activity) {
    super.onAttach(activity);
    // Fails when a wrapper already exists for a different activity, which means this instance is
    // being attached again to a new one.
    dagger.hilt.internal.Preconditions.checkState(componentContext == null ||
        dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) ==
            activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectIfNeeded();
  }

  // Lifecycle changes are reported to the tracker before the super call
  @Override
  public void onHiddenChanged(boolean hidden) {
    app.track.ClickTracker.trackHiddenChanged(this, hidden);
    super.onHiddenChanged(hidden);
  }

  @Override
  public void onPause() {
    // As in onHiddenChanged, the tracker sees the pause before super.onPause runs.
    app.track.ClickTracker.trackPause(this);
    super.onPause();
  }

  @Override
  public void onResume() {
    app.track.ClickTracker.trackResume(this);
    super.onResume();
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    app.track.ClickTracker.trackUserVisibleHint(this, isVisibleToUser);
    super.setUserVisibleHint(isVisibleToUser);
  }
}
