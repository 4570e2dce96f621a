/*
 * Binds the agreement bottom sheet layout and turns taps on its agree and disagree texts into
 * calls on the ClickProxy. The constructor finds the views through mapBindings, clears their tags,
 * makes two ClickListener objects numbered 1 and 2, and calls invalidateAll. That sets flag 0x2,
 * so the first executeBindings attaches the listeners and makes the title bold. setCallback sets
 * only 0x1, which executeBindings never tests, so a new callback causes no view updates. Taps
 * reach _internalCallbackOnClick, which reads mCallback at that moment.
 */
package com.daltato.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltato.widget.view.BR;

import com.daltato.common.R;

import callback.ClickListener;

public  class AgreementDialogFragmentBottomBindingImpl extends AgreementDialogFragmentBottomBinding implements ClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 4 is the web view, found by id. Slots 1 to 3 are found by their binding tags and
        // slot 0 is the root, which is why mapBindings is asked for five slots.
        sViewsWithIds.put(R.id.webView, 4);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mAgreeListener;
    @Nullable
    public final android.view.View.OnClickListener mDisagreeListener;

    public AgreementDialogFragmentBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AgreementDialogFragmentBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, since nothing here is LiveData or observable. Slots 3, 2 and 1
        // become tvDisagree, tvAgree and tvTitle, in the base constructor's order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDisagree.setTag(null);
        this.tvAgree.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mAgreeListener = new ClickListener(this, 1);
        mDisagreeListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the all-ones start value the field had before the
                // constructor body ran and leaves only the setup bit.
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
        if (BR.callback == variableId) {
            setCallback((com.daltato.common.dialog.AgreementBottomDialogFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.daltato.common.dialog.AgreementBottomDialogFragment.ClickProxy Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setCallback racing with this pass
            // keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets this bit, so the listeners and the bold title are applied once,
        // not on each callback change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvDisagree.setOnClickListener(mDisagreeListener);
            this.tvAgree.setOnClickListener(mAgreeListener);
            com.daltato.widget.pick.bindingadapter.PickBindingAdapterKt.setTextBold(this.tvTitle, true, null);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.daltato.common.dialog.AgreementBottomDialogFragment.ClickProxy callback = mCallback;
                // callback != null
                boolean callback_AgreementDialogFragmentBottomJavaLangObjectNull = false;

                callback_AgreementDialogFragmentBottomJavaLangObjectNull = (callback) != (null);
                // With no callback set, a tap does nothing.
                if (callback_AgreementDialogFragmentBottomJavaLangObjectNull) {
                    callback.onAgree();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.daltato.common.dialog.AgreementBottomDialogFragment.ClickProxy callback = mCallback;
                // callback != null
                boolean callback_AgreementDialogFragmentBottomJavaLangObjectNull = false;

                callback_AgreementDialogFragmentBottomJavaLangObjectNull = (callback) != (null);
                if (callback_AgreementDialogFragmentBottomJavaLangObjectNull) {
                    callback.onDisagree();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): null
    flag mapping end*/
}
