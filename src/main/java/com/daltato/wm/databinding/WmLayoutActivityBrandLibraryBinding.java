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

public abstract class WmLayoutActivityBrandLibraryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText edSearch;

  @NonNull
  public final android.widget.ImageView ivClear;

  @NonNull
  public final android.widget.RelativeLayout rlNetError;

  @NonNull
  public final com.daltato.widget.recyclerview.xrecyclerview.XRecyclerView rvBrand;

  @NonNull
  public final android.widget.TextView tvSearch;

  @NonNull
  public final android.widget.TextView tvSelectBrand;

  @Bindable
  protected androidx.lifecycle.ViewModel mViewModel;

  protected WmLayoutActivityBrandLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText edSearch,
      android.widget.ImageView ivClear,
      android.widget.RelativeLayout rlNetError,
      com.daltato.widget.recyclerview.xrecyclerview.XRecyclerView rvBrand,
      android.widget.TextView tvSearch,
      android.widget.TextView tvSelectBrand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edSearch = edSearch;
    this.ivClear = ivClear;
    this.rlNetError = rlNetError;
    this.rvBrand = rvBrand;
    this.tvSearch = tvSearch;
    this.tvSelectBrand = tvSelectBrand;
  }

  public abstract void setViewModel(@Nullable androidx.lifecycle.ViewModel viewModel);

  @Nullable
  public androidx.lifecycle.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WmLayoutActivityBrandLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WmLayoutActivityBrandLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WmLayoutActivityBrandLibraryBinding>inflateInternal(inflater, R.layout.wm_layout_activity_brand_library, root, attachToRoot, component);
  }

  @NonNull
  public static WmLayoutActivityBrandLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WmLayoutActivityBrandLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WmLayoutActivityBrandLibraryBinding>inflateInternal(inflater, R.layout.wm_layout_activity_brand_library, null, false, component);
  }

  public static WmLayoutActivityBrandLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WmLayoutActivityBrandLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    return (WmLayoutActivityBrandLibraryBinding)bind(component, view, R.layout.wm_layout_activity_brand_library);
  }
}
