package com.luck.picture.yupao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.luck.picture.yupao.R;

public abstract class PictureFragmentImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;

  protected PictureFragmentImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static PictureFragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PictureFragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PictureFragmentImagePreviewBinding>inflateInternal(inflater, R.layout.picture_fragment_image_preview, root, attachToRoot, component);
  }

  @NonNull
  public static PictureFragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PictureFragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PictureFragmentImagePreviewBinding>inflateInternal(inflater, R.layout.picture_fragment_image_preview, null, false, component);
  }

  public static PictureFragmentImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PictureFragmentImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PictureFragmentImagePreviewBinding)bind(component, view, R.layout.picture_fragment_image_preview);
  }
}
