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

public abstract class WtFragmentMydataBinding extends ViewDataBinding {
  @NonNull
  public final com.daltato.water_camera.view.ImageTextAvatarView avatar;

  @NonNull
  public final android.widget.LinearLayout llBottom;

  @NonNull
  public final android.widget.LinearLayout llTop;

  @NonNull
  public final android.widget.TextView tvAction;

  @Bindable
  protected androidx.lifecycle.ViewModel mViewModel;

  @Bindable
  protected java.lang.Object mHandler;

  protected WtFragmentMydataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.daltato.water_camera.view.ImageTextAvatarView avatar,
      android.widget.LinearLayout llBottom,
      android.widget.LinearLayout llTop,
      android.widget.TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.tvAction = tvAction;
  }

  public abstract void setViewModel(@Nullable androidx.lifecycle.ViewModel viewModel);

  @Nullable
  public androidx.lifecycle.ViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable java.lang.Object handler);

  @Nullable
  public java.lang.Object getHandler() {
    return mHandler;
  }

  @NonNull
  public static WtFragmentMydataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtFragmentMydataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WtFragmentMydataBinding>inflateInternal(inflater, R.layout.wt_fragment_mydata, root, attachToRoot, component);
  }

  @NonNull
  public static WtFragmentMydataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtFragmentMydataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WtFragmentMydataBinding>inflateInternal(inflater, R.layout.wt_fragment_mydata, null, false, component);
  }

  public static WtFragmentMydataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WtFragmentMydataBinding bind(@NonNull View view, @Nullable Object component) {
    return (WtFragmentMydataBinding)bind(component, view, R.layout.wt_fragment_mydata);
  }
}
