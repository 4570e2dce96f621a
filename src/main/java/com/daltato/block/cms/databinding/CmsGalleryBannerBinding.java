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

public abstract class CmsGalleryBannerBinding extends ViewDataBinding {
  @NonNull
  public final com.daltato.block.cms.resource_location.quick_link.widget.AutoPollRecyclerView autoPollRecyclerView;

  @Bindable
  protected com.daltato.block.cms.resource_location.banner.ui.BannerViewModel mViewModel;

  protected CmsGalleryBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.daltato.block.cms.resource_location.quick_link.widget.AutoPollRecyclerView autoPollRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoPollRecyclerView = autoPollRecyclerView;
  }

  public abstract void setViewModel(@Nullable com.daltato.block.cms.resource_location.banner.ui.BannerViewModel viewModel);

  @Nullable
  public com.daltato.block.cms.resource_location.banner.ui.BannerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CmsGalleryBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CmsGalleryBannerBinding>inflateInternal(inflater, R.layout.cms_gallery_banner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CmsGalleryBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CmsGalleryBannerBinding>inflateInternal(inflater, R.layout.cms_gallery_banner, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CmsGalleryBannerBinding bind(@NonNull View view) {
    return (CmsGalleryBannerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cms_gallery_banner);
  }
}
