package com.daltato.feature_block.common_dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltato.feature_block.common_dialog.R;

public abstract class CommonItemChooseBottomBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivChoose;

  @NonNull
  public final android.widget.TextView tvName;

  @Bindable
  protected com.daltato.feature_block.common_dialog.bottom_dialog.ListBen mItem;

  protected CommonItemChooseBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivChoose,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChoose = ivChoose;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable com.daltato.feature_block.common_dialog.bottom_dialog.ListBen item);

  @Nullable
  public com.daltato.feature_block.common_dialog.bottom_dialog.ListBen getItem() {
    return mItem;
  }

  @NonNull
  public static CommonItemChooseBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemChooseBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonItemChooseBottomBinding>inflateInternal(inflater, R.layout.common_item_choose_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static CommonItemChooseBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemChooseBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonItemChooseBottomBinding>inflateInternal(inflater, R.layout.common_item_choose_bottom, null, false, component);
  }

  public static CommonItemChooseBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonItemChooseBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonItemChooseBottomBinding)bind(component, view, R.layout.common_item_choose_bottom);
  }
}
