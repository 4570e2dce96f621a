/*
 * Declares the views and variables that a call-manager layout binding exposes. The constructor
 * stores six views passed in by a subclass, and three @Bindable fields hold two call configs and a
 * click handler. Subclasses implement the three abstract setters that fill these fields.
 */
package com.daltato.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;

import com.daltato.common.entity.LookTelEntity;
import com.daltato.common.virtualcall.dialog.VirtualCallManagerDialog;

public abstract class CommonVirtualCallManagerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView bottomLeft;

  @NonNull
  public final ImageView bottomRight;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * This may be null, as the setter's parameter allows; the two configs share one type and differ
   * only in which setter fills them.
   */
  @Bindable
  public LookTelEntity.VirtualCallConfig mCallConfig;

  @Bindable
  public VirtualCallManagerDialog.ClickHandler mListener;

  @Bindable
  public LookTelEntity.VirtualCallConfig mOtherCallConfig;

  public CommonVirtualCallManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomLayout, ConstraintLayout contentLayout, ImageView closeIcon,
      ImageView bottomLeft, ImageView bottomRight, RelativeLayout titleLayout) {
    // _localFieldCount is the number of observable fields the subclass watches, handed straight to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.closeIcon = closeIcon;
    this.bottomLeft = bottomLeft;
    this.bottomRight = bottomRight;
    this.titleLayout = titleLayout;
  }

  public abstract void setListener(@Nullable VirtualCallManagerDialog.ClickHandler listener);

  public abstract void setCallConfig(@Nullable LookTelEntity.VirtualCallConfig callConfig);

  public abstract void setOtherCallConfig(@Nullable LookTelEntity.VirtualCallConfig otherCallConfig);
}
