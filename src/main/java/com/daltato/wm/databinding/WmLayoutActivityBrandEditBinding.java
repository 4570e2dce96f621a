package com.daltato.wm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltato.wm.R;

public abstract class WmLayoutActivityBrandEditBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flMarkContainer;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivBrand;

  @NonNull
  public final android.widget.LinearLayout llBrandChoose;

  @NonNull
  public final android.widget.LinearLayout llChangeAlpha;

  @NonNull
  public final android.widget.LinearLayout llChangePosition;

  @NonNull
  public final android.widget.LinearLayout llChangeSize;

  @NonNull
  public final android.widget.LinearLayout llChooseAlbum;

  @NonNull
  public final android.widget.TextView tvCrop;

  @NonNull
  public final android.widget.TextView tvSave;

  @NonNull
  public final android.view.View viewPerch;

  @Bindable
  protected androidx.lifecycle.ViewModel mViewModel;

  protected WmLayoutActivityBrandEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flMarkContainer,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivBrand,
      android.widget.LinearLayout llBrandChoose,
      android.widget.LinearLayout llChangeAlpha,
      android.widget.LinearLayout llChangePosition,
      android.widget.LinearLayout llChangeSize,
      android.widget.LinearLayout llChooseAlbum,
      android.widget.TextView tvCrop,
      android.widget.TextView tvSave,
      android.view.View viewPerch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMarkContainer = flMarkContainer;
    this.ivBack = ivBack;
    this.ivBrand = ivBrand;
    this.llBrandChoose = llBrandChoose;
    this.llChangeAlpha = llChangeAlpha;
    this.llChangePosition = llChangePosition;
    this.llChangeSize = llChangeSize;
    this.llChooseAlbum = llChooseAlbum;
    this.tvCrop = tvCrop;
    this.tvSave = tvSave;
    this.viewPerch = viewPerch;
  }

  public abstract void setViewModel(@Nullable androidx.lifecycle.ViewModel viewModel);

  @Nullable
  public androidx.lifecycle.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WmLayoutActivityBrandEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WmLayoutActivityBrandEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WmLayoutActivityBrandEditBinding>inflateInternal(inflater, R.layout.wm_layout_activity_brand_edit, root, attachToRoot, component);
  }

  @NonNull
  public static WmLayoutActivityBrandEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WmLayoutActivityBrandEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WmLayoutActivityBrandEditBinding>inflateInternal(inflater, R.layout.wm_layout_activity_brand_edit, null, false, component);
  }

  public static WmLayoutActivityBrandEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WmLayoutActivityBrandEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (WmLayoutActivityBrandEditBinding)bind(component, view, R.layout.wm_layout_activity_brand_edit);
  }
}
