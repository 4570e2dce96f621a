/*
 * Reads the error code as a flag that is true only when the code equals "exist".
 */
package com.base.model.entity;



public class IsPhoneExistREntity extends BaseErrCodeEntity {
    public boolean isExist() {
        return "exist".equals(getErrcode());
    }
}
