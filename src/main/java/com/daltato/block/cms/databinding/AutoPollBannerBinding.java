/*
 * Holds typed references to a banner layout's page pager and its indicator strip. A subclass
 * supplies both views from the inflated view tree, and the base data-binding class manages
 * rebinding.
 */
package com.daltato.block.cms.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class AutoPollBannerBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout indicatorLayout;
    @NonNull
    public final ViewPager2 viewPager;

    public AutoPollBannerBinding(Object obj, View view, int i, LinearLayout linearLayout, ViewPager2 viewPager2) {
        super(obj, view, i);
        this.indicatorLayout = linearLayout;
        this.viewPager = viewPager2;
    }
}
