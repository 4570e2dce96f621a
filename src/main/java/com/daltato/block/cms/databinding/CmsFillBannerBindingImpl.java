/*
 * Builds the fill-banner binding. The id table places the pager in slot 1 of a two-slot array
 * whose slot 0 is the root frame, and setVariable routes the viewModel id to setViewModel. Dirty
 * flags mark pending rebinds, but executeBindings only clears them, so no view is updated from the
 * model here.
 */
package com.daltato.block.cms.databinding;

import com.daltato.widget.view.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.daltato.block.cms.R;
import com.daltato.block.cms.resource_location.banner.ui.BannerViewModel;
import com.daltato.block.cms.resource_location.quick_link.widget.BannerPollViewPager2;

public class CmsFillBannerBindingImpl extends CmsFillBannerBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout mboundView0;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // bpvp2, the pager, goes to slot 1, and slot 0 is the root FrameLayout, so mapBindings is
        // asked for 2 slots.
        sViewsWithIds.put(R.id.bpvp2, 1);
    }

    public CmsFillBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CmsFillBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BannerPollViewPager2) bindings[1]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell that the variable is not part of this
        // layout.
        if (BR.viewModel == variableId) {
            setViewModel((BannerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the full-rebind flag, and nothing else in this class sets a bit. After
                // construction, hasPendingBindings is therefore true only between an invalidateAll
                // call and the next executeBindings.
                mDirtyFlags = 2;
            }
            requestRebind();
    }

    @Override
    public void setViewModel(@Nullable BannerViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
