package com.daltato.water_camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltato.widget.view.BR;

public class WtActivityModifyPasswordBindingImpl extends WtActivityModifyPasswordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.daltato.water_camera.R.id.llOld, 1);
        sViewsWithIds.put(com.daltato.water_camera.R.id.etOldPassword, 2);
        sViewsWithIds.put(com.daltato.water_camera.R.id.ivOldEye, 3);
        sViewsWithIds.put(com.daltato.water_camera.R.id.etNewPassword, 4);
        sViewsWithIds.put(com.daltato.water_camera.R.id.ivNewEye, 5);
        sViewsWithIds.put(com.daltato.water_camera.R.id.etConfirmPassword, 6);
        sViewsWithIds.put(com.daltato.water_camera.R.id.ivConfirmEye, 7);
        sViewsWithIds.put(com.daltato.water_camera.R.id.tvConfirm, 8);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public WtActivityModifyPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public WtActivityModifyPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x3L;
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
        if (BR.vm == variableId) {
            setVm((com.daltato.water_camera.business.user.vm.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.daltato.water_camera.business.user.vm.UserViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // vm.uploadingState (whether the member has a password) changed.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltato.water_camera.business.user.vm.UserViewModel vm = mVm;
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> hasPass = vm == null ? null : vm.getUploadingState();
            updateLiveDataRegistration(0, hasPass);
            // The old password is asked for only when the member already has one.
            boolean visible = hasPass != null && ViewDataBinding.safeUnbox(hasPass.getValue());
            this.llOld.setVisibility(visible ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
