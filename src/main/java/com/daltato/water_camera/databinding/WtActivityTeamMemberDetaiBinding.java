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

public abstract class WtActivityTeamMemberDetaiBinding extends ViewDataBinding {
  @NonNull
  public final com.daltato.water_camera.view.ImageTextAvatarView ivAvatar;

  @NonNull
  public final com.daltato.widget.recyclerview.xrecyclerview.XRecyclerView rv;

  @NonNull
  public final android.widget.TextView tvEdit;

  @NonNull
  public final android.widget.TextView tvName;

  protected WtActivityTeamMemberDetaiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.daltato.water_camera.view.ImageTextAvatarView ivAvatar,
      com.daltato.widget.recyclerview.xrecyclerview.XRecyclerView rv,
      android.widget.TextView tvEdit,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.rv = rv;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
  }

  @NonNull
  public static WtActivityTeamMemberDetaiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtActivityTeamMemberDetaiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WtActivityTeamMemberDetaiBinding>inflateInternal(inflater, R.layout.wt_activity_team_member_detai, root, attachToRoot, component);
  }

  @NonNull
  public static WtActivityTeamMemberDetaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtActivityTeamMemberDetaiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WtActivityTeamMemberDetaiBinding>inflateInternal(inflater, R.layout.wt_activity_team_member_detai, null, false, component);
  }

  public static WtActivityTeamMemberDetaiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WtActivityTeamMemberDetaiBinding bind(@NonNull View view, @Nullable Object component) {
    return (WtActivityTeamMemberDetaiBinding)bind(component, view, R.layout.wt_activity_team_member_detai);
  }
}
