/*
 * Builds the bubble guide binding by mapping the inflated tree into a seven-slot array and handing
 * the slots to the parent's view fields. The layout binds no variables, so the dirty flag only
 * records that a rebind was requested, and executeBindings just clears it.
 */
package com.daltato.block.cms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.daltato.block.cms.R;
import com.daltato.widget.text.DaltaToTextView;

public class BubbleGuideBindingImpl extends BubbleGuideBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        // Slot 0 is the root, and the six ids fill slots 1 to 6, which gives the array size 7 used
        // in mapBindings. For example, ivClose is slot 6, which the constructor reads as the close
        // icon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clArrow, 1);
        sViewsWithIds.put(R.id.ivLeftTriangle, 2);
        sViewsWithIds.put(R.id.ivCenterTriangle, 3);
        sViewsWithIds.put(R.id.ivRightTriangle, 4);
        sViewsWithIds.put(R.id.tvBubbleHint, 5);
        sViewsWithIds.put(R.id.ivClose, 6);
    }

    public BubbleGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public BubbleGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to fit the parent constructor. Slot 3 (the center triangle)
        // comes before slot 6 (the close icon) and slot 2 (the left triangle).
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (ImageView) bindings[6]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (DaltaToTextView) bindings[5]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag. It replaces the -1 from the constructor and stays set
                // until executeBindings resets it to 0.
                mDirtyFlags = 1;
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
