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

public abstract class WtLayoutTeamUpdateNameBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnSubmit;

  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.ImageView ivClear;

  @NonNull
  public final android.view.View viewLine;

  @Bindable
  protected androidx.lifecycle.ViewModel mViewModel;

  protected WtLayoutTeamUpdateNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnSubmit,
      android.widget.EditText etName,
      android.widget.ImageView ivClear,
      android.view.View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etName = etName;
    this.ivClear = ivClear;
    this.viewLine = viewLine;
  }

  public abstract void setViewModel(@Nullable androidx.lifecycle.ViewModel viewModel);

  @Nullable
  public androidx.lifecycle.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WtLayoutTeamUpdateNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtLayoutTeamUpdateNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WtLayoutTeamUpdateNameBinding>inflateInternal(inflater, R.layout.wt_layout_team_update_name, root, attachToRoot, component);
  }

  @NonNull
  public static WtLayoutTeamUpdateNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtLayoutTeamUpdateNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WtLayoutTeamUpdateNameBinding>inflateInternal(inflater, R.layout.wt_layout_team_update_name, null, false, component);
  }

  public static WtLayoutTeamUpdateNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WtLayoutTeamUpdateNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (WtLayoutTeamUpdateNameBinding)bind(component, view, R.layout.wt_layout_team_update_name);
  }
}
