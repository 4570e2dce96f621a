/*
 * Data binding for a layout whose root is the marquee view, with no variables and no binding
 * expressions. mapBindings needs only one slot, and no id-only views are listed. executeBindings
 * just clears the dirty flags and touches no view. setVariable reports every variable id as
 * accepted and stores nothing.
 */
package com.daltato.block.cms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.daltato.block.cms.resource_location.marquee.MarqueeView;

public class FragmentCmsMarqueeBindingImpl extends FragmentCmsMarqueeBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        sViewsWithIds = null;
    }

    /**
     * Every bit is set at first; invalidateAll in the constructor overwrites it with 1.
     */
    public long mDirtyFlags = -1;

    public FragmentCmsMarqueeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, sViewsWithIds));
    }

    public FragmentCmsMarqueeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MarqueeView) bindings[0]);
        marqueeView.setTag(null);
        setRootTag(root);
        // Marks the binding pending even though executeBindings has nothing to apply.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, so hasPendingBindings returns false after each pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any id without storing the value.
            return true;
    }
}
