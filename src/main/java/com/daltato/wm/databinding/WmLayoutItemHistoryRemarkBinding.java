package com.daltato.wm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltato.wm.R;

public abstract class WmLayoutItemHistoryRemarkBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvItemRemark;

  protected WmLayoutItemHistoryRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvItemRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemRemark = tvItemRemark;
  }

  @NonNull
  public static WmLayoutItemHistoryRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WmLayoutItemHistoryRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WmLayoutItemHistoryRemarkBinding>inflateInternal(inflater, R.layout.wm_layout_item_history_remark, root, attachToRoot, component);
  }

  @NonNull
  public static WmLayoutItemHistoryRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WmLayoutItemHistoryRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WmLayoutItemHistoryRemarkBinding>inflateInternal(inflater, R.layout.wm_layout_item_history_remark, null, false, component);
  }

  public static WmLayoutItemHistoryRemarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WmLayoutItemHistoryRemarkBinding bind(@NonNull View view, @Nullable Object component) {
    return (WmLayoutItemHistoryRemarkBinding)bind(component, view, R.layout.wm_layout_item_history_remark);
  }
}
