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

public abstract class WmLayoutActivityWatermarkEditBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivShare;

  @NonNull
  public final android.widget.LinearLayout llMarkContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvMarkEditSaveBtn;

  @NonNull
  public final android.widget.TextView tvTitle;

  @Bindable
  protected androidx.lifecycle.ViewModel mVm;

  protected WmLayoutActivityWatermarkEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivShare,
      android.widget.LinearLayout llMarkContainer,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tvMarkEditSaveBtn,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.llMarkContainer = llMarkContainer;
    this.recyclerView = recyclerView;
    this.tvMarkEditSaveBtn = tvMarkEditSaveBtn;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable androidx.lifecycle.ViewModel vm);

  @Nullable
  public androidx.lifecycle.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static WmLayoutActivityWatermarkEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WmLayoutActivityWatermarkEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WmLayoutActivityWatermarkEditBinding>inflateInternal(inflater, R.layout.wm_layout_activity_watermark_edit, root, attachToRoot, component);
  }

  @NonNull
  public static WmLayoutActivityWatermarkEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WmLayoutActivityWatermarkEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WmLayoutActivityWatermarkEditBinding>inflateInternal(inflater, R.layout.wm_layout_activity_watermark_edit, null, false, component);
  }

  public static WmLayoutActivityWatermarkEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WmLayoutActivityWatermarkEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (WmLayoutActivityWatermarkEditBinding)bind(component, view, R.layout.wm_layout_activity_watermark_edit);
  }
}
