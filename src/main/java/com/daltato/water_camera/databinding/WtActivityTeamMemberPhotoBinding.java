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

public abstract class WtActivityTeamMemberPhotoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView a;

  @NonNull
  public final com.daltato.widget.recyclerview.xrecyclerview.XRecyclerView d;

  protected WtActivityTeamMemberPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView a,
      com.daltato.widget.recyclerview.xrecyclerview.XRecyclerView d) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.d = d;
  }

  @NonNull
  public static WtActivityTeamMemberPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtActivityTeamMemberPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WtActivityTeamMemberPhotoBinding>inflateInternal(inflater, R.layout.wt_activity_team_member_photo, root, attachToRoot, component);
  }

  @NonNull
  public static WtActivityTeamMemberPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtActivityTeamMemberPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WtActivityTeamMemberPhotoBinding>inflateInternal(inflater, R.layout.wt_activity_team_member_photo, null, false, component);
  }

  public static WtActivityTeamMemberPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WtActivityTeamMemberPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (WtActivityTeamMemberPhotoBinding)bind(component, view, R.layout.wt_activity_team_member_photo);
  }
}
