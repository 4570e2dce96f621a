/*
 * Binds a QuickLinkViewPager2ItemAdapter onto the layout's RecyclerView. setAdapter and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock, and it pushes the adapter to the view whenever either bit
 * was set.
 */
package com.daltato.block.cms.databinding;

import com.daltato.widget.view.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltato.block.cms.resource_location.quick_link.ui.QuickLinkViewPager2ItemAdapter;
import com.daltato.widget.recyclerview.bindingadapter.RecyclerViewBindingAdapterKt;

public class QuickLinkFragmentViewpagerAdapterBindingImpl extends QuickLinkFragmentViewpagerAdapterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = null;
    }

    public QuickLinkFragmentViewpagerAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id table, mapBindings fills a single slot, index 0, with the root RecyclerView,
        // found from its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public QuickLinkFragmentViewpagerAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // mapBindings has already read this tag, so it is cleared.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full bind: through the mask 0x3 in executeBindings, it makes the
                // current mAdapter reach the RecyclerView, even when that adapter is null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false so the caller can tell it was not handled; a value
        // of the wrong type throws ClassCastException at the cast.
        if (BR.adapter == variableId) {
            setAdapter((QuickLinkViewPager2ItemAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    public void setAdapter(@Nullable QuickLinkViewPager2ItemAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed in one locked step. A setAdapter that arrives during
            // the bind then sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuickLinkViewPager2ItemAdapter adapter = null;
        com.daltato.block.cms.resource_location.quick_link.ui.QuickLinkViewPager2ItemAdapter adapterJavaLangObjectNull = mAdapter;

        if ((dirtyFlags & 0x3L) != 0) {
                adapter = adapterJavaLangObjectNull;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The trailing arguments are fixed and passed unchanged on every bind; only the
            // adapter varies.
            RecyclerViewBindingAdapterKt.setAdapter(this.recyclerView, adapter, 2, null, 4, false, null, null, false, null, false, false, null, null, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
