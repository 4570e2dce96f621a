/*
 * Holds final references to five buttons, a frame container and an image view of a bound layout,
 * plus a bindable SettingViewModel slot. A concrete subclass looks the views up and passes them
 * into the constructor, and the fields never change after that.
 */
package com.daltato.gcdkxj_lib.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daltato.gcdkxj_lib.vm.SettingViewModel;

public abstract class ActivityNetConfigBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDev;

  @NonNull
  public final Button btnLogo;

  @NonNull
  public final Button btnPre;

  @NonNull
  public final Button btnRelease;

  @NonNull
  public final Button btnTest;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final ImageView ivSettingReturn;

  /**
   * Stays null until a subclass setter assigns it; nothing in this class reads it.
   */
  @Bindable
  public SettingViewModel mViewModel;

  /**
   * The parameter order sets the order in which a subclass must pass its cast views.
   */
  public ActivityNetConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDev, Button btnLogo, Button btnPre, Button btnRelease, Button btnTest,
      FrameLayout flFragment, ImageView ivSettingReturn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDev = btnDev;
    this.btnLogo = btnLogo;
    this.btnPre = btnPre;
    this.btnRelease = btnRelease;
    this.btnTest = btnTest;
    this.flFragment = flFragment;
    this.ivSettingReturn = ivSettingReturn;
  }
}
