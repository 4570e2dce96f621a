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

public abstract class WtLayoutAcUseWaterModelListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected androidx.lifecycle.ViewModel mVm;

  protected WtLayoutAcUseWaterModelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable androidx.lifecycle.ViewModel vm);

  @Nullable
  public androidx.lifecycle.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static WtLayoutAcUseWaterModelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtLayoutAcUseWaterModelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WtLayoutAcUseWaterModelListBinding>inflateInternal(inflater, R.layout.wt_layout_ac_use_water_model_list, root, attachToRoot, component);
  }

  @NonNull
  public static WtLayoutAcUseWaterModelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtLayoutAcUseWaterModelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WtLayoutAcUseWaterModelListBinding>inflateInternal(inflater, R.layout.wt_layout_ac_use_water_model_list, null, false, component);
  }

  public static WtLayoutAcUseWaterModelListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WtLayoutAcUseWaterModelListBinding bind(@NonNull View view, @Nullable Object component) {
    return (WtLayoutAcUseWaterModelListBinding)bind(component, view, R.layout.wt_layout_ac_use_water_model_list);
  }
}
