/*
 * Holds the three views of a permission request dialog layout: a content text view, plus title and
 * OK texts of the DaltaToTextView type. The constructor assigns all three once for the subclass to
 * bind.
 */
package com.daltato.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.daltato.widget.text.DaltaToTextView;

public abstract class CommonDialogPermissionRequesBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final com.daltato.widget.text.DaltaToTextView tvOk;

  @NonNull
  public final com.daltato.widget.text.DaltaToTextView tvTitle;

  public CommonDialogPermissionRequesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent, DaltaToTextView tvOk, DaltaToTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }
}
