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

public abstract class WtActivityTeamBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvAlbum;

  @NonNull
  public final android.widget.TextView tvHome;

  @NonNull
  public final android.widget.TextView tvManage;

  @NonNull
  public final android.widget.TextView tvMember;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @Bindable
  protected androidx.lifecycle.ViewModel mVm;

  protected WtActivityTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvAlbum,
      android.widget.TextView tvHome,
      android.widget.TextView tvManage,
      android.widget.TextView tvMember,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAlbum = tvAlbum;
    this.tvHome = tvHome;
    this.tvManage = tvManage;
    this.tvMember = tvMember;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable androidx.lifecycle.ViewModel vm);

  @Nullable
  public androidx.lifecycle.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static WtActivityTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtActivityTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WtActivityTeamBinding>inflateInternal(inflater, R.layout.wt_activity_team, root, attachToRoot, component);
  }

  @NonNull
  public static WtActivityTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtActivityTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WtActivityTeamBinding>inflateInternal(inflater, R.layout.wt_activity_team, null, false, component);
  }

  public static WtActivityTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WtActivityTeamBinding bind(@NonNull View view, @Nullable Object component) {
    return (WtActivityTeamBinding)bind(component, view, R.layout.wt_activity_team);
  }
}
