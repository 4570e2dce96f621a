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

/**
 * Binding of one quick-link entry on a view-pager page (layout quick_link_viewpager_item): icon, red dot, title.
 */
public abstract class QuickLinkViewpagerItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final com.daltato.block.cms.reddot.RedDotView redDotView;

  @NonNull
  public final android.widget.TextView title;

  @Bindable
  protected com.daltato.model.cms.resource_location.entity.QuickLinkSREntity mItem;

  @Bindable
  protected com.daltato.model.reddot.RedDotEntity mRedDot;

  @Bindable
  protected com.daltato.block.cms.resource_location.quick_link.ui.QuickLinkViewPager2ItemAdapter.ItemClickHandler mClickHandler;

  protected QuickLinkViewpagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView icon, com.daltato.block.cms.reddot.RedDotView redDotView, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.redDotView = redDotView;
    this.title = title;
  }

  public abstract void setItem(@Nullable com.daltato.model.cms.resource_location.entity.QuickLinkSREntity item);

  @Nullable
  public com.daltato.model.cms.resource_location.entity.QuickLinkSREntity getItem() {
    return mItem;
  }

  public abstract void setRedDot(@Nullable com.daltato.model.reddot.RedDotEntity redDot);

  @Nullable
  public com.daltato.model.reddot.RedDotEntity getRedDot() {
    return mRedDot;
  }

  public abstract void setClickHandler(@Nullable com.daltato.block.cms.resource_location.quick_link.ui.QuickLinkViewPager2ItemAdapter.ItemClickHandler clickHandler);

  @Nullable
  public com.daltato.block.cms.resource_location.quick_link.ui.QuickLinkViewPager2ItemAdapter.ItemClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static QuickLinkViewpagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<QuickLinkViewpagerItemBinding>inflateInternal(inflater, R.layout.quick_link_viewpager_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuickLinkViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<QuickLinkViewpagerItemBinding>inflateInternal(inflater, R.layout.quick_link_viewpager_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static QuickLinkViewpagerItemBinding bind(@NonNull View view) {
    return (QuickLinkViewpagerItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.quick_link_viewpager_item);
  }
}
