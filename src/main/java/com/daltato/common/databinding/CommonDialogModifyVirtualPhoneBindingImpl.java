/*
 * Binds a dialog layout that has no variables and no observed fields, so its only work is one-time
 * styling. The constructor maps twelve views, clears their tags and calls invalidateAll, which
 * sets the single dirty bit 0x1. The next executeBindings takes and clears that bit and applies
 * fixed backgrounds and bold text; after that pass nothing sets the bit again unless invalidateAll
 * is called.
 */
package com.daltato.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltato.common.R;
import com.daltato.widget.pick.bindingadapter.PickBindingAdapterKt;
import com.daltato.widget.view.bindingadapter.ViewBackgroundBindingAdapterKt;

public class CommonDialogModifyVirtualPhoneBindingImpl extends CommonDialogModifyVirtualPhoneBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fixes slots 6 to 11 of the bindings array for six view ids; slots 0 to 5 have no entry
        // in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.llPhoneOld, 7);
        sViewsWithIds.put(R.id.etPhone, 8);
        sViewsWithIds.put(R.id.etCode, 9);
        sViewsWithIds.put(R.id.tvGetCheckCode, 10);
        sViewsWithIds.put(R.id.tvOk, 11);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.FrameLayout mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;

    public CommonDialogModifyVirtualPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one slot for each index from 0 to 11 that the next
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public CommonDialogModifyVirtualPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange has no cases and always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (com.daltato.widget.InputNumberView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.llRoot.setTag(null);
        this.tvContent.setTag(null);
        this.tvSubTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and it stands for all the static styling.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bit is taken and cleared under the lock, so a concurrent invalidateAll is not
            // lost but causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Sets bold text on three TextViews and passes the same fixed background arguments for
        // mboundView3 and mboundView4; with the bit clear, the method does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            PickBindingAdapterKt.setTextBold(this.mboundView1, Boolean.TRUE, null);
            ViewBackgroundBindingAdapterKt.setBackgroundDrawable(this.mboundView3, "#40DFDFDF", null, null, null, null, null, null,
                    4.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            ViewBackgroundBindingAdapterKt.setBackgroundDrawable(this.mboundView4, "#40DFDFDF", null, null, null, null, null, null,
                    4.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            PickBindingAdapterKt.setTextBold(this.tvContent, Boolean.TRUE, null);
            PickBindingAdapterKt.setTextBold(this.tvSubTitle, Boolean.TRUE, null);
        }
    }
    // dirty flag: 0x1 static bindings
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
