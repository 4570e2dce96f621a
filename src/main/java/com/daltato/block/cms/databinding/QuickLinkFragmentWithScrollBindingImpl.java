/*
 * Keeps the SeekBar of the scrolling quick-link layout in step with the page count, selected index
 * and visibility LiveData of a QuickLinkHorizontalViewModel. Setting the model, invalidating, or
 * any observed LiveData change sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * takes the bits, re-reads only the affected values and re-registers their observers. It then
 * updates only the matching SeekBar properties.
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

public class QuickLinkFragmentWithScrollBindingImpl extends QuickLinkFragmentWithScrollBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView has no binding expression, so it alone is listed, at slot 2. The
        // root LinearLayout and the SeekBar fill slots 0 and 1 from their tags, which the
        // constructor clears.
        sViewsWithIds.put(R.id.rv, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public QuickLinkFragmentWithScrollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public QuickLinkFragmentWithScrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView takes slot 2 and the SeekBar slot 1, the reverse of the parameter
        // order, so the indices must match the table above, not the argument order.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.SeekBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seekBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks a full bind. It is in the masks 0x19, 0x1a and 0x1c, so the first
                // bind after construction reads and registers all three LiveData values.
                mDirtyFlags = 0x10L;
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
        if (BR.horizontalViewModel == variableId) {
            setHorizontalViewModel((com.daltato.block.cms.resource_location.quick_link.ui.QuickLinkHorizontalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 are the ids given to updateLiveDataRegistration for page count,
        // visibility and selected index. They map to bits 0x1, 0x2 and 0x4.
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
        // Only BR.all marks the bit; any other field id returns false.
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
    public void setHorizontalViewModel(@Nullable QuickLinkHorizontalViewModel HorizontalViewModel) {
        this.mHorizontalViewModel = HorizontalViewModel;
        synchronized(this) {
            // 0x8 is in every read mask, so swapping or clearing the view model refreshes max,
            // progress and visibility together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.horizontalViewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and zeroed in one locked step, so changes that land during the
            // bind are kept for the next pass.
            mDirtyFlags = 0;
        }
        com.daltato.block.cms.resource_location.quick_link.ui.QuickLinkHorizontalViewModel horizontalViewModel = mHorizontalViewModel;
        int viewModelMax = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMax2 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisible2 = null;
        int viewModelProgressGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgress2 = null;
        java.lang.Integer viewModelMaxGetValue = null;
        java.lang.Integer viewModelProgressGetValue1 = null;
        java.lang.Boolean viewModelVisibleGetValue1 = null;

        // 0x1f covers every bit this class sets, so any dirty state reaches the reads; each inner
        // mask then picks out its own value.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                    if (horizontalViewModel != null) {
                        // read HorizontalViewModel.max
                        viewModelMax2 = horizontalViewModel.getPageCount();
                    }
                    // A null LiveData here unregisters whatever slot 0 observed, so a previous
                    // view model's page count stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelMax2);


                    if (viewModelMax2 != null) {
                        // read HorizontalViewModel.max.getValue()
                        viewModelMaxGetValue = viewModelMax2.getValue();
                    }
                // With no view model or no value yet, safeUnbox yields 0, which gives the SeekBar
                // a max of 0.
                viewModelMax = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaxGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (horizontalViewModel != null) {
                        // read HorizontalViewModel.visible
                        viewModelVisible2 = horizontalViewModel.getVisible();
                    }
                    updateLiveDataRegistration(1, viewModelVisible2);


                    if (viewModelVisible2 != null) {
                        // read HorizontalViewModel.visible.getValue()
                        viewModelVisibleGetValue1 = viewModelVisible2.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (horizontalViewModel != null) {
                        // read HorizontalViewModel.progress
                        viewModelProgress2 = horizontalViewModel.getSelectedIndex();
                    }
                    updateLiveDataRegistration(2, viewModelProgress2);


                    if (viewModelProgress2 != null) {
                        // read HorizontalViewModel.progress.getValue()
                        viewModelProgressGetValue1 = viewModelProgress2.getValue();
                    }
                // Worked case: a selected-index change sets 0x4. Both 0x4 & 0x19 and 0x4 & 0x1a
                // are 0, so only this read and the setProgress call below run.
                viewModelProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGetValue1);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Called before setProgress so that, when both change in one pass, a new index above
            // the old maximum is not clamped.
            this.seekBar.setMax(viewModelMax);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, viewModelProgressGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Visibility is passed as a possibly null Boolean; how null is treated is up to
            // doViewVisible.
            com.daltato.widget.bindingadapter.ViewBindingAdapterKt.doViewVisible(this.seekBar, viewModelVisibleGetValue1, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): horizontalViewModel.max
        flag 1 (0x2L): horizontalViewModel.visible
        flag 2 (0x4L): horizontalViewModel.progress
        flag 3 (0x8L): horizontalViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
