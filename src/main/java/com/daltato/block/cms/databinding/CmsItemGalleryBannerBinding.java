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

public abstract class CmsItemGalleryBannerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBanner;

  @Bindable
  protected com.daltato.model.cms.resource_location.entity.BannerSREntity mItem;

  @Bindable
  protected com.daltato.model.reddot.RedDotEntity mRedDot;

  @Bindable
  protected com.daltato.block.cms.resource_location.banner.ui.GalleryBannerAdapter.ClickHandler mClickHandler;

  @Bindable
  protected java.lang.Integer mPosition;

  @Bindable
  protected java.lang.Float mMarginStart;

  protected CmsItemGalleryBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setClickHandler(@Nullable com.daltato.block.cms.resource_location.banner.ui.GalleryBannerAdapter.ClickHandler clickHandler);

  @Nullable
  public com.daltato.block.cms.resource_location.banner.ui.GalleryBannerAdapter.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setPosition(@Nullable java.lang.Integer position);

  @Nullable
  public java.lang.Integer getPosition() {
    return mPosition;
  }

  public abstract void setMarginStart(@Nullable java.lang.Float marginStart);

  @Nullable
  public java.lang.Float getMarginStart() {
    return mMarginStart;
  }

  @NonNull
  public static CmsItemGalleryBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CmsItemGalleryBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CmsItemGalleryBannerBinding>inflateInternal(inflater, R.layout.cms_item_gallery_banner, root, attachToRoot, component);
  }

  @NonNull
  public static CmsItemGalleryBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CmsItemGalleryBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CmsItemGalleryBannerBinding>inflateInternal(inflater, R.layout.cms_item_gallery_banner, null, false, component);
  }

  public static CmsItemGalleryBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmsItemGalleryBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (CmsItemGalleryBannerBinding)bind(component, view, R.layout.cms_item_gallery_banner);
  }
}
