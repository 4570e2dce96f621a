package com.daltato.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltato.common.R;

public abstract class CommonDialogModifyVirtualPhoneBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etCode;

  @NonNull
  public final com.daltato.widget.InputNumberView etPhone;

  @NonNull
  public final android.widget.LinearLayout llPhoneOld;

  @NonNull
  public final android.widget.LinearLayout llRoot;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvGetCheckCode;

  @NonNull
  public final android.widget.TextView tvOk;

  @NonNull
  public final android.widget.TextView tvSubTitle;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected CommonDialogModifyVirtualPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etCode,
      com.daltato.widget.InputNumberView etPhone,
      android.widget.LinearLayout llPhoneOld,
      android.widget.LinearLayout llRoot,
      android.widget.TextView tvContent,
      android.widget.TextView tvGetCheckCode,
      android.widget.TextView tvOk,
      android.widget.TextView tvSubTitle,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.llPhoneOld = llPhoneOld;
    this.llRoot = llRoot;
    this.tvContent = tvContent;
    this.tvGetCheckCode = tvGetCheckCode;
    this.tvOk = tvOk;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CommonDialogModifyVirtualPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogModifyVirtualPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogModifyVirtualPhoneBinding>inflateInternal(inflater, R.layout.common_dialog_modify_virtual_phone, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogModifyVirtualPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogModifyVirtualPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogModifyVirtualPhoneBinding>inflateInternal(inflater, R.layout.common_dialog_modify_virtual_phone, null, false, component);
  }

  public static CommonDialogModifyVirtualPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogModifyVirtualPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogModifyVirtualPhoneBinding)bind(component, view, R.layout.common_dialog_modify_virtual_phone);
  }
}
