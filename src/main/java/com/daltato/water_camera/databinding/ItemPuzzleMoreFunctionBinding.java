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

public abstract class ItemPuzzleMoreFunctionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  @Bindable
  protected com.daltato.water_camera.watermark.ui.dialog.pizzle_function.entity.ClassifyEntity mItem;

  protected ItemPuzzleMoreFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable com.daltato.water_camera.watermark.ui.dialog.pizzle_function.entity.ClassifyEntity item);

  @Nullable
  public com.daltato.water_camera.watermark.ui.dialog.pizzle_function.entity.ClassifyEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPuzzleMoreFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPuzzleMoreFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPuzzleMoreFunctionBinding>inflateInternal(inflater, R.layout.item_puzzle_more_function, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPuzzleMoreFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPuzzleMoreFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPuzzleMoreFunctionBinding>inflateInternal(inflater, R.layout.item_puzzle_more_function, null, false, component);
  }

  public static ItemPuzzleMoreFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPuzzleMoreFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPuzzleMoreFunctionBinding)bind(component, view, R.layout.item_puzzle_more_function);
  }
}
