/*
 * A Parcelable pair of image links, one network link and one server link, with static helpers that
 * collect either link from a list of entities.
 */
package com.base.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.collection.CollectionUtils;

public class ImageEntity implements Parcelable{

    private String httpurl;//网络链接
    private String url;//服务器链接

    /**
     * Returns a new list holding each entry's server link in input order; a null or empty input
     * gives an empty list, never null.
     */
    public static List<String> getServiceUrls(List<ImageEntity> data){
        List<String> list = CollectionUtils.newArrayList();
        if (!CollectionUtils.isEmpty(data)){
            for(ImageEntity imageEntity:data){
                list.add(imageEntity.getUrl());
            }
        }
        return list;
    }

    /**
     * Same as getServiceUrls but collects the network links.
     */
    public static List<String> getHttpUrls(List<ImageEntity> data){
        List<String> list = CollectionUtils.newArrayList();
        if (!CollectionUtils.isEmpty(data)) {
            for (ImageEntity imageEntity : data) {
                list.add(imageEntity.getHttpurl());
            }
        }
        return list;
    }

    public String getHttpurl() {
        return httpurl;
    }

    public String getUrl() {
        return url;
    }

    public void setHttpurl(String httpurl) {
        this.httpurl = httpurl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, httpurl then url, must match the read order in the Parcel constructor.
        dest.writeString(this.httpurl);
        dest.writeString(this.url);
    }

    public ImageEntity() {
    }

    public ImageEntity(Parcel in) {
        this.httpurl = in.readString();
        this.url = in.readString();
    }

    /**
     * Required by Parcelable so that a parcel can be turned back into entities or into a sized
     * array.
     */
    public static final Parcelable.Creator<ImageEntity> CREATOR = new Parcelable.Creator<ImageEntity>() {
        @Override
        public ImageEntity createFromParcel(Parcel source) {
            return new ImageEntity(source);
        }

        @Override
        public ImageEntity[] newArray(int size) {
            return new ImageEntity[size];
        }
    };
}
