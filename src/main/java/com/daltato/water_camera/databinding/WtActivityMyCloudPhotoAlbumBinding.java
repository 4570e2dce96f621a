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

public abstract class WtActivityMyCloudPhotoAlbumBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout buttonAllPhoto;

  @NonNull
  public final android.widget.LinearLayout buttonClassifyAlbum;

  @NonNull
  public final android.widget.ImageView imgBack;

  @NonNull
  public final android.widget.ImageView ivAllPhoto;

  @NonNull
  public final android.widget.ImageView ivClassifyAlbum;

  @NonNull
  public final android.widget.TextView tvAllPhoto;

  @NonNull
  public final android.widget.TextView tvCallUs;

  @NonNull
  public final android.widget.TextView tvClassifyAlbum;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @Bindable
  protected androidx.lifecycle.ViewModel mVm;

  protected WtActivityMyCloudPhotoAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout buttonAllPhoto,
      android.widget.LinearLayout buttonClassifyAlbum,
      android.widget.ImageView imgBack,
      android.widget.ImageView ivAllPhoto,
      android.widget.ImageView ivClassifyAlbum,
      android.widget.TextView tvAllPhoto,
      android.widget.TextView tvCallUs,
      android.widget.TextView tvClassifyAlbum,
      android.widget.TextView tvTitle,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAllPhoto = buttonAllPhoto;
    this.buttonClassifyAlbum = buttonClassifyAlbum;
    this.imgBack = imgBack;
    this.ivAllPhoto = ivAllPhoto;
    this.ivClassifyAlbum = ivClassifyAlbum;
    this.tvAllPhoto = tvAllPhoto;
    this.tvCallUs = tvCallUs;
    this.tvClassifyAlbum = tvClassifyAlbum;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable androidx.lifecycle.ViewModel vm);

  @Nullable
  public androidx.lifecycle.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static WtActivityMyCloudPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtActivityMyCloudPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WtActivityMyCloudPhotoAlbumBinding>inflateInternal(inflater, R.layout.wt_activity_my_cloud_photo_album, root, attachToRoot, component);
  }

  @NonNull
  public static WtActivityMyCloudPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtActivityMyCloudPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WtActivityMyCloudPhotoAlbumBinding>inflateInternal(inflater, R.layout.wt_activity_my_cloud_photo_album, null, false, component);
  }

  public static WtActivityMyCloudPhotoAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WtActivityMyCloudPhotoAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (WtActivityMyCloudPhotoAlbumBinding)bind(component, view, R.layout.wt_activity_my_cloud_photo_album);
  }
}
