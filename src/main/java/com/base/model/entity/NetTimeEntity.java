/*
 * Holds a single long time value.
 */
package com.base.model.entity;

public class NetTimeEntity {
    public long time;

}
