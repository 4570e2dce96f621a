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

public abstract class WtActivityJoinGroupBinding extends ViewDataBinding {
  @Bindable
  protected androidx.lifecycle.ViewModel mVm;

  @Bindable
  protected java.lang.Object mClickProxy;

  protected WtActivityJoinGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable androidx.lifecycle.ViewModel vm);

  @Nullable
  public androidx.lifecycle.ViewModel getVm() {
    return mVm;
  }

  public abstract void setClickProxy(@Nullable java.lang.Object clickProxy);

  @Nullable
  public java.lang.Object getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static WtActivityJoinGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtActivityJoinGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WtActivityJoinGroupBinding>inflateInternal(inflater, R.layout.wt_activity_join_group, root, attachToRoot, component);
  }

  @NonNull
  public static WtActivityJoinGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtActivityJoinGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WtActivityJoinGroupBinding>inflateInternal(inflater, R.layout.wt_activity_join_group, null, false, component);
  }

  public static WtActivityJoinGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WtActivityJoinGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (WtActivityJoinGroupBinding)bind(component, view, R.layout.wt_activity_join_group);
  }
}
