/*
 * Carries every field a watermark can show, plus a template style and a creation timestamp, and
 * moves between components as a Parcelable. Callers fill it through setters, WatermarkRenderer
 * reads it to bind a template, and WatermarkStickerItem keeps a private copy made by copy().
 * Nullable boxed Integer and Double fields let "not set" differ from zero. hasData reports whether
 * any content field is set.
 */
package com.privenex.libraryv2.watermark;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class WatermarkModel implements Parcelable {
    /**
     * Picks the layout in WatermarkRenderer: 2, 3 and 4 have their own templates, and anything
     * else falls back to template 1.
     */
    private int templateStyle;
    /**
     * Set to the wall-clock millis at construction and carried unchanged through copy() and
     * parcelling.
     */
    private long createdTime;

    // Logo 图标地址
    private String logoPath;
    // 标题
    private String title;
    // 时间
    private String time;
    // 日期
    private String date;
    // 计数
    private Integer count;
    // 位置
    private String location;
    // 海拔
    private String altitude;
    // 天气
    private String weather;
    // 纬度
    private Double latitude;
    // 经度
    private Double longitude;
    // 昵称
    private String nickname;
    // 备注
    private String note;
    // 自定义内容
    private ArrayList<CustomWaterBean> customItems;

    /**
     * Stamps createdTime with the current time; every content field starts out null.
     */
    public WatermarkModel(int templateStyle) {
        this.templateStyle = templateStyle;
        this.createdTime = System.currentTimeMillis();
    }

    /**
     * True only for non-null text with at least one non-whitespace character, so "  " counts as
     * empty.
     */
    private boolean isNotBlank(String value) {
        return value != null && value.trim().length() > 0;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAltitude() {
        return altitude;
    }

    /**
     * Copies every field, then overwrites the fresh stamp with this instance's createdTime.
     * customItems gets a new list, so adding or removing items on one side leaves the other alone,
     * but the CustomWaterBean objects inside are shared.
     */
    public WatermarkModel copy() {
        WatermarkModel copy = new WatermarkModel(templateStyle);
        copy.createdTime = createdTime;
        copy.logoPath = logoPath;
        copy.title = title;
        copy.time = time;
        copy.date = date;
        copy.count = count;
        copy.location = location;
        copy.altitude = altitude;
        copy.weather = weather;
        copy.latitude = latitude;
        copy.longitude = longitude;
        copy.nickname = nickname;
        copy.note = note;
        copy.customItems = customItems == null ? null : new ArrayList<>(customItems);
        return copy;
    }

    public String getNote() {
        return note;
    }

    public String getLocation() {
        return location;
    }

    public int getTemplateStyle() {
        return templateStyle;
    }

    public String getDate() {
        return date;
    }

    public Integer getCount() {
        return count;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getWeather() {
        return weather;
    }

    /**
     * Ignores templateStyle and createdTime, which are always set. Text fields count only when not
     * blank, while count, latitude and longitude count as soon as they are non-null, so a count of
     * 0 still returns true.
     */
    public boolean hasData() {
        return isNotBlank(logoPath)
                || isNotBlank(title)
                || isNotBlank(time)
                || isNotBlank(date)
                || count != null
                || isNotBlank(location)
                || isNotBlank(altitude)
                || isNotBlank(weather)
                || isNotBlank(nickname)
                || isNotBlank(note)
                || latitude != null
                || longitude != null
                || (customItems != null && !customItems.isEmpty());
    }

    public String getTime() {
        return time;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAltitude(String altitude) {
        this.altitude = altitude;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public List<CustomWaterBean> getCustomItems() {
        return customItems;
    }

    public String getTitle() {
        return title;
    }

    public void setTemplateStyle(int templateStyle) {
        this.templateStyle = templateStyle;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Double getLatitude() {
        return latitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue is used for the boxed numbers because it can carry null; the Parcel constructor
     * must read every field in exactly this order with matching methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.templateStyle);
        dest.writeLong(this.createdTime);
        dest.writeString(this.logoPath);
        dest.writeString(this.title);
        dest.writeString(this.time);
        dest.writeString(this.date);
        dest.writeValue(this.count);
        dest.writeString(this.location);
        dest.writeString(this.altitude);
        dest.writeString(this.weather);
        dest.writeValue(this.latitude);
        dest.writeValue(this.longitude);
        dest.writeString(this.nickname);
        dest.writeString(this.note);
        dest.writeTypedList(this.customItems);
    }

    public String getNickname() {
        return nickname;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Mirrors writeToParcel field for field; the boxed numbers come back through readValue and a
     * cast, so a null that was written stays null.
     */
    protected WatermarkModel(Parcel in) {
        this.templateStyle = in.readInt();
        this.createdTime = in.readLong();
        this.logoPath = in.readString();
        this.title = in.readString();
        this.time = in.readString();
        this.date = in.readString();
        this.count = (Integer) in.readValue(Integer.class.getClassLoader());
        this.location = in.readString();
        this.altitude = in.readString();
        this.weather = in.readString();
        this.latitude = (Double) in.readValue(Double.class.getClassLoader());
        this.longitude = (Double) in.readValue(Double.class.getClassLoader());
        this.nickname = in.readString();
        this.note = in.readString();
        // Rebuilds the bean list with CustomWaterBean.CREATOR to match writeTypedList.
        this.customItems = in.createTypedArrayList(CustomWaterBean.CREATOR);
    }

    public static final Creator<WatermarkModel> CREATOR = new Creator<WatermarkModel>() {
        @Override
        public WatermarkModel createFromParcel(Parcel source) {
            return new WatermarkModel(source);
        }

        @Override
        public WatermarkModel[] newArray(int size) {
            return new WatermarkModel[size];
        }
    };
}
