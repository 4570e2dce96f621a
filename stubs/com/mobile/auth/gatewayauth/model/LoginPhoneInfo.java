// Stand-in for the Aliyun number-auth SDK's masked-phone result (not served).
package com.mobile.auth.gatewayauth.model;

public class LoginPhoneInfo {
    private String phoneNumber;
    private String protocolName;
    private String protocolUrl;

    public String getPhoneNumber() { return phoneNumber; }
    public String getProtocolName() { return protocolName; }
    public String getProtocolUrl() { return protocolUrl; }
}
