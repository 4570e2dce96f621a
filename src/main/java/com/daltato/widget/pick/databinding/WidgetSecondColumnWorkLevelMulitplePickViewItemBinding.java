package com.daltato.widget.pick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltato.widget.pick.R;

public abstract class WidgetSecondColumnWorkLevelMulitplePickViewItemBinding extends ViewDataBinding {
  protected WidgetSecondColumnWorkLevelMulitplePickViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WidgetSecondColumnWorkLevelMulitplePickViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetSecondColumnWorkLevelMulitplePickViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetSecondColumnWorkLevelMulitplePickViewItemBinding>inflateInternal(inflater, R.layout.widget_second_column_work_level_mulitple_pick_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetSecondColumnWorkLevelMulitplePickViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetSecondColumnWorkLevelMulitplePickViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetSecondColumnWorkLevelMulitplePickViewItemBinding>inflateInternal(inflater, R.layout.widget_second_column_work_level_mulitple_pick_view_item, null, false, component);
  }

  public static WidgetSecondColumnWorkLevelMulitplePickViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetSecondColumnWorkLevelMulitplePickViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetSecondColumnWorkLevelMulitplePickViewItemBinding)bind(component, view, R.layout.widget_second_column_work_level_mulitple_pick_view_item);
  }
}
