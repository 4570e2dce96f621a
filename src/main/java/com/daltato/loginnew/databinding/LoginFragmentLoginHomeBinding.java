/*
 * Abstract binding for a layout whose root is a RelativeLayout: it keeps that root view and a
 * bindable LoginViewModel slot, which a subclass fills and handles.
 */
package com.daltato.loginnew.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daltato.loginnew.viewmodel.LoginViewModel;

public abstract class LoginFragmentLoginHomeBinding extends ViewDataBinding {
    @Bindable
    public LoginViewModel mViewModel;

    /**
     * Assigned once in the constructor from the mapped views and never null afterwards.
     */
    @NonNull
    public final RelativeLayout loginHomeLayout;

    public LoginFragmentLoginHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout loginHomeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginHomeLayout = loginHomeLayout;
    }

}
