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

public abstract class WtItemHomeBottonMenuBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvMenu;

  @NonNull
  public final android.view.View viewPoint;

  protected WtItemHomeBottonMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvMenu,
      android.view.View viewPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMenu = tvMenu;
    this.viewPoint = viewPoint;
  }

  @NonNull
  public static WtItemHomeBottonMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtItemHomeBottonMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WtItemHomeBottonMenuBinding>inflateInternal(inflater, R.layout.wt_item_home_botton_menu, root, attachToRoot, component);
  }

  @NonNull
  public static WtItemHomeBottonMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtItemHomeBottonMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WtItemHomeBottonMenuBinding>inflateInternal(inflater, R.layout.wt_item_home_botton_menu, null, false, component);
  }

  public static WtItemHomeBottonMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WtItemHomeBottonMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (WtItemHomeBottonMenuBinding)bind(component, view, R.layout.wt_item_home_botton_menu);
  }
}
