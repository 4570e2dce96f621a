package com.daltato.water_camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class WtActivityModifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvOldPhone;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.EditText etCode;

  @NonNull
  public final android.widget.TextView tvGetCode;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @Bindable
  protected com.daltato.water_camera.business.user.vm.UserViewModel mVm;

  protected WtActivityModifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvOldPhone,
      android.widget.EditText etPhone,
      android.widget.EditText etCode,
      android.widget.TextView tvGetCode,
      android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOldPhone = tvOldPhone;
    this.etPhone = etPhone;
    this.etCode = etCode;
    this.tvGetCode = tvGetCode;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setVm(@Nullable com.daltato.water_camera.business.user.vm.UserViewModel vm);

  @Nullable
  public com.daltato.water_camera.business.user.vm.UserViewModel getVm() {
    return mVm;
  }
}
