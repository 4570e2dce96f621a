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

public abstract class LoginnewDialogLoginVerifyCodeInputBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText codeInput;

  @Bindable
  protected java.lang.Object mViewModel;

  @Bindable
  protected java.lang.Object mClickHandler;

  protected LoginnewDialogLoginVerifyCodeInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText codeInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = codeInput;
  }

  public abstract void setViewModel(@Nullable java.lang.Object viewModel);

  @Nullable
  public java.lang.Object getViewModel() {
    return mViewModel;
  }

  public abstract void setClickHandler(@Nullable java.lang.Object clickHandler);

  @Nullable
  public java.lang.Object getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static LoginnewDialogLoginVerifyCodeInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginnewDialogLoginVerifyCodeInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginnewDialogLoginVerifyCodeInputBinding>inflateInternal(inflater, R.layout.loginnew_dialog_login_verify_code_input, root, attachToRoot, component);
  }

  @NonNull
  public static LoginnewDialogLoginVerifyCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginnewDialogLoginVerifyCodeInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LoginnewDialogLoginVerifyCodeInputBinding>inflateInternal(inflater, R.layout.loginnew_dialog_login_verify_code_input, null, false, component);
  }

  public static LoginnewDialogLoginVerifyCodeInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginnewDialogLoginVerifyCodeInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginnewDialogLoginVerifyCodeInputBinding)bind(component, view, R.layout.loginnew_dialog_login_verify_code_input);
  }
}
