package com.base.model.entity;

import com.daltato.data.net.daltato.BaseData;

/**
 * Existence is reported through the error code, and only "exist" counts.
 */
public class IsPhoneExistREntity extends BaseData {
    public boolean isExist() {
        return "exist".equals(getErrcode());
    }
}
