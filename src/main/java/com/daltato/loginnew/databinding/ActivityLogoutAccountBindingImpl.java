/*
 * Binds the logout-account layout, a LinearLayout root holding a WebView. The constructor maps the
 * views into a two-slot array, passes the WebView up and calls invalidateAll. setVariable routes
 * viewModel and proxy to setters that only store them. executeBindings writes nothing to the views
 * but clears the dirty flags, so hasPendingBindings turns false after the first pass.
 */
package com.daltato.loginnew.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltato.loginnew.R;
import com.daltato.loginnew.accountmanagement.LogoutAccountActivity;
import com.daltato.loginnew.accountmanagement.viewmodel.LogoutAccountViewModel;

import com.daltato.widget.view.BR;

public class ActivityLogoutAccountBindingImpl extends ActivityLogoutAccountBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the WebView with id wv in slot 1 of the bindings array; slot 0 is the root layout.
        sViewsWithIds.put(R.id.wv, 1);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityLogoutAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityLogoutAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no LiveData or observable is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single bit 0x4, still nonzero, so a
                // bind stays pending until executeBindings clears it.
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LogoutAccountViewModel) variable);
        }
        else if (BR.proxy == variableId) {
            setProxy((LogoutAccountActivity.ActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that a variable id other than viewModel or proxy does not
            // belong to this layout.
            return variableSet;
    }

    public void setProxy(@Nullable LogoutAccountActivity.ActionHandler Proxy) {
        this.proxy = Proxy;
    }
    public void setViewModel(@Nullable LogoutAccountViewModel ViewModel) {
        this.viewModel = ViewModel;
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
