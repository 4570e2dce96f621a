package com.daltato.water_camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.daltato.water_camera.R;
import com.daltato.widget.view.BR;

public class AlnoRelLayoutCameraRatioBindingImpl extends AlnoRelLayoutCameraRatioBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * 0x1 uiStateViewModel, 0x2 full invalidate.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llRatio34, 1);
        sViewsWithIds.put(R.id.llRatio916, 2);
        sViewsWithIds.put(R.id.llRatio11, 3);
        sViewsWithIds.put(R.id.llRatioFull, 4);
        sViewsWithIds.put(R.id.ivRatio34, 5);
        sViewsWithIds.put(R.id.ivRatio916, 6);
        sViewsWithIds.put(R.id.ivRatio11, 7);
        sViewsWithIds.put(R.id.ivRatioFull, 8);
    }

    public AlnoRelLayoutCameraRatioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public AlnoRelLayoutCameraRatioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        if (BR.uiStateViewModel == variableId) {
            setUiStateViewModel((com.daltato.water_camera.watermark.vm.CameraUIStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUiStateViewModel(@Nullable com.daltato.water_camera.watermark.vm.CameraUIStateViewModel UiStateViewModel) {
        // Held for the screen's code; no expression of this layout reads it.
        this.mUiStateViewModel = UiStateViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.uiStateViewModel);
        super.requestRebind();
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
