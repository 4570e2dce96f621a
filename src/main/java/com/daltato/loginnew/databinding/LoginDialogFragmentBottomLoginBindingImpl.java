/*
 * Binds a two-button bottom dialog layout in which tvCancel and tvConfirm forward clicks to a
 * ClickHandler. The constructor maps three tagged views and wraps this object in ClickListener
 * callbacks with ids 1 and 2. It then calls invalidateAll, so the first executeBindings attaches
 * mCallback1 to tvCancel and mCallback2 to tvConfirm. Clicks return through
 * _internalCallbackOnClick, which reads mListener when the click happens, so changing the handler
 * needs no change to the views.
 */
package com.daltato.loginnew.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltato.widget.view.BR;

import callback.ClickListener;

public class LoginDialogFragmentBottomLoginBindingImpl extends LoginDialogFragmentBottomLoginBinding implements ClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views are mapped. The 3 slots passed to mapBindings hold the root at 0, tvConfirm
     * at 1 and tvCancel at 2.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;
    // Dirty Flag
    public long mDirtyFlags = -1L;

    public LoginDialogFragmentBottomLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LoginDialogFragmentBottomLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] fills the tvCancel parameter and bindings[1] fills tvConfirm. Swapping them
        // would swap which button cancels.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new callback.ClickListener(this, 2);
        mCallback1 = new callback.ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * mDirtyFlags holds all ones until this call leaves only 0x2, the full-rebind bit. setListener
     * ORs in 0x1.
     */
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
        // BR here is com.daltato.widget.view.BR. Only its listener id is accepted, and any other
        // id returns false.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.daltato.loginnew.dialog.BottomLoginDialogFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.daltato.loginnew.dialog.BottomLoginDialogFragment.ClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 2 comes from tvConfirm. Nothing happens while mListener is null.
            case 2: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.daltato.loginnew.dialog.BottomLoginDialogFragment.ClickHandler listener = mListener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onConfirm();
                }
                break;
            }
            // Id 1 comes from tvCancel.
            case 1: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.daltato.loginnew.dialog.BottomLoginDialogFragment.ClickHandler listener = mListener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onCancel();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears under the same lock that setListener uses, so a change made during
            // this pass survives to the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. A new handler alone (0x1) changes nothing
        // here, because clicks read mListener later.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvCancel.setOnClickListener(mCallback1);
            this.tvConfirm.setOnClickListener(mCallback2);
        }
    }
}
