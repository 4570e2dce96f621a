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

public abstract class WtActivityMemberPhotoDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final com.daltato.widget.recyclerview.xrecyclerview.XRecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView shareButton;

  @Bindable
  protected androidx.lifecycle.ViewModel mModel;

  @Bindable
  protected androidx.recyclerview.widget.RecyclerView.Adapter mAdapter;

  protected WtActivityMemberPhotoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView backButton,
      com.daltato.widget.recyclerview.xrecyclerview.XRecyclerView recyclerView,
      android.widget.TextView shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.shareButton = shareButton;
  }

  public abstract void setModel(@Nullable androidx.lifecycle.ViewModel model);

  @Nullable
  public androidx.lifecycle.ViewModel getModel() {
    return mModel;
  }

  public abstract void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter adapter);

  @Nullable
  public androidx.recyclerview.widget.RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static WtActivityMemberPhotoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtActivityMemberPhotoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WtActivityMemberPhotoDetailBinding>inflateInternal(inflater, R.layout.wt_activity_member_photo_detail, root, attachToRoot, component);
  }

  @NonNull
  public static WtActivityMemberPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtActivityMemberPhotoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WtActivityMemberPhotoDetailBinding>inflateInternal(inflater, R.layout.wt_activity_member_photo_detail, null, false, component);
  }

  public static WtActivityMemberPhotoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WtActivityMemberPhotoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (WtActivityMemberPhotoDetailBinding)bind(component, view, R.layout.wt_activity_member_photo_detail);
  }
}
