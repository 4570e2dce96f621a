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

public abstract class WtLayoutTeamHandInviteAcBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.ImageView ivNameClear;

  @NonNull
  public final android.widget.ImageView ivPhoneClear;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.view.View vNameLine;

  @NonNull
  public final android.view.View vPhoneLine;

  @Bindable
  protected androidx.lifecycle.ViewModel mVm;

  protected WtLayoutTeamHandInviteAcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etName,
      android.widget.EditText etPhone,
      android.widget.ImageView ivNameClear,
      android.widget.ImageView ivPhoneClear,
      android.widget.TextView tvConfirm,
      android.view.View vNameLine,
      android.view.View vPhoneLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivNameClear = ivNameClear;
    this.ivPhoneClear = ivPhoneClear;
    this.tvConfirm = tvConfirm;
    this.vNameLine = vNameLine;
    this.vPhoneLine = vPhoneLine;
  }

  public abstract void setVm(@Nullable androidx.lifecycle.ViewModel vm);

  @Nullable
  public androidx.lifecycle.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static WtLayoutTeamHandInviteAcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtLayoutTeamHandInviteAcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WtLayoutTeamHandInviteAcBinding>inflateInternal(inflater, R.layout.wt_layout_team_hand_invite_ac, root, attachToRoot, component);
  }

  @NonNull
  public static WtLayoutTeamHandInviteAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtLayoutTeamHandInviteAcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WtLayoutTeamHandInviteAcBinding>inflateInternal(inflater, R.layout.wt_layout_team_hand_invite_ac, null, false, component);
  }

  public static WtLayoutTeamHandInviteAcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WtLayoutTeamHandInviteAcBinding bind(@NonNull View view, @Nullable Object component) {
    return (WtLayoutTeamHandInviteAcBinding)bind(component, view, R.layout.wt_layout_team_hand_invite_ac);
  }
}
