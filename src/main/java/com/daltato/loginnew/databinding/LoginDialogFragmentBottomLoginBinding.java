/*
 * Holds the cancel and confirm text views of a bottom login dialog layout plus the bindable click
 * handler. The constructor takes views already found by a subclass, and
 * LoginDialogFragmentBottomLoginBindingImpl writes mListener in its setListener.
 */
package com.daltato.loginnew.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daltato.loginnew.dialog.BottomLoginDialogFragment;

public abstract class LoginDialogFragmentBottomLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @Bindable
  public BottomLoginDialogFragment.ClickHandler mListener;

  public LoginDialogFragmentBottomLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }
}
