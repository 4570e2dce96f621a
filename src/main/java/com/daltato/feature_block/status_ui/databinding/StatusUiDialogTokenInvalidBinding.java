/*
 * Declares the binding for a dialog layout that has a title, a content text and two action texts.
 * Each view is a final field set once by the constructor, so callers reach the views directly
 * without lookups. The binding component, root and local field count pass straight to
 * ViewDataBinding.
 */
package com.daltato.feature_block.status_ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.daltato.widget.text.DaltaToTextView;

public abstract class StatusUiDialogTokenInvalidBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView negativeText;

  @NonNull
  public final TextView positiveText;

  @NonNull
  public final DaltaToTextView titleText;

  public StatusUiDialogTokenInvalidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, TextView negativeText, TextView positiveText,
      DaltaToTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.negativeText = negativeText;
    this.positiveText = positiveText;
    this.titleText = titleText;
  }
}
