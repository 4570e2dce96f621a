/*
 * Declares the binding for a list item layout with an icon ImageView, a RedDotView and a TextView
 * title. It has no bindable variables, so callers set the views through these final fields
 * directly.
 */
package com.daltato.block.cms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.daltato.block.cms.reddot.RedDotView;

public abstract class QuickLinkRecyclerviewItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RedDotView redDot;

  @NonNull
  public final TextView title;

  public QuickLinkRecyclerviewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, RedDotView redDot, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.redDot = redDot;
    this.title = title;
  }
}
