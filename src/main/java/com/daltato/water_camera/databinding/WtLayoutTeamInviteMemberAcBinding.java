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

public abstract class WtLayoutTeamInviteMemberAcBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rlInviteHand;

  @NonNull
  public final android.widget.RelativeLayout rlInviteQrcode;

  @NonNull
  public final android.widget.RelativeLayout rlInviteShare;

  @NonNull
  public final android.widget.TextView tvCopy;

  @NonNull
  public final android.widget.TextView tvTeamNo;

  @Bindable
  protected androidx.lifecycle.ViewModel mVm;

  protected WtLayoutTeamInviteMemberAcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout rlInviteHand,
      android.widget.RelativeLayout rlInviteQrcode,
      android.widget.RelativeLayout rlInviteShare,
      android.widget.TextView tvCopy,
      android.widget.TextView tvTeamNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlInviteHand = rlInviteHand;
    this.rlInviteQrcode = rlInviteQrcode;
    this.rlInviteShare = rlInviteShare;
    this.tvCopy = tvCopy;
    this.tvTeamNo = tvTeamNo;
  }

  public abstract void setVm(@Nullable androidx.lifecycle.ViewModel vm);

  @Nullable
  public androidx.lifecycle.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static WtLayoutTeamInviteMemberAcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtLayoutTeamInviteMemberAcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WtLayoutTeamInviteMemberAcBinding>inflateInternal(inflater, R.layout.wt_layout_team_invite_member_ac, root, attachToRoot, component);
  }

  @NonNull
  public static WtLayoutTeamInviteMemberAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtLayoutTeamInviteMemberAcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WtLayoutTeamInviteMemberAcBinding>inflateInternal(inflater, R.layout.wt_layout_team_invite_member_ac, null, false, component);
  }

  public static WtLayoutTeamInviteMemberAcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WtLayoutTeamInviteMemberAcBinding bind(@NonNull View view, @Nullable Object component) {
    return (WtLayoutTeamInviteMemberAcBinding)bind(component, view, R.layout.wt_layout_team_invite_member_ac);
  }
}
