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

public abstract class WtLayoutTeamNoPhotoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Group emptyGroup;

  @NonNull
  public final com.daltato.water_camera.databinding.WtItemTeamMediaListBinding sampleLayout;

  @NonNull
  public final android.widget.TextView tvInvite;

  @NonNull
  public final android.widget.TextView tvTakePhoto;

  protected WtLayoutTeamNoPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Group emptyGroup,
      com.daltato.water_camera.databinding.WtItemTeamMediaListBinding sampleLayout,
      android.widget.TextView tvInvite,
      android.widget.TextView tvTakePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.sampleLayout = sampleLayout;
    this.tvInvite = tvInvite;
    this.tvTakePhoto = tvTakePhoto;
  }

  @NonNull
  public static WtLayoutTeamNoPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtLayoutTeamNoPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WtLayoutTeamNoPhotoBinding>inflateInternal(inflater, R.layout.wt_layout_team_no_photo, root, attachToRoot, component);
  }

  @NonNull
  public static WtLayoutTeamNoPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtLayoutTeamNoPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WtLayoutTeamNoPhotoBinding>inflateInternal(inflater, R.layout.wt_layout_team_no_photo, null, false, component);
  }

  public static WtLayoutTeamNoPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WtLayoutTeamNoPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (WtLayoutTeamNoPhotoBinding)bind(component, view, R.layout.wt_layout_team_no_photo);
  }
}
