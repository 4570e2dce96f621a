package com.daltato.loginnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltato.loginnew.R;

public abstract class LoginDialogUnreceiveVerifyCodeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTips;

  @Bindable
  protected java.lang.Object mViewModel;

  @Bindable
  protected java.lang.Object mListener;

  protected LoginDialogUnreceiveVerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTips = tvTips;
  }

  public abstract void setViewModel(@Nullable java.lang.Object viewModel);

  @Nullable
  public java.lang.Object getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable java.lang.Object listener);

  @Nullable
  public java.lang.Object getListener() {
    return mListener;
  }

  @NonNull
  public static LoginDialogUnreceiveVerifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginDialogUnreceiveVerifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginDialogUnreceiveVerifyCodeBinding>inflateInternal(inflater, R.layout.login_dialog_unreceive_verify_code, root, attachToRoot, component);
  }

  @NonNull
  public static LoginDialogUnreceiveVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginDialogUnreceiveVerifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LoginDialogUnreceiveVerifyCodeBinding>inflateInternal(inflater, R.layout.login_dialog_unreceive_verify_code, null, false, component);
  }

  public static LoginDialogUnreceiveVerifyCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginDialogUnreceiveVerifyCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginDialogUnreceiveVerifyCodeBinding)bind(component, view, R.layout.login_dialog_unreceive_verify_code);
  }
}
