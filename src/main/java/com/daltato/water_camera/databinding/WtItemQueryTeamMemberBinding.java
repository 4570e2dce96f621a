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

public abstract class WtItemQueryTeamMemberBinding extends ViewDataBinding {
  @NonNull
  public final com.daltato.water_camera.view.ImageTextAvatarView a;

  protected WtItemQueryTeamMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.daltato.water_camera.view.ImageTextAvatarView a) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
  }

  @NonNull
  public static WtItemQueryTeamMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtItemQueryTeamMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WtItemQueryTeamMemberBinding>inflateInternal(inflater, R.layout.wt_item_query_team_member, root, attachToRoot, component);
  }

  @NonNull
  public static WtItemQueryTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtItemQueryTeamMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WtItemQueryTeamMemberBinding>inflateInternal(inflater, R.layout.wt_item_query_team_member, null, false, component);
  }

  public static WtItemQueryTeamMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WtItemQueryTeamMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (WtItemQueryTeamMemberBinding)bind(component, view, R.layout.wt_item_query_team_member);
  }
}
