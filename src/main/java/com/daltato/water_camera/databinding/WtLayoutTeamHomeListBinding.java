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

public abstract class WtLayoutTeamHomeListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnBack;

  @NonNull
  public final android.widget.TextView btnCreateTeam;

  @NonNull
  public final android.widget.TextView btnJoinTeam;

  @NonNull
  public final android.widget.TextView btnPersonalData;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSyncState;

  @NonNull
  public final com.daltato.widget.recyclerview.xrecyclerview.XRecyclerView rvTeam;

  @NonNull
  public final android.widget.TextView tvRetry;

  @NonNull
  public final android.widget.TextView tvSee;

  @NonNull
  public final android.widget.TextView tvSyncState;

  @Bindable
  protected androidx.lifecycle.ViewModel mVm;

  protected WtLayoutTeamHomeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnBack,
      android.widget.TextView btnCreateTeam,
      android.widget.TextView btnJoinTeam,
      android.widget.TextView btnPersonalData,
      androidx.constraintlayout.widget.ConstraintLayout clSyncState,
      com.daltato.widget.recyclerview.xrecyclerview.XRecyclerView rvTeam,
      android.widget.TextView tvRetry,
      android.widget.TextView tvSee,
      android.widget.TextView tvSyncState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCreateTeam = btnCreateTeam;
    this.btnJoinTeam = btnJoinTeam;
    this.btnPersonalData = btnPersonalData;
    this.clSyncState = clSyncState;
    this.rvTeam = rvTeam;
    this.tvRetry = tvRetry;
    this.tvSee = tvSee;
    this.tvSyncState = tvSyncState;
  }

  public abstract void setVm(@Nullable androidx.lifecycle.ViewModel vm);

  @Nullable
  public androidx.lifecycle.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static WtLayoutTeamHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtLayoutTeamHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WtLayoutTeamHomeListBinding>inflateInternal(inflater, R.layout.wt_layout_team_home_list, root, attachToRoot, component);
  }

  @NonNull
  public static WtLayoutTeamHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtLayoutTeamHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WtLayoutTeamHomeListBinding>inflateInternal(inflater, R.layout.wt_layout_team_home_list, null, false, component);
  }

  public static WtLayoutTeamHomeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WtLayoutTeamHomeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (WtLayoutTeamHomeListBinding)bind(component, view, R.layout.wt_layout_team_home_list);
  }
}
