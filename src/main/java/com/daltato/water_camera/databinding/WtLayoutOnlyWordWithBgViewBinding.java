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

public abstract class WtLayoutOnlyWordWithBgViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final android.widget.ImageView removeIcon;

  @NonNull
  public final android.widget.TextView textView;

  @NonNull
  public final android.widget.ImageView touchScaleView;

  protected WtLayoutOnlyWordWithBgViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static WtLayoutOnlyWordWithBgViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtLayoutOnlyWordWithBgViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WtLayoutOnlyWordWithBgViewBinding>inflateInternal(inflater, R.layout.wt_layout_only_word_with_bg_view, root, attachToRoot, component);
  }

  @NonNull
  public static WtLayoutOnlyWordWithBgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtLayoutOnlyWordWithBgViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WtLayoutOnlyWordWithBgViewBinding>inflateInternal(inflater, R.layout.wt_layout_only_word_with_bg_view, null, false, component);
  }

  public static WtLayoutOnlyWordWithBgViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WtLayoutOnlyWordWithBgViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (WtLayoutOnlyWordWithBgViewBinding)bind(component, view, R.layout.wt_layout_only_word_with_bg_view);
  }
}
