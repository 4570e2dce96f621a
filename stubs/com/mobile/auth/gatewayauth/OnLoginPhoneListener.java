// Stand-in for the Aliyun number-auth SDK's masked-phone callback (not served).
package com.mobile.auth.gatewayauth;

import com.mobile.auth.gatewayauth.model.LoginPhoneInfo;

public interface OnLoginPhoneListener {
    void onGetLoginPhone(LoginPhoneInfo info);
    void onGetFailed(String ret);
}
