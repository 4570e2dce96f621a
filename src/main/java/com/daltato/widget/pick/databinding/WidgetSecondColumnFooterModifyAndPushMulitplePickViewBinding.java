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

public abstract class WidgetSecondColumnFooterModifyAndPushMulitplePickViewBinding extends ViewDataBinding {
  protected WidgetSecondColumnFooterModifyAndPushMulitplePickViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WidgetSecondColumnFooterModifyAndPushMulitplePickViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetSecondColumnFooterModifyAndPushMulitplePickViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetSecondColumnFooterModifyAndPushMulitplePickViewBinding>inflateInternal(inflater, R.layout.widget_second_column_footer_modify_and_push_mulitple_pick_view, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetSecondColumnFooterModifyAndPushMulitplePickViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetSecondColumnFooterModifyAndPushMulitplePickViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetSecondColumnFooterModifyAndPushMulitplePickViewBinding>inflateInternal(inflater, R.layout.widget_second_column_footer_modify_and_push_mulitple_pick_view, null, false, component);
  }

  public static WidgetSecondColumnFooterModifyAndPushMulitplePickViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetSecondColumnFooterModifyAndPushMulitplePickViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetSecondColumnFooterModifyAndPushMulitplePickViewBinding)bind(component, view, R.layout.widget_second_column_footer_modify_and_push_mulitple_pick_view);
  }
}
