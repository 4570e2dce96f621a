/*
 * Describes an error as a code and a message, with constants for unknown, network and format
 * errors. The two-argument constructor turns a null code or message into an empty string, while
 * the one-argument constructor sets the code to empty and keeps the message exactly as given.
 */
package com.base.model.entity;

public class RestErrorInfo {
    public static final String UNKNOWN_ERR_CODE = "-1";
    //网络请求错误
    public static final String NET_ERR_CODE = "0";
    public static final String FORMAT_ERR_CODE = "1";

    public String code;
    public String message;

    public RestErrorInfo(String code, String message) {
        if (message == null) {
            message = "";
        }
        if (code == null) {
            code = "";
        }
        this.code = code;
        this.message = message;
    }

    public RestErrorInfo(String message) {
        this.code = "";
        this.message = message;
    }

}
