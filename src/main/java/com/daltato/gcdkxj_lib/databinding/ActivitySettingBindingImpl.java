/*
 * Binds the settings layout. mapBindings fills a ten-slot array with the root and nine id-tagged
 * views, and the constructor casts them into the base fields. Only viewModel is accepted as a
 * variable and nothing reads it, so each binding pass just resets the dirty flags.
 */
package com.daltato.gcdkxj_lib.databinding;

import com.daltato.widget.view.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltato.gcdkxj_lib.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        // These slot numbers must match the indexes read in the constructor. Slot 0 stays the root
        // LinearLayout, which is why 10 is the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flFragment, 1);
        sViewsWithIds.put(R.id.llCheckUpdate, 2);
        sViewsWithIds.put(R.id.llCheckVersion, 3);
        sViewsWithIds.put(R.id.llCheckVersionTip, 4);
        sViewsWithIds.put(R.id.tvVersionName, 5);
        sViewsWithIds.put(R.id.llUserAgreement, 6);
        sViewsWithIds.put(R.id.llPrivacyPolicy, 7);
        sViewsWithIds.put(R.id.llUpdate, 8);
        sViewsWithIds.put(R.id.logSwitch, 9);
    }

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base parameter order, not slot order. llPrivacyPolicy gets slot
        // 7, llUpdate slot 8 and llUserAgreement slot 6, as the table above assigns them.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag once the view has been resolved into a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the field's initial -1 with 0x2 and requests a pass, so a first binding pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any flag is set. After construction this lasts until executeBindings
        // clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the viewModel id; any other id leaves the model untouched.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.daltato.gcdkxj_lib.vm.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; it marks nothing dirty and requests no rebind.
     */
    public void setViewModel(@Nullable com.daltato.gcdkxj_lib.vm.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
