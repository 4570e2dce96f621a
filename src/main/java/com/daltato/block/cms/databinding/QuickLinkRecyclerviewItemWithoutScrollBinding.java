package com.daltato.block.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltato.block.cms.R;

public abstract class QuickLinkRecyclerviewItemWithoutScrollBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final com.daltato.block.cms.reddot.RedDotView redDot;

  @NonNull
  public final android.widget.TextView title;

  protected QuickLinkRecyclerviewItemWithoutScrollBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icon, com.daltato.block.cms.reddot.RedDotView redDot, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.redDot = redDot;
    this.title = title;
  }

  @NonNull
  public static QuickLinkRecyclerviewItemWithoutScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<QuickLinkRecyclerviewItemWithoutScrollBinding>inflateInternal(inflater, R.layout.quick_link_recyclerview_item_without_scroll, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuickLinkRecyclerviewItemWithoutScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<QuickLinkRecyclerviewItemWithoutScrollBinding>inflateInternal(inflater, R.layout.quick_link_recyclerview_item_without_scroll, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static QuickLinkRecyclerviewItemWithoutScrollBinding bind(@NonNull View view) {
    return (QuickLinkRecyclerviewItemWithoutScrollBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.quick_link_recyclerview_item_without_scroll);
  }
}
