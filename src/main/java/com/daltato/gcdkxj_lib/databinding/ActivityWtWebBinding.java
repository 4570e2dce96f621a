/*
 * Holds a single final reference to a LinearLayout, which a subclass sets once through the
 * constructor.
 */
package com.daltato.gcdkxj_lib.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWtWebBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  public ActivityWtWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
  }
}
