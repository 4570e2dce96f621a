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

public abstract class WtLayoutTeamQrcodeInviteAcBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnSave;

  @NonNull
  public final android.widget.TextView btnShare;

  @NonNull
  public final android.widget.ImageView qrImage;

  @NonNull
  public final android.widget.TextView tvTeamId;

  @Bindable
  protected androidx.lifecycle.ViewModel mVm;

  protected WtLayoutTeamQrcodeInviteAcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnSave,
      android.widget.TextView btnShare,
      android.widget.ImageView qrImage,
      android.widget.TextView tvTeamId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.qrImage = qrImage;
    this.tvTeamId = tvTeamId;
  }

  public abstract void setVm(@Nullable androidx.lifecycle.ViewModel vm);

  @Nullable
  public androidx.lifecycle.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static WtLayoutTeamQrcodeInviteAcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtLayoutTeamQrcodeInviteAcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WtLayoutTeamQrcodeInviteAcBinding>inflateInternal(inflater, R.layout.wt_layout_team_qrcode_invite_ac, root, attachToRoot, component);
  }

  @NonNull
  public static WtLayoutTeamQrcodeInviteAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtLayoutTeamQrcodeInviteAcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WtLayoutTeamQrcodeInviteAcBinding>inflateInternal(inflater, R.layout.wt_layout_team_qrcode_invite_ac, null, false, component);
  }

  public static WtLayoutTeamQrcodeInviteAcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WtLayoutTeamQrcodeInviteAcBinding bind(@NonNull View view, @Nullable Object component) {
    return (WtLayoutTeamQrcodeInviteAcBinding)bind(component, view, R.layout.wt_layout_team_qrcode_invite_ac);
  }
}
