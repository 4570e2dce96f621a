/*
 * Declares the view fields and bindable variables for a verify-code input layout: the code entry
 * view, a back image, a timer text and a next text. It also holds a click proxy and a view model
 * of the same LoginPhoneOp2ViewModel type the phone step binds. The getters return the stored
 * fields, while the setters are abstract, so how a new value reaches the views is left to a
 * subclass.
 */
package com.daltato.loginnew.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daltato.loginnew.ui.code_login_dialog.op2.LoginPhoneOp2ViewModel;
import com.daltato.loginnew.ui.code_login_dialog.op2.LoginVerifyCodeInputOp2Dialog;
import com.daltato.widget.text.verifycode.SplitEditTextView;

public abstract class LoginDialogLoginVerifyCodePageInputBinding extends ViewDataBinding {
  @NonNull
  public final SplitEditTextView verifyCodeView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvNext;

  @Bindable
  public LoginVerifyCodeInputOp2Dialog.VerifyInputClickProxy mListener;

  @Bindable
  public LoginPhoneOp2ViewModel mViewModel;

  /**
   * Stores the four views found by the subclass. _localFieldCount goes to ViewDataBinding as the
   * number of observed slots.
   */
  public LoginDialogLoginVerifyCodePageInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SplitEditTextView verifyCodeView, ImageView ivBack, TextView tvTimer,
      TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verifyCodeView = verifyCodeView;
    this.ivBack = ivBack;
    this.tvTimer = tvTimer;
    this.tvNext = tvNext;
  }

  public abstract void setListener(
      @Nullable LoginVerifyCodeInputOp2Dialog.VerifyInputClickProxy listener);

  @Nullable
  public LoginVerifyCodeInputOp2Dialog.VerifyInputClickProxy getListener() {
    return mListener;
  }

  @Nullable
  public LoginPhoneOp2ViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable LoginPhoneOp2ViewModel viewModel);
}
