/*
 * Base binding for the logout-account edit screen. It holds five views taken from the layout plus
 * the bindable click proxy and view model; the implementing class supplies the views through the
 * constructor and sets the variables.
 */
package com.daltato.loginnew.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daltato.loginnew.accountmanagement.LogoutAccountEditActivity;
import com.daltato.loginnew.accountmanagement.viewmodel.LogoutAccountEditViewModel;
import com.daltato.widget.view.grid.NineGridLayout;

public abstract class ActivityLogoutAccountEditBinding extends ViewDataBinding {
  @NonNull
  public final NineGridLayout imageGrid;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView submitText;

  /**
   * The implementing class reads this field at click time, so clicks reach whichever proxy is set
   * at that moment.
   */
  @Bindable
  public LogoutAccountEditActivity.ClickProxy proxy;

  @Bindable
  public LogoutAccountEditViewModel viewModel;

  public ActivityLogoutAccountEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NineGridLayout imageGrid, FrameLayout imageContainer,
      NestedScrollView scrollView, TextView countText, TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageGrid = imageGrid;
    this.imageContainer = imageContainer;
    this.scrollView = scrollView;
    this.countText = countText;
    this.submitText = submitText;
  }
}
