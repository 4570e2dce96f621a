// Replacement for Android-PickerView's OnTimeSelectListener (com.contrarywind:Android-PickerView is not on
// Maven Central): called with the picked date and the view that was shown.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
