/*
 * Binds the network config layout. mapBindings resolves its views into an array by slot, and the
 * constructor passes them to the base class. It accepts one variable, viewModel, but no view reads
 * it, so executeBindings only clears the dirty flag. The constructor ends with invalidateAll,
 * which sets a flag and requests a rebind, so hasPendingBindings stays true until the next
 * executeBindings runs.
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

public class ActivityNetConfigBindingImpl extends ActivityNetConfigBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        // Maps each id to its slot in the bindings array. Slot 0 is the root LinearLayout, so the
        // ids start at 1 and mapBindings is asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSettingReturn, 1);
        sViewsWithIds.put(R.id.flFragment, 2);
        sViewsWithIds.put(R.id.btnDev, 3);
        sViewsWithIds.put(R.id.btnTest, 4);
        sViewsWithIds.put(R.id.btnPre, 5);
        sViewsWithIds.put(R.id.btnRelease, 6);
        sViewsWithIds.put(R.id.btnLogo, 7);
    }

    public ActivityNetConfigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivityNetConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are passed in the base constructor's parameter order, not slot order: btnDev
        // comes from slot 3, then btnLogo from slot 7. A local field count of 0 means no
        // observables are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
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
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.daltato.gcdkxj_lib.vm.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; it sets no dirty bit and requests no rebind.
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
