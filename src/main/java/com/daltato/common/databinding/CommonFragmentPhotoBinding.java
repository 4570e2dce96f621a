/*
 * Holds the single grid view of a photo fragment layout, set once by the constructor and exposed
 * so code using the binding can reach it.
 */
package com.daltato.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.daltato.widget.view.grid.CommonGridViewLayout;

public abstract class CommonFragmentPhotoBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.daltato.widget.view.grid.CommonGridViewLayout gridView;

  public CommonFragmentPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonGridViewLayout gridView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = gridView;
  }
}
