/*
 * Drives the SeekBar of the view-pager quick-link layout from three LiveData values of a
 * QuickLinkHorizontalViewModel, and gives the root a fixed background. setHorizontalViewModel,
 * invalidateAll and the LiveData observers each set bits in mDirtyFlags and schedule a rebind.
 * executeBindings snapshots and clears the bits, then re-reads and re-registers only the LiveData
 * whose bits are set. It then updates only the matching SeekBar properties. Bits 0x10 (new view
 * model) and 0x40 (full invalidation) appear in every mask, so either one refreshes all three
 * values.
 */
package com.daltato.block.cms.databinding;

import com.daltato.widget.view.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltato.block.cms.R;
import com.daltato.block.cms.resource_location.quick_link.ui.QuickLinkHorizontalViewModel;
import com.daltato.block.cms.resource_location.quick_link.ui.QuickLinkViewModel;
import com.daltato.model.cms.resource_location.entity.QuickLinkRLEntity;

public class QuickLinkFragmentViewpagerBindingImpl extends QuickLinkFragmentViewpagerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Only views without a binding expression are listed: the title goes to slot 2 and the
        // pager to slot 3 of the four-slot array. The root and the SeekBar fill slots 0 and 1
        // through their tags.
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.vp2, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public QuickLinkFragmentViewpagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public QuickLinkFragmentViewpagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots, ids 0 to 2, that updateLiveDataRegistration and
        // onFieldChange use for max, visible and progress.
        super(bindingComponent, root, 3
            , (android.widget.SeekBar) bindings[1]
            , (com.daltato.widget.text.DaltaToTextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Both tags have already been read by mapBindings, so they are cleared here.
        this.mboundView0.setTag(null);
        this.seekBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidation bit. On its own it sets the background, and
                // because it is in every other mask it also reloads all three LiveData values. The
                // constructor ends with this call, so the first bind does everything.
                mDirtyFlags = 0x40L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.daltato.block.cms.resource_location.quick_link.ui.QuickLinkViewModel) variable);
        }
        else if (BR.horizontalViewModel == variableId) {
            setHorizontalViewModel((com.daltato.block.cms.resource_location.quick_link.ui.QuickLinkHorizontalViewModel) variable);
        }
        else if (BR.entity == variableId) {
            setEntity((com.daltato.model.cms.resource_location.entity.QuickLinkRLEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers match the slots passed to updateLiveDataRegistration. For example, a
        // selected-index change arrives as slot 2 and sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMax((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelMax(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMax, int fieldId) {
        // Only a whole-value change (BR.all) marks the bit. Any other field id is
        // ignored and returns false.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelProgress(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProgress, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable QuickLinkViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setHorizontalViewModel(@Nullable QuickLinkHorizontalViewModel HorizontalViewModel) {
        this.mHorizontalViewModel = HorizontalViewModel;
        synchronized(this) {
            // 0x10 sits in all three masks, 0x51, 0x52 and 0x54. A new view model, including null,
            // therefore re-reads and re-registers every LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.horizontalViewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared under the lock, so a change arriving mid-bind
            // sets new bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltato.block.cms.resource_location.quick_link.ui.QuickLinkHorizontalViewModel horizontalViewModel = mHorizontalViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMax2 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisible2 = null;
        int viewModelProgressGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgress2 = null;
        java.lang.Boolean viewModelVisibleGetValue1 = null;
        java.lang.Integer viewModelMaxGetValue = null;
        java.lang.Integer viewModelProgressGetValue1 = null;
        int viewModelMax1 = 0;

        if ((dirtyFlags & 0x57L) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                    if (horizontalViewModel != null) {
                        // read HorizontalViewModel.max
                        viewModelMax2 = horizontalViewModel.getPageCount();
                    }
                    // Registering null, as happens when the view model is null, drops the observer
                    // in slot 0. A non-null LiveData replaces it, so only the current model's page
                    // count is observed.
                    updateLiveDataRegistration(0, viewModelMax2);


                    if (viewModelMax2 != null) {
                        // read HorizontalViewModel.max.getValue()
                        viewModelMaxGetValue = viewModelMax2.getValue();
                    }
                // safeUnbox maps a null LiveData or a null value to 0, so with no view model the
                // SeekBar max becomes 0.
                viewModelMax1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaxGetValue);
            }
            if ((dirtyFlags & 0x52L) != 0) {
                    if (horizontalViewModel != null) {
                        // read HorizontalViewModel.visible
                        viewModelVisible2 = horizontalViewModel.getVisible();
                    }
                    updateLiveDataRegistration(1, viewModelVisible2);


                    // No unboxing here: the Boolean may stay null and is passed to doViewVisible
                    // as it is.
                    if (viewModelVisible2 != null) {
                        // read HorizontalViewModel.visible.getValue()
                        viewModelVisibleGetValue1 = viewModelVisible2.getValue();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                    if (horizontalViewModel != null) {
                        // read HorizontalViewModel.progress
                        viewModelProgress2 = horizontalViewModel.getSelectedIndex();
                    }
                    updateLiveDataRegistration(2, viewModelProgress2);


                    if (viewModelProgress2 != null) {
                        // read HorizontalViewModel.progress.getValue()
                        viewModelProgressGetValue1 = viewModelProgress2.getValue();
                    }
                // Worked case: if only the selected index changed, dirtyFlags is 0x4. Both 0x4 &
                // 0x51 and 0x4 & 0x52 are 0, so only this block runs and only setProgress is
                // called below.
                viewModelProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGetValue1);
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only for bit 0x40, so the fixed colour and arguments are applied on the first
            // bind and after invalidateAll, never on view-model changes.
            com.daltato.widget.view.bindingadapter.ViewBackgroundBindingAdapterKt.setBackgroundDrawable(this.mboundView0, "#F5DDBC", null, null, null, null, null, null, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // Max is set before progress, so when both change together a new progress above the
            // old maximum is not clamped to it.
            this.seekBar.setMax(viewModelMax1);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, viewModelProgressGetValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            com.daltato.widget.bindingadapter.ViewBindingAdapterKt.doViewVisible(this.seekBar, viewModelVisibleGetValue1, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public void setEntity(@Nullable QuickLinkRLEntity Entity) {
        this.mEntity = Entity;
    }

    /* flag mapping
        flag 0 (0x1L): horizontalViewModel.max
        flag 1 (0x2L): horizontalViewModel.visible
        flag 2 (0x4L): horizontalViewModel.progress
        flag 4 (0x10L): horizontalViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
