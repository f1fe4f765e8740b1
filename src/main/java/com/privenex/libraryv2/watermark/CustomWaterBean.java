/*
 * Holds one user-defined watermark entry as a name/value string pair that can travel in an Android
 * Parcel; WatermarkModel keeps a list of these, and the renderer skips entries whose value is
 * empty.
 */
package com.privenex.libraryv2.watermark;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomWaterBean implements Parcelable {
    private String name;
    private String value;

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.value);
    }

    public CustomWaterBean() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them, so swapping either side would
     * mix up name and value.
     */
    protected CustomWaterBean(Parcel in) {
        this.name = in.readString();
        this.value = in.readString();
    }

    public static final Creator<CustomWaterBean> CREATOR = new Creator<CustomWaterBean>() {
        @Override
        public CustomWaterBean createFromParcel(Parcel source) {
            return new CustomWaterBean(source);
        }

        @Override
        public CustomWaterBean[] newArray(int size) {
            return new CustomWaterBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
