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

public abstract class DialogWtPuzzleMoreFunctionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.EditText searchInput;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvSubmit;

  @Bindable
  protected com.daltato.water_camera.watermark.ui.dialog.pizzle_function.vm.WtPuzzleMoreFunctionViewModel mVm;

  @Bindable
  protected androidx.recyclerview.widget.RecyclerView.Adapter mAdapter;

  @Bindable
  protected com.daltato.water_camera.watermark.ui.dialog.pizzle_function.WtPuzzleMoreFunctionDialog.ClickProxy mClickProxy;

  protected DialogWtPuzzleMoreFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack, androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.EditText searchInput, android.widget.TextView tvCancel, android.widget.TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.searchInput = searchInput;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setVm(@Nullable com.daltato.water_camera.watermark.ui.dialog.pizzle_function.vm.WtPuzzleMoreFunctionViewModel vm);

  @Nullable
  public com.daltato.water_camera.watermark.ui.dialog.pizzle_function.vm.WtPuzzleMoreFunctionViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter adapter);

  @Nullable
  public androidx.recyclerview.widget.RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClickProxy(@Nullable com.daltato.water_camera.watermark.ui.dialog.pizzle_function.WtPuzzleMoreFunctionDialog.ClickProxy clickProxy);

  @Nullable
  public com.daltato.water_camera.watermark.ui.dialog.pizzle_function.WtPuzzleMoreFunctionDialog.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static DialogWtPuzzleMoreFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWtPuzzleMoreFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWtPuzzleMoreFunctionBinding>inflateInternal(inflater, R.layout.dialog_wt_puzzle_more_function, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWtPuzzleMoreFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWtPuzzleMoreFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogWtPuzzleMoreFunctionBinding>inflateInternal(inflater, R.layout.dialog_wt_puzzle_more_function, null, false, component);
  }

  public static DialogWtPuzzleMoreFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWtPuzzleMoreFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWtPuzzleMoreFunctionBinding)bind(component, view, R.layout.dialog_wt_puzzle_more_function);
  }
}
