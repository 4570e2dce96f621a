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

public abstract class WtLayoutTeamEditDataBinding extends ViewDataBinding {
  @NonNull
  public final com.daltato.water_camera.view.ImageTextAvatarView avatarView;

  @NonNull
  public final android.widget.LinearLayout layoutRemark;

  @NonNull
  public final android.widget.TextView tvDelete;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.TextView tvRemark;

  protected WtLayoutTeamEditDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.daltato.water_camera.view.ImageTextAvatarView avatarView,
      android.widget.LinearLayout layoutRemark,
      android.widget.TextView tvDelete,
      android.widget.TextView tvName,
      android.widget.TextView tvPhone,
      android.widget.TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.layoutRemark = layoutRemark;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRemark = tvRemark;
  }

  @NonNull
  public static WtLayoutTeamEditDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtLayoutTeamEditDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WtLayoutTeamEditDataBinding>inflateInternal(inflater, R.layout.wt_layout_team_edit_data, root, attachToRoot, component);
  }

  @NonNull
  public static WtLayoutTeamEditDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtLayoutTeamEditDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WtLayoutTeamEditDataBinding>inflateInternal(inflater, R.layout.wt_layout_team_edit_data, null, false, component);
  }

  public static WtLayoutTeamEditDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WtLayoutTeamEditDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (WtLayoutTeamEditDataBinding)bind(component, view, R.layout.wt_layout_team_edit_data);
  }
}
