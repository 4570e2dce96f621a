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

public abstract class CmsItemFillBannerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBanner;

  @Bindable
  protected com.daltato.model.cms.resource_location.entity.BannerSREntity mItem;

  @Bindable
  protected com.daltato.model.reddot.RedDotEntity mRedDot;

  @Bindable
  protected com.daltato.block.cms.resource_location.banner.ui.BannerAdapter.ClickHandler mClickHandler;

  @Bindable
  protected java.lang.Integer mPosition;

  protected CmsItemFillBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
  }

  public abstract void setItem(@Nullable com.daltato.model.cms.resource_location.entity.BannerSREntity item);

  @Nullable
  public com.daltato.model.cms.resource_location.entity.BannerSREntity getItem() {
    return mItem;
  }

  public abstract void setRedDot(@Nullable com.daltato.model.reddot.RedDotEntity redDot);

  @Nullable
  public com.daltato.model.reddot.RedDotEntity getRedDot() {
    return mRedDot;
  }

  public abstract void setClickHandler(@Nullable com.daltato.block.cms.resource_location.banner.ui.BannerAdapter.ClickHandler clickHandler);

  @Nullable
  public com.daltato.block.cms.resource_location.banner.ui.BannerAdapter.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setPosition(@Nullable java.lang.Integer position);

  @Nullable
  public java.lang.Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static CmsItemFillBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CmsItemFillBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CmsItemFillBannerBinding>inflateInternal(inflater, R.layout.cms_item_fill_banner, root, attachToRoot, component);
  }

  @NonNull
  public static CmsItemFillBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CmsItemFillBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CmsItemFillBannerBinding>inflateInternal(inflater, R.layout.cms_item_fill_banner, null, false, component);
  }

  public static CmsItemFillBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmsItemFillBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (CmsItemFillBannerBinding)bind(component, view, R.layout.cms_item_fill_banner);
  }
}
