/*
 * Wraps a response's error code, message and item list. isOk and isOk2 test the code, and isEmpty
 * treats a null wrapper and an empty list alike.
 */
package com.base.model.entity;

import java.util.List;

import app.collection.CollectionUtils;

public class ListEntity<T> {
    public String errcode;
    public String errmsg;

    public List<T> list;
    public List<String> account_classify_ids;

    public boolean isOk() {
        return "ok".equals(errcode);
    }

    public boolean isOk2() {
        return "200".equals(errcode);
    }

    public static boolean isEmpty(ListEntity listEntity) {
        if (listEntity == null) {
            return true;
        }
        return CollectionUtils.isEmpty(listEntity.list);
    }
}
