/*
 * Base binding for the login screen layout. It holds eight views taken from the layout plus two
 * bindable variables, a PhoneLoginActivity click proxy and a LoginViewModel. An implementing class
 * passes the views to the constructor, which stores each one in its final field.
 */
package com.daltato.loginnew.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daltato.loginnew.ui.code_login_page.PhoneLoginActivity;
import com.daltato.loginnew.viewmodel.LoginViewModel;

public abstract class LoginActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout phoneLoginLayout;

  @NonNull
  public final LinearLayout passwordLoginLayout;

  @NonNull
  public final LinearLayout thirdLoginLayout;

  /**
   * Typed as a plain View, so any view class in the layout can fill this slot.
   */
  @NonNull
  public final View divider;

  /**
   * The two variables are protected rather than public like the views, and stay null until an
   * implementing class assigns them.
   */
  @Bindable
  protected PhoneLoginActivity.ClickProxy mListener;

  @Bindable
  protected LoginViewModel mViewModel;

  public LoginActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreeCheckBox, FrameLayout container, Guideline guideline, ImageView logoImage,
      LinearLayout phoneLoginLayout, LinearLayout passwordLoginLayout, LinearLayout thirdLoginLayout,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.container = container;
    this.guideline = guideline;
    this.logoImage = logoImage;
    this.phoneLoginLayout = phoneLoginLayout;
    this.passwordLoginLayout = passwordLoginLayout;
    this.thirdLoginLayout = thirdLoginLayout;
    this.divider = divider;
  }
}
