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

public abstract class WmLayoutActivityHowToAscBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvGoSetting;

  @NonNull
  public final android.widget.TextView tvWifiTip;

  protected WmLayoutActivityHowToAscBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvGoSetting,
      android.widget.TextView tvWifiTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGoSetting = tvGoSetting;
    this.tvWifiTip = tvWifiTip;
  }

  @NonNull
  public static WmLayoutActivityHowToAscBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WmLayoutActivityHowToAscBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WmLayoutActivityHowToAscBinding>inflateInternal(inflater, R.layout.wm_layout_activity_how_to_asc, root, attachToRoot, component);
  }

  @NonNull
  public static WmLayoutActivityHowToAscBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WmLayoutActivityHowToAscBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WmLayoutActivityHowToAscBinding>inflateInternal(inflater, R.layout.wm_layout_activity_how_to_asc, null, false, component);
  }

  public static WmLayoutActivityHowToAscBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WmLayoutActivityHowToAscBinding bind(@NonNull View view, @Nullable Object component) {
    return (WmLayoutActivityHowToAscBinding)bind(component, view, R.layout.wm_layout_activity_how_to_asc);
  }
}
