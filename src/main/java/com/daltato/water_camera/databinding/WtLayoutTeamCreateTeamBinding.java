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

public abstract class WtLayoutTeamCreateTeamBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnCreate;

  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.ImageView ivClear;

  @NonNull
  public final android.view.View viewLine;

  @Bindable
  protected androidx.lifecycle.ViewModel mVm;

  protected WtLayoutTeamCreateTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnCreate,
      android.widget.EditText etName,
      android.widget.ImageView ivClear,
      android.view.View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.etName = etName;
    this.ivClear = ivClear;
    this.viewLine = viewLine;
  }

  public abstract void setVm(@Nullable androidx.lifecycle.ViewModel vm);

  @Nullable
  public androidx.lifecycle.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static WtLayoutTeamCreateTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtLayoutTeamCreateTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WtLayoutTeamCreateTeamBinding>inflateInternal(inflater, R.layout.wt_layout_team_create_team, root, attachToRoot, component);
  }

  @NonNull
  public static WtLayoutTeamCreateTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtLayoutTeamCreateTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WtLayoutTeamCreateTeamBinding>inflateInternal(inflater, R.layout.wt_layout_team_create_team, null, false, component);
  }

  public static WtLayoutTeamCreateTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WtLayoutTeamCreateTeamBinding bind(@NonNull View view, @Nullable Object component) {
    return (WtLayoutTeamCreateTeamBinding)bind(component, view, R.layout.wt_layout_team_create_team);
  }
}
