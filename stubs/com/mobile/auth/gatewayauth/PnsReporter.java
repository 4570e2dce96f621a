// Stand-in for the Aliyun number-auth SDK's log reporter (not served): keeps the handler, sends nothing.
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    private PnsLoggerHandler handler;
    private boolean enabled;

    public void setLoggerHandler(PnsLoggerHandler handler) {
        this.handler = handler;
    }

    public void setLoggerEnable(boolean enabled) {
        this.enabled = enabled;
    }
}
