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

public abstract class PictureFragmentVideoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivPlayVideo;

  @NonNull
  public final com.google.android.exoplayer2.ui.StyledPlayerView playerView;

  @NonNull
  public final android.widget.ImageView previewImage;

  protected PictureFragmentVideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivPlayVideo,
      com.google.android.exoplayer2.ui.StyledPlayerView playerView,
      android.widget.ImageView previewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayVideo = ivPlayVideo;
    this.playerView = playerView;
    this.previewImage = previewImage;
  }

  @NonNull
  public static PictureFragmentVideoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PictureFragmentVideoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PictureFragmentVideoPreviewBinding>inflateInternal(inflater, R.layout.picture_fragment_video_preview, root, attachToRoot, component);
  }

  @NonNull
  public static PictureFragmentVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PictureFragmentVideoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PictureFragmentVideoPreviewBinding>inflateInternal(inflater, R.layout.picture_fragment_video_preview, null, false, component);
  }

  public static PictureFragmentVideoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PictureFragmentVideoPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PictureFragmentVideoPreviewBinding)bind(component, view, R.layout.picture_fragment_video_preview);
  }
}
