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

public abstract class WtFragmentTeamMemberBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.EditText etSearchName;

  @NonNull
  public final android.widget.TextView inviteButton;

  @NonNull
  public final android.widget.TextView retryButton;

  @NonNull
  public final android.widget.RelativeLayout rlNetError;

  @NonNull
  public final com.daltato.widget.recyclerview.xrecyclerview.XRecyclerView rvMember;

  protected WtFragmentTeamMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView backButton,
      android.widget.EditText etSearchName,
      android.widget.TextView inviteButton,
      android.widget.TextView retryButton,
      android.widget.RelativeLayout rlNetError,
      com.daltato.widget.recyclerview.xrecyclerview.XRecyclerView rvMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.etSearchName = etSearchName;
    this.inviteButton = inviteButton;
    this.retryButton = retryButton;
    this.rlNetError = rlNetError;
    this.rvMember = rvMember;
  }

  @NonNull
  public static WtFragmentTeamMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtFragmentTeamMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WtFragmentTeamMemberBinding>inflateInternal(inflater, R.layout.wt_fragment_team_member, root, attachToRoot, component);
  }

  @NonNull
  public static WtFragmentTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtFragmentTeamMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WtFragmentTeamMemberBinding>inflateInternal(inflater, R.layout.wt_fragment_team_member, null, false, component);
  }

  public static WtFragmentTeamMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WtFragmentTeamMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (WtFragmentTeamMemberBinding)bind(component, view, R.layout.wt_fragment_team_member);
  }
}
