package com.daltato.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;

import com.daltato.common.share.capture_share.CaptureImageShareActivity;
import com.daltato.common.share.capture_share.CaptureImageShareViewModel;

/**
 * Views of the capture-share screen: the composed capture, the info strip with the QR code that is
 * drawn under it, and the two share buttons. The view model (BR.viewModel) and the button handler
 * (BR.callback) are set by CaptureImageShareActivity.
 */
public abstract class CommonActivityCaptureImageShareBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clInfo;

  @NonNull
  public final android.widget.ImageView ivCapture;

  @NonNull
  public final android.widget.ImageView ivCode;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.LinearLayout llMomentsShare;

  @NonNull
  public final android.widget.LinearLayout llWechatShare;

  @NonNull
  public final android.widget.TextView tvCodeHint;

  @NonNull
  public final android.widget.TextView tvHint;

  @Bindable
  protected CaptureImageShareViewModel mViewModel;

  @Bindable
  protected CaptureImageShareActivity.ShareActions mHandler;

  public CommonActivityCaptureImageShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clInfo, ImageView ivCapture, ImageView ivCode,
      ImageView ivLogo, LinearLayout llMomentsShare, LinearLayout llWechatShare,
      TextView tvCodeHint, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfo = clInfo;
    this.ivCapture = ivCapture;
    this.ivCode = ivCode;
    this.ivLogo = ivLogo;
    this.llMomentsShare = llMomentsShare;
    this.llWechatShare = llWechatShare;
    this.tvCodeHint = tvCodeHint;
    this.tvHint = tvHint;
  }

  public abstract void setViewModel(@Nullable CaptureImageShareViewModel viewModel);

  @Nullable
  public CaptureImageShareViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable CaptureImageShareActivity.ShareActions handler);

  @Nullable
  public CaptureImageShareActivity.ShareActions getHandler() {
    return mHandler;
  }
}
