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

public abstract class WtLayoutItemTeamSwitchAdBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView adTeamName;

  protected WtLayoutItemTeamSwitchAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView adTeamName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adTeamName = adTeamName;
  }

  @NonNull
  public static WtLayoutItemTeamSwitchAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtLayoutItemTeamSwitchAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WtLayoutItemTeamSwitchAdBinding>inflateInternal(inflater, R.layout.wt_layout_item_team_switch_ad, root, attachToRoot, component);
  }

  @NonNull
  public static WtLayoutItemTeamSwitchAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtLayoutItemTeamSwitchAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WtLayoutItemTeamSwitchAdBinding>inflateInternal(inflater, R.layout.wt_layout_item_team_switch_ad, null, false, component);
  }

  public static WtLayoutItemTeamSwitchAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WtLayoutItemTeamSwitchAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (WtLayoutItemTeamSwitchAdBinding)bind(component, view, R.layout.wt_layout_item_team_switch_ad);
  }
}
