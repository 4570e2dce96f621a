// Stand-in for the Aliyun number-auth SDK's log callback interface (not served).
package com.mobile.auth.gatewayauth;

public interface PnsLoggerHandler {
    void debug(String msg);
    void error(String msg);
    void info(String msg);
    void monitor(String msg);
    void verbose(String msg);
    void warning(String msg);
}
