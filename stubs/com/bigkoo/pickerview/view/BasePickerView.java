// Replacement for Android-PickerView's BasePickerView (the library is not on Maven Central): a picker shown
// as a dialog, with a dismiss listener and the container the caller may adjust.
package com.bigkoo.pickerview.view;

import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnDismissListener;

public abstract class BasePickerView {
    protected OnDismissListener onDismissListener;
    protected ViewGroup dialogContainerLayout;

    public BasePickerView setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
        return this;
    }

    /** The view holding the picker; null until it is shown. */
    public ViewGroup getDialogContainerLayout() {
        return dialogContainerLayout;
    }

    public abstract void show();
}
