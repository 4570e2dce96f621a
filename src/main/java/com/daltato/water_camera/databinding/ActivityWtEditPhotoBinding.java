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

public abstract class ActivityWtEditPhotoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnAddWord;

  @NonNull
  public final android.widget.ImageView btnBack;

  @NonNull
  public final android.widget.TextView btnSave;

  @NonNull
  public final android.widget.FrameLayout flContent;

  @NonNull
  public final android.widget.ImageView ivImg;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final android.widget.TextView tvTextCount;

  protected ActivityWtEditPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnAddWord,
      android.widget.ImageView btnBack,
      android.widget.TextView btnSave,
      android.widget.FrameLayout flContent,
      android.widget.ImageView ivImg,
      androidx.core.widget.NestedScrollView scrollView,
      android.widget.TextView tvTextCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddWord = btnAddWord;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.flContent = flContent;
    this.ivImg = ivImg;
    this.scrollView = scrollView;
    this.tvTextCount = tvTextCount;
  }

  @NonNull
  public static ActivityWtEditPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWtEditPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWtEditPhotoBinding>inflateInternal(inflater, R.layout.activity_wt_edit_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWtEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWtEditPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWtEditPhotoBinding>inflateInternal(inflater, R.layout.activity_wt_edit_photo, null, false, component);
  }

  public static ActivityWtEditPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWtEditPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWtEditPhotoBinding)bind(component, view, R.layout.activity_wt_edit_photo);
  }
}
