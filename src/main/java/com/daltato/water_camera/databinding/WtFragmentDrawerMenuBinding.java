package com.daltato.water_camera.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Drawer menu of the home camera (WtCameraDrawerMenuFragment): one row per entry. Declares no
 * variables.
 */
public abstract class WtFragmentDrawerMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPictureRatio;

  @NonNull
  public final LinearLayout llPictureResolution;

  @NonNull
  public final LinearLayout llCameraSetting;

  @NonNull
  public final LinearLayout llMyProject;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llEditPhoto;

  public WtFragmentDrawerMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPictureRatio, LinearLayout llPictureResolution, LinearLayout llCameraSetting,
      LinearLayout llMyProject, LinearLayout llSetting, LinearLayout llEditPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPictureRatio = llPictureRatio;
    this.llPictureResolution = llPictureResolution;
    this.llCameraSetting = llCameraSetting;
    this.llMyProject = llMyProject;
    this.llSetting = llSetting;
    this.llEditPhoto = llEditPhoto;
  }
}
