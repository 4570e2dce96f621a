/*
 * Binds the camera screen, whose layout includes three other layouts whose bindings are nested
 * here as contained bindings. Dirty bits record what changed: 0x1 to 0x8 for the four observed
 * slots, 0x10 for uiStateViewModel and 0x40 for a full invalidation. executeBindings reads these
 * bits to decide whether to refresh the flashlight icon and whether to push uiStateViewModel into
 * the nested bindings. Invalidation, pending checks and the lifecycle owner are forwarded to the
 * three nested bindings, and each pass ends by running theirs.
 */
package com.daltato.gcdkxj_lib.databinding;

import com.daltato.widget.view.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.daltato.gcdkxj_lib.R;

public class ActivityWtCameraBindingImpl extends ActivityWtCameraBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots in all: slot 0 holds the drawer layout, slot 1 the inner ConstraintLayout
        // and slot 2 the flashlight icon. Slots 3 to 5 hold the included bindings, and slots 6 to
        // 12 the id-tagged views.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The drawer at slot 0 contains the included main_drawer layout, whose binding lands in
        // slot 5.
        sIncludes.setIncludes(0, 
                        new String[] {"main_drawer"},
                        new int[] {5},
                        new int[] { R.layout.main_drawer });
        // The ConstraintLayout at slot 1 contains two included layouts, bound into slots 3 and 4
        // in the order the names are listed.
        sIncludes.setIncludes(1, 
                        new String[] {"water_camera_layout_camera_ratio", "_water_camera_layout_camera_facing"},
                        new int[] {3, 4},
                        new int[] { com.daltato.water_camera.R.layout.water_camera_layout_camera_ratio,
                    com.daltato.water_camera.R.layout._water_camera_layout_camera_facing});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topMenu, 6);
        sViewsWithIds.put(R.id.tvSetting, 7);
        sViewsWithIds.put(R.id.tvInvite, 8);
        sViewsWithIds.put(R.id.tvFlashlight, 9);
        sViewsWithIds.put(R.id.tvFilter, 10);
        sViewsWithIds.put(R.id.tvFeedBack, 11);
        sViewsWithIds.put(R.id.container, 12);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x40.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView2;

    public ActivityWtCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityWtCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local field slots match ids 0 to 3 in onFieldChange: the drawer binding, the
        // ratio binding, the flashlight LiveData and the facing binding.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.daltato.gcdkxj_lib.databinding.MainDrawerBinding) bindings[5]
            , (com.daltato.water_camera.databinding.AlnoRelLayoutCameraFacingBinding) bindings[4]
            , (com.daltato.water_camera.databinding.AlnoRelLayoutCameraRatioBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.drawerLayout.setTag(null);
        // Attaches each nested binding to this one, so their binding passes are driven from here.
        setContainedBinding(this.mainDrawer);
        setContainedBinding(this.cameraFacingBinding);
        setContainedBinding(this.cameraRatioBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The nested bindings are invalidated too, because their views also need a fresh pass.
        cameraRatioBinding.invalidateAll();
        cameraFacingBinding.invalidateAll();
        mainDrawer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any nested binding counts as pending for the whole screen.
        if (cameraRatioBinding.hasPendingBindings()) {
            return true;
        }
        if (cameraFacingBinding.hasPendingBindings()) {
            return true;
        }
        if (mainDrawer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for uiStateViewModel or viewModel; any other id changes nothing and
        // returns false.
        if (BR.uiStateViewModel == variableId) {
            setUiStateViewModel((com.daltato.water_camera.watermark.vm.CameraUIStateViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.daltato.gcdkxj_lib.vm.CameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUiStateViewModel(@Nullable com.daltato.water_camera.watermark.vm.CameraUIStateViewModel UiStateViewModel) {
        this.mUiStateViewModel = UiStateViewModel;
        synchronized(this) {
            // Bit 0x10 is in both the 0x50 and 0x54 masks, so the next pass rereads the flashlight
            // LiveData and also hands the new model to the nested bindings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.uiStateViewModel);
        super.requestRebind();
    }
    /**
     * Only stores the reference; it sets no flag, so this call alone schedules no binding pass.
     */
    public void setViewModel(@Nullable com.daltato.gcdkxj_lib.vm.CameraViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the nested bindings observe LiveData with the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        cameraRatioBinding.setLifecycleOwner(lifecycleOwner);
        cameraFacingBinding.setLifecycleOwner(lifecycleOwner);
        mainDrawer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The id is the local field slot under which an observable was registered; slot 2 is the
        // LiveData registered in executeBindings. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMainDrawer((com.daltato.gcdkxj_lib.databinding.MainDrawerBinding) object, fieldId);
            case 1 :
                return onChangeCameraRatio((com.daltato.water_camera.databinding.AlnoRelLayoutCameraRatioBinding) object, fieldId);
            case 2 :
                return onChangeFlashlightData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeCameraFacing((com.daltato.water_camera.databinding.AlnoRelLayoutCameraFacingBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMainDrawer(com.daltato.gcdkxj_lib.databinding.MainDrawerBinding MainDrawer, int fieldId) {
        // Only a change reported for the whole object marks the slot dirty; a single-property
        // change returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCameraRatio(com.daltato.water_camera.databinding.AlnoRelLayoutCameraRatioBinding CameraRatio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlashlightData(androidx.lifecycle.LiveData<java.lang.Integer> FlashlightData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCameraFacing(com.daltato.water_camera.databinding.AlnoRelLayoutCameraFacingBinding CameraFacing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltato.water_camera.watermark.vm.CameraUIStateViewModel uiStateViewModel = mUiStateViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> uiStateViewModelTransformedFunc = null;
        java.lang.Integer uiStateViewModelTransformedFuncGetValue = null;
        boolean flashlightDataGetValueNull = false;
        int flashlightImageRes = 0;

        // The 0x54 mask combines full invalidation (0x40), a new uiStateViewModel (0x10) and a
        // changed flashlight LiveData (0x4); any of them forces the icon to be recomputed.
        if ((dirtyFlags & 0x54L) != 0) {

                if (uiStateViewModel != null) {
                    // read uiStateViewModel.transformedFunc
                    uiStateViewModelTransformedFunc = uiStateViewModel.getTransformedFunc();
                }
            // Registers the LiveData under slot 2 so that later value changes reach
            // onChangeFlashlightData. This runs even when the model or its LiveData is null.
            updateLiveDataRegistration(2, uiStateViewModelTransformedFunc);

                if (uiStateViewModelTransformedFunc != null) {
                    // read uiStateViewModel.transformedFunc.getValue()
                    uiStateViewModelTransformedFuncGetValue = uiStateViewModelTransformedFunc.getValue();
                }

            // Example: if getValue returns null, bit 0x100 is set and the off icon is chosen. If
            // it returns 7, bit 0x80 is set and 7 is used directly as the image resource.
            flashlightDataGetValueNull = (uiStateViewModelTransformedFuncGetValue) == (null);
            if ((dirtyFlags & 0x54L) != 0) {
                if (flashlightDataGetValueNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // without a value the "flash off" icon is shown
        int flashlightOffImageRes = (dirtyFlags & 0x100L) != 0 ? com.daltato.water_camera.R.mipmap.ic_watermar_sgd_off : 0;
        if ((dirtyFlags & 0x54L) != 0) {
            // Unboxing is reached here only for a non-null value, because the null case takes the
            // off icon.
            flashlightImageRes = flashlightDataGetValueNull ? flashlightOffImageRes : uiStateViewModelTransformedFuncGetValue.intValue();
        }

        // The 0x50 mask skips a change that touched only the flashlight LiveData. The nested
        // bindings receive the model only when it was replaced or everything was invalidated.
        if ((dirtyFlags & 0x50L) != 0) {
            this.cameraFacingBinding.setUiStateViewModel(uiStateViewModel);
            this.cameraRatioBinding.setUiStateViewModel(uiStateViewModel);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            com.daltato.widget.bindingadapter.ImageViewBindingAdapterKt.setImageRes(this.mboundView2, flashlightImageRes);
        }
        // The nested bindings run last, after they have received the current uiStateViewModel.
        executeBindingsOn(cameraRatioBinding);
        executeBindingsOn(cameraFacingBinding);
        executeBindingsOn(mainDrawer);
    }
}
