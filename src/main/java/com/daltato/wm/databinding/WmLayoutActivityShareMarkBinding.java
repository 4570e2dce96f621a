package com.daltato.wm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltato.wm.R;

public abstract class WmLayoutActivityShareMarkBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout markContainer;

  @NonNull
  public final android.widget.LinearLayout shareMoments;

  @NonNull
  public final android.widget.LinearLayout shareWechat;

  @Bindable
  protected androidx.lifecycle.ViewModel mVm;

  protected WmLayoutActivityShareMarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout markContainer,
      android.widget.LinearLayout shareMoments,
      android.widget.LinearLayout shareWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.markContainer = markContainer;
    this.shareMoments = shareMoments;
    this.shareWechat = shareWechat;
  }

  public abstract void setVm(@Nullable androidx.lifecycle.ViewModel vm);

  @Nullable
  public androidx.lifecycle.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static WmLayoutActivityShareMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WmLayoutActivityShareMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WmLayoutActivityShareMarkBinding>inflateInternal(inflater, R.layout.wm_layout_activity_share_mark, root, attachToRoot, component);
  }

  @NonNull
  public static WmLayoutActivityShareMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WmLayoutActivityShareMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WmLayoutActivityShareMarkBinding>inflateInternal(inflater, R.layout.wm_layout_activity_share_mark, null, false, component);
  }

  public static WmLayoutActivityShareMarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WmLayoutActivityShareMarkBinding bind(@NonNull View view, @Nullable Object component) {
    return (WmLayoutActivityShareMarkBinding)bind(component, view, R.layout.wm_layout_activity_share_mark);
  }
}
