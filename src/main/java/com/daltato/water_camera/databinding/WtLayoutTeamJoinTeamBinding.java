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

public abstract class WtLayoutTeamJoinTeamBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etNumber;

  @NonNull
  public final android.widget.ImageView ivClear;

  @NonNull
  public final android.widget.LinearLayout llSearchFail;

  @NonNull
  public final android.widget.LinearLayout llSearchSuccess;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMember;

  @NonNull
  public final android.widget.TextView tvJoin;

  @NonNull
  public final android.widget.TextView tvSearch;

  @NonNull
  public final android.widget.TextView tvTeamName;

  @NonNull
  public final android.widget.TextView tvTeamNumber;

  @Bindable
  protected androidx.lifecycle.ViewModel mVm;

  protected WtLayoutTeamJoinTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etNumber,
      android.widget.ImageView ivClear,
      android.widget.LinearLayout llSearchFail,
      android.widget.LinearLayout llSearchSuccess,
      androidx.recyclerview.widget.RecyclerView rvMember,
      android.widget.TextView tvJoin,
      android.widget.TextView tvSearch,
      android.widget.TextView tvTeamName,
      android.widget.TextView tvTeamNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNumber = etNumber;
    this.ivClear = ivClear;
    this.llSearchFail = llSearchFail;
    this.llSearchSuccess = llSearchSuccess;
    this.rvMember = rvMember;
    this.tvJoin = tvJoin;
    this.tvSearch = tvSearch;
    this.tvTeamName = tvTeamName;
    this.tvTeamNumber = tvTeamNumber;
  }

  public abstract void setVm(@Nullable androidx.lifecycle.ViewModel vm);

  @Nullable
  public androidx.lifecycle.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static WtLayoutTeamJoinTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtLayoutTeamJoinTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WtLayoutTeamJoinTeamBinding>inflateInternal(inflater, R.layout.wt_layout_team_join_team, root, attachToRoot, component);
  }

  @NonNull
  public static WtLayoutTeamJoinTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtLayoutTeamJoinTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WtLayoutTeamJoinTeamBinding>inflateInternal(inflater, R.layout.wt_layout_team_join_team, null, false, component);
  }

  public static WtLayoutTeamJoinTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WtLayoutTeamJoinTeamBinding bind(@NonNull View view, @Nullable Object component) {
    return (WtLayoutTeamJoinTeamBinding)bind(component, view, R.layout.wt_layout_team_join_team);
  }
}
