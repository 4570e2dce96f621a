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

public abstract class WtLayoutItemTeamSwitchBinding extends ViewDataBinding {
  @NonNull
  public final com.daltato.water_camera.view.ImageTextAvatarView avatarView;

  @NonNull
  public final android.widget.ImageView ivSwitchPersonal;

  @NonNull
  public final android.widget.TextView tvTeamName;

  protected WtLayoutItemTeamSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.daltato.water_camera.view.ImageTextAvatarView avatarView,
      android.widget.ImageView ivSwitchPersonal,
      android.widget.TextView tvTeamName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.ivSwitchPersonal = ivSwitchPersonal;
    this.tvTeamName = tvTeamName;
  }

  @NonNull
  public static WtLayoutItemTeamSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtLayoutItemTeamSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WtLayoutItemTeamSwitchBinding>inflateInternal(inflater, R.layout.wt_layout_item_team_switch, root, attachToRoot, component);
  }

  @NonNull
  public static WtLayoutItemTeamSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtLayoutItemTeamSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WtLayoutItemTeamSwitchBinding>inflateInternal(inflater, R.layout.wt_layout_item_team_switch, null, false, component);
  }

  public static WtLayoutItemTeamSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WtLayoutItemTeamSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    return (WtLayoutItemTeamSwitchBinding)bind(component, view, R.layout.wt_layout_item_team_switch);
  }
}
