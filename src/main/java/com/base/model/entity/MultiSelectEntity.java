/*
 * Carries two flags for a multi-select item, chosen and visible, and writes them to a Parcel so
 * they can be stored and read back. Chosen defaults to false and visible defaults to true.
 */
package com.base.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 多选选择实体类
 */
public class MultiSelectEntity implements Parcelable {
    public boolean isChoose = false;//是否被选中
    public boolean isVisible = true;//是否显示

    public MultiSelectEntity(boolean isChoose, boolean isVisible) {
        this.isChoose = isChoose;
        this.isVisible = isVisible;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag is written as one byte, 1 or 0. The Parcel constructor reads them back in the
        // same order and treats any non-zero byte as true.
        dest.writeByte(this.isChoose ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isVisible ? (byte) 1 : (byte) 0);
    }

    public MultiSelectEntity() {
    }

    public MultiSelectEntity(Parcel in) {
        this.isChoose = in.readByte() != 0;
        this.isVisible = in.readByte() != 0;
    }

    public static final Parcelable.Creator<MultiSelectEntity> CREATOR = new Parcelable.Creator<MultiSelectEntity>() {
        @Override
        public MultiSelectEntity createFromParcel(Parcel source) {
            return new MultiSelectEntity(source);
        }

        @Override
        public MultiSelectEntity[] newArray(int size) {
            return new MultiSelectEntity[size];
        }
    };
}
