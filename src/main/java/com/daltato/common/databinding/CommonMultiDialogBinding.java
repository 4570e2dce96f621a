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

public abstract class CommonMultiDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvNegative;

  @NonNull
  public final android.widget.TextView tvPositiveBottom;

  @NonNull
  public final android.widget.TextView tvPositiveTop;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected CommonMultiDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvContent,
      android.widget.TextView tvNegative,
      android.widget.TextView tvPositiveBottom,
      android.widget.TextView tvPositiveTop,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvNegative = tvNegative;
    this.tvPositiveBottom = tvPositiveBottom;
    this.tvPositiveTop = tvPositiveTop;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CommonMultiDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonMultiDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonMultiDialogBinding>inflateInternal(inflater, R.layout.common_multi_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CommonMultiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonMultiDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonMultiDialogBinding>inflateInternal(inflater, R.layout.common_multi_dialog, null, false, component);
  }

  public static CommonMultiDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonMultiDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonMultiDialogBinding)bind(component, view, R.layout.common_multi_dialog);
  }
}
