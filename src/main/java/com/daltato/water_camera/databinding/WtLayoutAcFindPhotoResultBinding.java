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

public abstract class WtLayoutAcFindPhotoResultBinding extends ViewDataBinding {
  @NonNull
  public final com.daltato.widget.recyclerview.xrecyclerview.XRecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvNumber;

  @NonNull
  public final android.widget.TextView tvWaterMark;

  @Bindable
  protected androidx.lifecycle.ViewModel mViewModel;

  @Bindable
  protected androidx.recyclerview.widget.RecyclerView.Adapter mAdapter;

  protected WtLayoutAcFindPhotoResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.daltato.widget.recyclerview.xrecyclerview.XRecyclerView recyclerView,
      android.widget.TextView tvDate,
      android.widget.TextView tvNumber,
      android.widget.TextView tvWaterMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvDate = tvDate;
    this.tvNumber = tvNumber;
    this.tvWaterMark = tvWaterMark;
  }

  public abstract void setViewModel(@Nullable androidx.lifecycle.ViewModel viewModel);

  @Nullable
  public androidx.lifecycle.ViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter adapter);

  @Nullable
  public androidx.recyclerview.widget.RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static WtLayoutAcFindPhotoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtLayoutAcFindPhotoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WtLayoutAcFindPhotoResultBinding>inflateInternal(inflater, R.layout.wt_layout_ac_find_photo_result, root, attachToRoot, component);
  }

  @NonNull
  public static WtLayoutAcFindPhotoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtLayoutAcFindPhotoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WtLayoutAcFindPhotoResultBinding>inflateInternal(inflater, R.layout.wt_layout_ac_find_photo_result, null, false, component);
  }

  public static WtLayoutAcFindPhotoResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WtLayoutAcFindPhotoResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (WtLayoutAcFindPhotoResultBinding)bind(component, view, R.layout.wt_layout_ac_find_photo_result);
  }
}
