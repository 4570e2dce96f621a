/*
 * Holds the auto-polling banner pager and the banner view model bound to the layout. A subclass
 * resolves the pager and decides what setViewModel does with the model.
 */
package com.daltato.block.cms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daltato.block.cms.resource_location.banner.ui.BannerViewModel;
import com.daltato.block.cms.resource_location.quick_link.widget.BannerPollViewPager2;

public abstract class CmsFillBannerBinding extends ViewDataBinding {

    @NonNull
    public final BannerPollViewPager2 bannerPager;

    @Bindable
    public BannerViewModel mViewModel;

    public CmsFillBannerBinding(Object obj, View view, int i, BannerPollViewPager2 bannerPollViewPager2) {
        super(obj, view, i);
        this.bannerPager = bannerPollViewPager2;
    }

    /**
     * The subclass routes the viewModel variable id here from setVariable.
     */
    public abstract void setViewModel(@Nullable BannerViewModel viewModel);
}
