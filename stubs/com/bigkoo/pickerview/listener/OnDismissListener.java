// Replacement for Android-PickerView's OnDismissListener (the library is not on Maven Central).
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
