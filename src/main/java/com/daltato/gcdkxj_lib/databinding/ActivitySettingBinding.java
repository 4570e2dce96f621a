/*
 * Holds final references to the views of a settings layout, plus a bindable SettingViewModel slot.
 * The views are a frame container, one linear and four relative layouts, an image view, a plain
 * view and a text view. A concrete subclass resolves them and hands them to the constructor, and
 * the fields are set once there and never reassigned.
 */
package com.daltato.gcdkxj_lib.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daltato.gcdkxj_lib.vm.SettingViewModel;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final LinearLayout llCheckUpdate;

  @NonNull
  public final RelativeLayout llCheckVersion;

  @NonNull
  public final ImageView llCheckVersionTip;

  @NonNull
  public final RelativeLayout llPrivacyPolicy;

  @NonNull
  public final RelativeLayout llUpdate;

  @NonNull
  public final RelativeLayout llUserAgreement;

  @NonNull
  public final View logSwitch;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Stays null until a subclass setter assigns it; this class never reads it.
   */
  @Bindable
  public SettingViewModel mViewModel;

  /**
   * The parameter order fixes the order in which a subclass must pass its cast views.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFragment, LinearLayout llCheckUpdate, RelativeLayout llCheckVersion,
      ImageView llCheckVersionTip, RelativeLayout llPrivacyPolicy, RelativeLayout llUpdate,
      RelativeLayout llUserAgreement, View logSwitch, TextView tvVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFragment = flFragment;
    this.llCheckUpdate = llCheckUpdate;
    this.llCheckVersion = llCheckVersion;
    this.llCheckVersionTip = llCheckVersionTip;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llUpdate = llUpdate;
    this.llUserAgreement = llUserAgreement;
    this.logSwitch = logSwitch;
    this.tvVersionName = tvVersionName;
  }
}
