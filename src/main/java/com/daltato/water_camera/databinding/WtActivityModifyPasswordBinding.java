package com.daltato.water_camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class WtActivityModifyPasswordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llOld;

  @NonNull
  public final android.widget.EditText etOldPassword;

  @NonNull
  public final android.widget.ImageView ivOldEye;

  @NonNull
  public final android.widget.EditText etNewPassword;

  @NonNull
  public final android.widget.ImageView ivNewEye;

  @NonNull
  public final android.widget.EditText etConfirmPassword;

  @NonNull
  public final android.widget.ImageView ivConfirmEye;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @Bindable
  protected com.daltato.water_camera.business.user.vm.UserViewModel mVm;

  protected WtActivityModifyPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llOld,
      android.widget.EditText etOldPassword,
      android.widget.ImageView ivOldEye,
      android.widget.EditText etNewPassword,
      android.widget.ImageView ivNewEye,
      android.widget.EditText etConfirmPassword,
      android.widget.ImageView ivConfirmEye,
      android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOld = llOld;
    this.etOldPassword = etOldPassword;
    this.ivOldEye = ivOldEye;
    this.etNewPassword = etNewPassword;
    this.ivNewEye = ivNewEye;
    this.etConfirmPassword = etConfirmPassword;
    this.ivConfirmEye = ivConfirmEye;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setVm(@Nullable com.daltato.water_camera.business.user.vm.UserViewModel vm);

  @Nullable
  public com.daltato.water_camera.business.user.vm.UserViewModel getVm() {
    return mVm;
  }
}
