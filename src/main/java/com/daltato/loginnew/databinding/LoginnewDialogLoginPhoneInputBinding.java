/*
 * Abstract binding for the phone-input dialog layout: it keeps six view references and three
 * bindable variables, a LoginPhoneViewModel, a LoginPhoneInputDialog.ClickHandler and a Boolean
 * checked flag. Subclasses implement the three setters, and the getters here return the stored
 * fields.
 */
package com.daltato.loginnew.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daltato.loginnew.ui.code_login_dialog.LoginPhoneInputDialog;
import com.daltato.loginnew.ui.code_login_dialog.LoginPhoneViewModel;
import com.daltato.widget.InputNumberView;
import com.daltato.widget.text.DaltaToTextView;

public abstract class LoginnewDialogLoginPhoneInputBinding extends ViewDataBinding {
    @Bindable
    public LoginPhoneViewModel mViewModel;
    @Bindable
    public LoginPhoneInputDialog.ClickHandler mHandler;
    /**
     * A boxed Boolean, so besides true and false it can be null, and getChecked can return null.
     */
    @Bindable
    public Boolean mChecked;

    /**
     * The view fields are final and non-null, fixed at construction.
     */
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final InputNumberView phoneInput;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final DaltaToTextView submitText;
    @NonNull
    public final TextView hintText;

    /**
     * The subclass passes in each view, and each is stored once in a final field.
     */
    public LoginnewDialogLoginPhoneInputBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, InputNumberView phoneInput, ImageView clearButton,
                                                   LinearLayout contentLayout, DaltaToTextView submitText, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.phoneInput = phoneInput;
        this.clearButton = clearButton;
        this.contentLayout = contentLayout;
        this.submitText = submitText;
        this.hintText = hintText;
    }

    public abstract void setHandler(@Nullable LoginPhoneInputDialog.ClickHandler Handler);

    public abstract void setChecked(@Nullable Boolean Checked);

    public abstract void setViewModel(@Nullable LoginPhoneViewModel ViewModel);

    /**
     * Returns null if no view model has been stored.
     */
    @Nullable
    public LoginPhoneViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public LoginPhoneInputDialog.ClickHandler getHandler() {
        return mHandler;
    }

    @Nullable
    public Boolean getChecked() {
        return mChecked;
    }

}
