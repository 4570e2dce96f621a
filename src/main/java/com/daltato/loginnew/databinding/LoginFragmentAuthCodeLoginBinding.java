package com.daltato.loginnew.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daltato.loginnew.ui.code_login_page.AuthCodeLoginFragment;
import com.daltato.loginnew.ui.code_login_page.AuthCodeLoginViewModel;

public abstract class LoginFragmentAuthCodeLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final ImageView clearPhoneImage;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextView sendCodeText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final TextView userAgreementText;

  @NonNull
  public final TextView privacyPolicyText;

  @Bindable
  protected AuthCodeLoginViewModel mViewModel;

  @Bindable
  protected AuthCodeLoginFragment.AuthCodeActions mActions;

  protected LoginFragmentAuthCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText phoneInput, ImageView clearPhoneImage, EditText codeInput, TextView sendCodeText,
      TextView hintText, TextView loginButton, CheckBox agreeCheckBox, TextView userAgreementText,
      TextView privacyPolicyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneInput = phoneInput;
    this.clearPhoneImage = clearPhoneImage;
    this.codeInput = codeInput;
    this.sendCodeText = sendCodeText;
    this.hintText = hintText;
    this.loginButton = loginButton;
    this.agreeCheckBox = agreeCheckBox;
    this.userAgreementText = userAgreementText;
    this.privacyPolicyText = privacyPolicyText;
  }

  public abstract void setViewModel(@Nullable AuthCodeLoginViewModel viewModel);

  @Nullable
  public AuthCodeLoginViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActions(@Nullable AuthCodeLoginFragment.AuthCodeActions actions);

  @Nullable
  public AuthCodeLoginFragment.AuthCodeActions getActions() {
    return mActions;
  }
}
