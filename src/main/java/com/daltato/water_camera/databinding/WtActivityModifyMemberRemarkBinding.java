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

public abstract class WtActivityModifyMemberRemarkBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnSubmit;

  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.ImageView ivClear;

  @NonNull
  public final android.view.View viewLine;

  protected WtActivityModifyMemberRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  @NonNull
  public static WtActivityModifyMemberRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtActivityModifyMemberRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WtActivityModifyMemberRemarkBinding>inflateInternal(inflater, R.layout.wt_activity_modify_member_remark, root, attachToRoot, component);
  }

  @NonNull
  public static WtActivityModifyMemberRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtActivityModifyMemberRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WtActivityModifyMemberRemarkBinding>inflateInternal(inflater, R.layout.wt_activity_modify_member_remark, null, false, component);
  }

  public static WtActivityModifyMemberRemarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WtActivityModifyMemberRemarkBinding bind(@NonNull View view, @Nullable Object component) {
    return (WtActivityModifyMemberRemarkBinding)bind(component, view, R.layout.wt_activity_modify_member_remark);
  }
}
