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

public abstract class WmLayoutActivityWatermarkSelectAddressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnOpenPermission;

  @NonNull
  public final com.daltato.widget.text.edit.ClickGetFocusEditText etContentText;

  @NonNull
  public final android.widget.ImageView ivClearText;

  @NonNull
  public final android.widget.ImageView ivRefresh;

  @NonNull
  public final android.widget.LinearLayout llAddressRefresh;

  @NonNull
  public final android.widget.ImageView llAddressReturn;

  @NonNull
  public final android.widget.LinearLayout llLocationQuestion;

  @NonNull
  public final android.widget.LinearLayout llNoPermission;

  @NonNull
  public final android.widget.LinearLayout llSelectCityView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlAddressList;

  @NonNull
  public final android.widget.TextView tvNoGps;

  @NonNull
  public final android.widget.TextView tvSelectAddressCity;

  @Bindable
  protected androidx.lifecycle.ViewModel mVm;

  protected WmLayoutActivityWatermarkSelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnOpenPermission,
      com.daltato.widget.text.edit.ClickGetFocusEditText etContentText,
      android.widget.ImageView ivClearText,
      android.widget.ImageView ivRefresh,
      android.widget.LinearLayout llAddressRefresh,
      android.widget.ImageView llAddressReturn,
      android.widget.LinearLayout llLocationQuestion,
      android.widget.LinearLayout llNoPermission,
      android.widget.LinearLayout llSelectCityView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rlAddressList,
      android.widget.TextView tvNoGps,
      android.widget.TextView tvSelectAddressCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenPermission = btnOpenPermission;
    this.etContentText = etContentText;
    this.ivClearText = ivClearText;
    this.ivRefresh = ivRefresh;
    this.llAddressRefresh = llAddressRefresh;
    this.llAddressReturn = llAddressReturn;
    this.llLocationQuestion = llLocationQuestion;
    this.llNoPermission = llNoPermission;
    this.llSelectCityView = llSelectCityView;
    this.refreshLayout = refreshLayout;
    this.rlAddressList = rlAddressList;
    this.tvNoGps = tvNoGps;
    this.tvSelectAddressCity = tvSelectAddressCity;
  }

  public abstract void setVm(@Nullable androidx.lifecycle.ViewModel vm);

  @Nullable
  public androidx.lifecycle.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static WmLayoutActivityWatermarkSelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WmLayoutActivityWatermarkSelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WmLayoutActivityWatermarkSelectAddressBinding>inflateInternal(inflater, R.layout.wm_layout_activity_watermark_select_address, root, attachToRoot, component);
  }

  @NonNull
  public static WmLayoutActivityWatermarkSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WmLayoutActivityWatermarkSelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WmLayoutActivityWatermarkSelectAddressBinding>inflateInternal(inflater, R.layout.wm_layout_activity_watermark_select_address, null, false, component);
  }

  public static WmLayoutActivityWatermarkSelectAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WmLayoutActivityWatermarkSelectAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (WmLayoutActivityWatermarkSelectAddressBinding)bind(component, view, R.layout.wm_layout_activity_watermark_select_address);
  }
}
