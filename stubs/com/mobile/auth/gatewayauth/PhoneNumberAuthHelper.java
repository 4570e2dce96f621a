// Stand-in for Aliyun number authentication (com.mobile.auth.gatewayauth, not served): no carrier gateway here,
// so every request answers "environment unavailable" through the failure callback.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public class PhoneNumberAuthHelper {
    /** Code the SDK gives when the one-key environment is not available. */
    public static final String CODE_ENV_UNAVAILABLE = "600024";
    private static PhoneNumberAuthHelper instance;
    private final PnsReporter reporter = new PnsReporter();

    public static synchronized PhoneNumberAuthHelper getInstance(Context context) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String secret) {
    }

    public void checkEnvAvailable(int timeout, TokenResultListener listener) {
        listener.onTokenFailed(unavailable());
    }

    public void getLoginToken(int timeout, TokenResultListener listener) {
        listener.onTokenFailed(unavailable());
    }

    public void getLoginMaskPhone(int timeout, OnLoginPhoneListener listener) {
        listener.onGetFailed(unavailable());
    }

    private static String unavailable() {
        return "{\"code\":\"" + CODE_ENV_UNAVAILABLE + "\",\"msg\":\"one-key login not available\"}";
    }
}
