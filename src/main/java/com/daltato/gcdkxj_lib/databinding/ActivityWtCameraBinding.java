/*
 * Holds final references to the camera screen's views, three nested bindings for included layouts,
 * and two bindable view-model slots. The views are a drawer layout, a frame container, a top menu,
 * several text views and a flashlight row. The two abstract setters let callers assign the view
 * models through this type. A concrete subclass looks up the views and bindings and passes them
 * into the constructor once.
 */
package com.daltato.gcdkxj_lib.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.daltato.gcdkxj_lib.vm.CameraViewModel;
import com.daltato.water_camera.databinding.AlnoRelLayoutCameraFacingBinding;
import com.daltato.water_camera.databinding.AlnoRelLayoutCameraRatioBinding;
import com.daltato.water_camera.watermark.vm.CameraUIStateViewModel;

public abstract class ActivityWtCameraBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * This is a nested binding, not a view; its own views are reached through it.
   */
  @NonNull
  public final MainDrawerBinding mainDrawer;

  @NonNull
  public final AlnoRelLayoutCameraFacingBinding cameraFacingBinding;

  @NonNull
  public final AlnoRelLayoutCameraRatioBinding cameraRatioBinding;

  @NonNull
  public final ConstraintLayout topMenu;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final AppCompatTextView tvFilter;

  @NonNull
  public final LinearLayout llFlashlight;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvSetting;

  /**
   * Set through setUiStateViewModel; the concrete binding reads it when it computes bound values.
   */
  @Bindable
  public CameraUIStateViewModel mUiStateViewModel;

  @Bindable
  public CameraViewModel mViewModel;

  /**
   * Each implementation decides whether assigning the value triggers a rebind.
   */
  public abstract void setUiStateViewModel(@androidx.annotation.Nullable CameraUIStateViewModel uiStateViewModel);

  public abstract void setViewModel(@androidx.annotation.Nullable CameraViewModel viewModel);

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  public ActivityWtCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, DrawerLayout drawerLayout, MainDrawerBinding mainDrawer,
      AlnoRelLayoutCameraFacingBinding cameraFacingBinding,
      AlnoRelLayoutCameraRatioBinding cameraRatioBinding, ConstraintLayout topMenu,
      TextView tvFeedBack, AppCompatTextView tvFilter, LinearLayout llFlashlight, TextView tvInvite,
      TextView tvSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.mainDrawer = mainDrawer;
    this.cameraFacingBinding = cameraFacingBinding;
    this.cameraRatioBinding = cameraRatioBinding;
    this.topMenu = topMenu;
    this.tvFeedBack = tvFeedBack;
    this.tvFilter = tvFilter;
    this.llFlashlight = llFlashlight;
    this.tvInvite = tvInvite;
    this.tvSetting = tvSetting;
  }
}
