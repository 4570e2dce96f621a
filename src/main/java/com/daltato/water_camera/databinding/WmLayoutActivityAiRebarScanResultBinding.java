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

public abstract class WmLayoutActivityAiRebarScanResultBinding extends ViewDataBinding {
  protected WmLayoutActivityAiRebarScanResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WmLayoutActivityAiRebarScanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WmLayoutActivityAiRebarScanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WmLayoutActivityAiRebarScanResultBinding>inflateInternal(inflater, R.layout.wm_layout_activity_ai_rebar_scan_result, root, attachToRoot, component);
  }

  @NonNull
  public static WmLayoutActivityAiRebarScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WmLayoutActivityAiRebarScanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WmLayoutActivityAiRebarScanResultBinding>inflateInternal(inflater, R.layout.wm_layout_activity_ai_rebar_scan_result, null, false, component);
  }

  public static WmLayoutActivityAiRebarScanResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WmLayoutActivityAiRebarScanResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (WmLayoutActivityAiRebarScanResultBinding)bind(component, view, R.layout.wm_layout_activity_ai_rebar_scan_result);
  }
}
