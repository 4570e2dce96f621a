/*
 * Holds the view references of an agreement bottom sheet layout, three text views and a web view,
 * each fixed at construction, plus a ClickProxy variable that the subclass fills and calls when
 * its texts are tapped.
 */
package com.daltato.common.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class AgreementDialogFragmentBottomBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDisagree;

  @NonNull
  public final android.widget.TextView tvAgree;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.webkit.WebView webView;

  /**
   * The subclass reads this again on every tap, so a new value takes effect on the next tap
   * without any view work.
   */
  @Bindable
  public com.daltato.common.dialog.AgreementBottomDialogFragment.ClickProxy mCallback;

  public AgreementDialogFragmentBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDisagree, TextView tvAgree, TextView tvTitle,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDisagree = tvDisagree;
    this.tvAgree = tvAgree;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }
}
