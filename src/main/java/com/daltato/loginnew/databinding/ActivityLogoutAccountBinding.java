/*
 * Base binding for the logout-account screen. It holds the WebView found in the layout and two
 * bindable variables, the action handler proxy and the view model, which the implementing class
 * assigns.
 */
package com.daltato.loginnew.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daltato.loginnew.accountmanagement.LogoutAccountActivity;
import com.daltato.loginnew.accountmanagement.viewmodel.LogoutAccountViewModel;

public abstract class ActivityLogoutAccountBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @Bindable
  public LogoutAccountActivity.ActionHandler proxy;

  @Bindable
  public LogoutAccountViewModel viewModel;

  public ActivityLogoutAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
