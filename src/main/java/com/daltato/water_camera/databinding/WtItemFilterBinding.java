package com.daltato.water_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltato.water_camera.R;

public abstract class WtItemFilterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivFilter;

  @NonNull
  public final android.widget.TextView tvFilterName;

  @Bindable
  protected app.filter.FilterItem mItem;

  protected WtItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivFilter,
      android.widget.TextView tvFilterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilter = ivFilter;
    this.tvFilterName = tvFilterName;
  }

  public abstract void setItem(@Nullable app.filter.FilterItem item);

  @Nullable
  public app.filter.FilterItem getItem() {
    return mItem;
  }

  @NonNull
  public static WtItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WtItemFilterBinding>inflateInternal(inflater, R.layout.wt_item_filter, root, attachToRoot, component);
  }

  @NonNull
  public static WtItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WtItemFilterBinding>inflateInternal(inflater, R.layout.wt_item_filter, null, false, component);
  }

  public static WtItemFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WtItemFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (WtItemFilterBinding)bind(component, view, R.layout.wt_item_filter);
  }
}
