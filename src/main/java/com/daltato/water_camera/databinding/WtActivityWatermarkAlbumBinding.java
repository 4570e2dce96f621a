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

public abstract class WtActivityWatermarkAlbumBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView llAlbumList;

  @Bindable
  protected androidx.lifecycle.ViewModel mViewModel;

  protected WtActivityWatermarkAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView llAlbumList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAlbumList = llAlbumList;
  }

  public abstract void setViewModel(@Nullable androidx.lifecycle.ViewModel viewModel);

  @Nullable
  public androidx.lifecycle.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WtActivityWatermarkAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtActivityWatermarkAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WtActivityWatermarkAlbumBinding>inflateInternal(inflater, R.layout.wt_activity_watermark_album, root, attachToRoot, component);
  }

  @NonNull
  public static WtActivityWatermarkAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtActivityWatermarkAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WtActivityWatermarkAlbumBinding>inflateInternal(inflater, R.layout.wt_activity_watermark_album, null, false, component);
  }

  public static WtActivityWatermarkAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WtActivityWatermarkAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (WtActivityWatermarkAlbumBinding)bind(component, view, R.layout.wt_activity_watermark_album);
  }
}
