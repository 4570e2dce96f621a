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

public abstract class WtLayoutOnlyWordViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final android.widget.ImageView removeIcon;

  @NonNull
  public final android.widget.TextView textView;

  @NonNull
  public final android.widget.ImageView touchScaleView;

  protected WtLayoutOnlyWordViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container,
      android.widget.ImageView removeIcon,
      android.widget.TextView textView,
      android.widget.ImageView touchScaleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.removeIcon = removeIcon;
    this.textView = textView;
    this.touchScaleView = touchScaleView;
  }

  @NonNull
  public static WtLayoutOnlyWordViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtLayoutOnlyWordViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WtLayoutOnlyWordViewBinding>inflateInternal(inflater, R.layout.wt_layout_only_word_view, root, attachToRoot, component);
  }

  @NonNull
  public static WtLayoutOnlyWordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtLayoutOnlyWordViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WtLayoutOnlyWordViewBinding>inflateInternal(inflater, R.layout.wt_layout_only_word_view, null, false, component);
  }

  public static WtLayoutOnlyWordViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WtLayoutOnlyWordViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (WtLayoutOnlyWordViewBinding)bind(component, view, R.layout.wt_layout_only_word_view);
  }
}
