/*
 * Binds a login screen layout whose two text views open the privacy policy and the service
 * agreement through a click proxy. The constructor finds the views with mapBindings, wraps this
 * object in two ClickListener instances with ids 1 and 2, and calls invalidateAll. That call's
 * flag makes the first executeBindings attach those listeners to mboundView1 and mboundView2. A
 * click comes back to _internalCallbackOnClick, which reads mListener at that moment, so a proxy
 * set later still gets clicks without a rebind. setListener and executeBindings share mDirtyFlags
 * under the object's lock.
 */
package com.daltato.loginnew.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltato.loginnew.R;

import com.daltato.widget.view.BR;

import callback.ClickListener;

public class LoginActivityLoginBindingImpl extends LoginActivityLoginBinding implements ClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression go to the bindings slots after the bound
     * slots 0 to 2. mapBindings is told there are 11 slots, so indices run 0 to 10.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.flContent, 3);
        sViewsWithIds.put(R.id.vBlank, 4);
        sViewsWithIds.put(R.id.llLoginByWx, 5);
        sViewsWithIds.put(R.id.ll1, 6);
        sViewsWithIds.put(R.id.ivWxLogin, 7);
        sViewsWithIds.put(R.id.rlPrivacy, 8);
        sViewsWithIds.put(R.id.checkboxPrivacy, 9);
        sViewsWithIds.put(R.id.glBottom, 10);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;
    // Dirty Flag
    public long mDirtyFlags = -1L;

    public LoginActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public LoginActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Nothing is watched here, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new callback.ClickListener(this, 2);
        mCallback1 = new callback.ClickListener(this, 1);
        // Runs after both callbacks exist, because the first executeBindings attaches them.
        invalidateAll();
    }

    /**
     * mDirtyFlags starts at -1, every bit set, so hasPendingBindings is true until the constructor
     * reaches this method. 0x4 is the full-rebind bit, and setListener sets 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, since 0x4 alone makes executeBindings redo all its
                // work.
                mDirtyFlags = 0x4L;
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
        // Returns false for an id this layout does not declare. A value of the wrong type for a
        // known id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.daltato.loginnew.viewmodel.LoginViewModel) variable);
        }
        else if (BR.proxy == variableId) {
            setListener((com.daltato.loginnew.ui.code_login_page.PhoneLoginActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.daltato.loginnew.viewmodel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    public void setListener(@Nullable com.daltato.loginnew.ui.code_login_page.PhoneLoginActivity.ClickProxy Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.proxy);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 2 is mCallback2, attached to mboundView2 in executeBindings. A click while no
            // proxy is set does nothing.
            case 2: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.daltato.loginnew.ui.code_login_page.PhoneLoginActivity.ClickProxy listener = mListener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.openServiceAgreement();
                }
                break;
            }
            // Id 1 is mCallback1, attached to mboundView1.
            case 1: {
                // listener
                com.daltato.loginnew.ui.code_login_page.PhoneLoginActivity.ClickProxy listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.openPrivacyPolicy();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit wires the listeners, so they are set once after construction or
        // after each invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
}
