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

public abstract class WtFragmentTeamHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivTop;

  @NonNull
  public final android.widget.LinearLayout llDate;

  @NonNull
  public final com.daltato.widget.recyclerview.xrecyclerview.XRecyclerView rvPhoto;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvFindPhoto;

  @NonNull
  public final android.widget.TextView tvInvite;

  @NonNull
  public final android.widget.TextView tvTeamName;

  protected WtFragmentTeamHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivTop,
      android.widget.LinearLayout llDate,
      com.daltato.widget.recyclerview.xrecyclerview.XRecyclerView rvPhoto,
      android.widget.TextView tvDate,
      android.widget.TextView tvFindPhoto,
      android.widget.TextView tvInvite,
      android.widget.TextView tvTeamName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivTop = ivTop;
    this.llDate = llDate;
    this.rvPhoto = rvPhoto;
    this.tvDate = tvDate;
    this.tvFindPhoto = tvFindPhoto;
    this.tvInvite = tvInvite;
    this.tvTeamName = tvTeamName;
  }

  @NonNull
  public static WtFragmentTeamHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtFragmentTeamHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WtFragmentTeamHomeBinding>inflateInternal(inflater, R.layout.wt_fragment_team_home, root, attachToRoot, component);
  }

  @NonNull
  public static WtFragmentTeamHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtFragmentTeamHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WtFragmentTeamHomeBinding>inflateInternal(inflater, R.layout.wt_fragment_team_home, null, false, component);
  }

  public static WtFragmentTeamHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WtFragmentTeamHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (WtFragmentTeamHomeBinding)bind(component, view, R.layout.wt_fragment_team_home);
  }
}
