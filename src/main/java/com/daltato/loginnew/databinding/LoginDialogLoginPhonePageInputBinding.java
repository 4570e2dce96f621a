package com.daltato.loginnew.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daltato.loginnew.ui.code_login_dialog.op2.LoginPhoneInputOp2Dialog;
import com.daltato.loginnew.ui.code_login_dialog.op2.LoginPhoneOp2ViewModel;
import com.daltato.widget.InputNumberView;

public abstract class LoginDialogLoginPhonePageInputBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final InputNumberView phoneInput;

  @NonNull
  public final ImageView ivClearPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final LinearLayout rlPrivacy;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPrivacy;

  @Bindable
  protected LoginPhoneOp2ViewModel mViewModel;

  @Bindable
  protected Boolean mTipVisible;

  @Bindable
  protected LoginPhoneInputOp2Dialog.ClickHandler mListener;

  protected LoginDialogLoginPhonePageInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreeCheckBox, InputNumberView phoneInput, ImageView ivClearPhone, ImageView ivClose,
      LinearLayout llTip, LinearLayout rlPrivacy, TextView btnSubmit, TextView tvOther, TextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.phoneInput = phoneInput;
    this.ivClearPhone = ivClearPhone;
    this.ivClose = ivClose;
    this.llTip = llTip;
    this.rlPrivacy = rlPrivacy;
    this.btnSubmit = btnSubmit;
    this.tvOther = tvOther;
    this.tvPrivacy = tvPrivacy;
  }

  public abstract void setViewModel(@Nullable LoginPhoneOp2ViewModel viewModel);

  @Nullable
  public LoginPhoneOp2ViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTipVisible(@Nullable Boolean tipVisible);

  @Nullable
  public Boolean getTipVisible() {
    return mTipVisible;
  }

  public abstract void setListener(@Nullable LoginPhoneInputOp2Dialog.ClickHandler listener);

  @Nullable
  public LoginPhoneInputOp2Dialog.ClickHandler getListener() {
    return mListener;
  }
}
