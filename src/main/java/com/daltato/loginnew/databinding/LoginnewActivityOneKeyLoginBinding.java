/*
 * Abstract binding that keeps only a bindable LoginViewModel slot and no view references; the
 * subclass maps the root and handles the variable.
 */
package com.daltato.loginnew.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daltato.loginnew.viewmodel.LoginViewModel;

public abstract class LoginnewActivityOneKeyLoginBinding extends ViewDataBinding {
    @Bindable
    public LoginViewModel mViewModel;

    public LoginnewActivityOneKeyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
