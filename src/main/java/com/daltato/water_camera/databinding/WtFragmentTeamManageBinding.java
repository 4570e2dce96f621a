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

public abstract class WtFragmentTeamManageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout b;

  @NonNull
  public final android.widget.LinearLayout c;

  @NonNull
  public final android.widget.ImageView e;

  @NonNull
  public final android.widget.LinearLayout f;

  @NonNull
  public final android.widget.LinearLayout i;

  @NonNull
  public final android.widget.TextView l;

  @NonNull
  public final android.widget.TextView m;

  @NonNull
  public final android.widget.TextView p;

  @NonNull
  public final android.widget.TextView q;

  protected WtFragmentTeamManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout b,
      android.widget.LinearLayout c,
      android.widget.ImageView e,
      android.widget.LinearLayout f,
      android.widget.LinearLayout i,
      android.widget.TextView l,
      android.widget.TextView m,
      android.widget.TextView p,
      android.widget.TextView q) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.c = c;
    this.e = e;
    this.f = f;
    this.i = i;
    this.l = l;
    this.m = m;
    this.p = p;
    this.q = q;
  }

  @NonNull
  public static WtFragmentTeamManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtFragmentTeamManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WtFragmentTeamManageBinding>inflateInternal(inflater, R.layout.wt_fragment_team_manage, root, attachToRoot, component);
  }

  @NonNull
  public static WtFragmentTeamManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtFragmentTeamManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WtFragmentTeamManageBinding>inflateInternal(inflater, R.layout.wt_fragment_team_manage, null, false, component);
  }

  public static WtFragmentTeamManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WtFragmentTeamManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (WtFragmentTeamManageBinding)bind(component, view, R.layout.wt_fragment_team_manage);
  }
}
