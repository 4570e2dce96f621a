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

public abstract class DialogWtShareWechatBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancel;

  @NonNull
  public final android.widget.TextView shareFirst;

  @NonNull
  public final android.widget.TextView shareSecond;

  protected DialogWtShareWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cancel,
      android.widget.TextView shareFirst,
      android.widget.TextView shareSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.shareFirst = shareFirst;
    this.shareSecond = shareSecond;
  }

  @NonNull
  public static DialogWtShareWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWtShareWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWtShareWechatBinding>inflateInternal(inflater, R.layout.dialog_wt_share_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWtShareWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWtShareWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogWtShareWechatBinding>inflateInternal(inflater, R.layout.dialog_wt_share_wechat, null, false, component);
  }

  public static DialogWtShareWechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWtShareWechatBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWtShareWechatBinding)bind(component, view, R.layout.dialog_wt_share_wechat);
  }
}
