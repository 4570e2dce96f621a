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

public abstract class WmLayoutMarkViewGroupBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout bottomView;

  @NonNull
  public final android.widget.LinearLayout llMarkContent;

  @NonNull
  public final android.widget.LinearLayout topView;

  @NonNull
  public final android.widget.TextView tvCheckTimeLocation;

  protected WmLayoutMarkViewGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout bottomView,
      android.widget.LinearLayout llMarkContent,
      android.widget.LinearLayout topView,
      android.widget.TextView tvCheckTimeLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.llMarkContent = llMarkContent;
    this.topView = topView;
    this.tvCheckTimeLocation = tvCheckTimeLocation;
  }

  @NonNull
  public static WmLayoutMarkViewGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WmLayoutMarkViewGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WmLayoutMarkViewGroupBinding>inflateInternal(inflater, R.layout.wm_layout_mark_view_group, root, attachToRoot, component);
  }

  @NonNull
  public static WmLayoutMarkViewGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WmLayoutMarkViewGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WmLayoutMarkViewGroupBinding>inflateInternal(inflater, R.layout.wm_layout_mark_view_group, null, false, component);
  }

  public static WmLayoutMarkViewGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WmLayoutMarkViewGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (WmLayoutMarkViewGroupBinding)bind(component, view, R.layout.wm_layout_mark_view_group);
  }
}
