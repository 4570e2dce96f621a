package com.daltato.water_camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class WtActivityModifyNameBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @Bindable
  protected com.daltato.water_camera.business.user.vm.UserViewModel mVm;

  protected WtActivityModifyNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etName,
      android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setVm(@Nullable com.daltato.water_camera.business.user.vm.UserViewModel vm);

  @Nullable
  public com.daltato.water_camera.business.user.vm.UserViewModel getVm() {
    return mVm;
  }
}
