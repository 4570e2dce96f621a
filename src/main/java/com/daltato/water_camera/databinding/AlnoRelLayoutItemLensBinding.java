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

public abstract class AlnoRelLayoutItemLensBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvLens;

  @Bindable
  protected com.daltato.water_camera.watermark.ui.view.LensView.LensModel mItem;

  @Bindable
  protected java.lang.Boolean mHighlight;

  protected AlnoRelLayoutItemLensBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvLens) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLens = tvLens;
  }

  public abstract void setItem(@Nullable com.daltato.water_camera.watermark.ui.view.LensView.LensModel item);

  @Nullable
  public com.daltato.water_camera.watermark.ui.view.LensView.LensModel getItem() {
    return mItem;
  }

  public abstract void setHighlight(@Nullable java.lang.Boolean highlight);

  @Nullable
  public java.lang.Boolean getHighlight() {
    return mHighlight;
  }

  @NonNull
  public static AlnoRelLayoutItemLensBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlnoRelLayoutItemLensBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlnoRelLayoutItemLensBinding>inflateInternal(inflater, R.layout.water_camera_layout_item_lens, root, attachToRoot, component);
  }

  @NonNull
  public static AlnoRelLayoutItemLensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlnoRelLayoutItemLensBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AlnoRelLayoutItemLensBinding>inflateInternal(inflater, R.layout.water_camera_layout_item_lens, null, false, component);
  }

  public static AlnoRelLayoutItemLensBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlnoRelLayoutItemLensBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlnoRelLayoutItemLensBinding)bind(component, view, R.layout.water_camera_layout_item_lens);
  }
}
