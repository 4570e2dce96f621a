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

/**
 * AI rebar counting result (AiRebarScanResultActivity): photo, count and actions. Declares no
 * variables.
 */
public abstract class WmLayoutActivityAiRebarScanResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivPhoto;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvRebarCount;

  @NonNull
  public final android.widget.TextView tvRebarTip;

  @NonNull
  public final android.widget.TextView tvRebarMark;

  @NonNull
  public final android.widget.TextView tvRebarEdit;

  @NonNull
  public final android.widget.TextView tvRebarSure;

  protected WmLayoutActivityAiRebarScanResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivPhoto, android.widget.ImageView ivBack, android.widget.TextView tvTitle, android.widget.TextView tvRebarCount, android.widget.TextView tvRebarTip, android.widget.TextView tvRebarMark, android.widget.TextView tvRebarEdit, android.widget.TextView tvRebarSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvRebarCount = tvRebarCount;
    this.tvRebarTip = tvRebarTip;
    this.tvRebarMark = tvRebarMark;
    this.tvRebarEdit = tvRebarEdit;
    this.tvRebarSure = tvRebarSure;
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
