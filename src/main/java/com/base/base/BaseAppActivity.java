/*
 * Activity base that hides the progress indicator and then sends each error report through an
 * ErrorHandler created in onCreate.
 */
package com.base.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.error.ErrorHandler;

public class BaseAppActivity extends BaseActivity {

    public ErrorHandler errorHandler;

    @Override
    public void error(String code, String msg) {
        setProgressVisible(false);
        // The superclass handling runs only when the handler reports the code as not handled;
        // errorAndFinish passes true as the last argument instead of false.
        if (!errorHandler.handleErrorCode(baseActivity, code, msg, false)) {
            super.error(code, msg);
        }
    }

    @Override
    public void errorAndFinish(String code, String msg) {
        setProgressVisible(false);
        if (!errorHandler.handleErrorCode(getBaseActivity(), code, msg, true)) {
            super.errorAndFinish(code, msg);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        errorHandler = new ErrorHandler();
    }

}
