/*
 * Holds a response's error code and message; isOk checks for "ok", isOk2 checks for "200", and the
 * message defaults to empty.
 */
package com.base.model.entity;

import androidx.annotation.Keep;

@Keep
public class BaseErrCodeEntity {
    public String errcode;
    public String errmsg = "";

    public boolean isOk() {
        return "ok".equals(errcode);
    }

    public boolean isOk2() {
        return "200".equals(errcode);
    }

    public String getErrcode() {
        return errcode;
    }

    public  String getErrMessage(){
        return errmsg;
    }
}
