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

public abstract class WtItemTeamMemberBinding extends ViewDataBinding {
  @NonNull
  public final com.daltato.water_camera.view.ImageTextAvatarView itvAvatar;

  @NonNull
  public final android.widget.TextView tvAdmin;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvReg;

  protected WtItemTeamMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.daltato.water_camera.view.ImageTextAvatarView itvAvatar,
      android.widget.TextView tvAdmin,
      android.widget.TextView tvName,
      android.widget.TextView tvReg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itvAvatar = itvAvatar;
    this.tvAdmin = tvAdmin;
    this.tvName = tvName;
    this.tvReg = tvReg;
  }

  @NonNull
  public static WtItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WtItemTeamMemberBinding>inflateInternal(inflater, R.layout.wt_item_team_member, root, attachToRoot, component);
  }

  @NonNull
  public static WtItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WtItemTeamMemberBinding>inflateInternal(inflater, R.layout.wt_item_team_member, null, false, component);
  }

  public static WtItemTeamMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WtItemTeamMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (WtItemTeamMemberBinding)bind(component, view, R.layout.wt_item_team_member);
  }
}
