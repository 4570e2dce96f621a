/*
 * Holds the root linear layout, progress bar and text view of a loading layout. All three are set
 * once in the constructor and exposed so code using the binding can reach them, including the root
 * that the subclass styles.
 */
package com.daltato.common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class CommonLayoutLoadingBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.ProgressBar loadingProgress;

  @NonNull
  public final android.widget.TextView loadingText;

  public CommonLayoutLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ProgressBar loadingProgress, TextView loadingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
  }
}
