/*
 * Moves a keywords string, three filter strings and three lists of nested beans (two of MenuBean,
 * one of AdBean) through an Android Parcel. writeToParcel writes the fields in a fixed order. Both
 * the Parcel constructor, used by CREATOR, and readFromParcel read them back in that same order,
 * so the three sequences must be changed together.
 */
package com.ralsatia.qz.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FrameBean implements Parcelable {
    public String keywords;

    public String filter_free;
    public String filter_end;
    public String filter_original;
    public List<MenuBean> menus;

    public List<MenuBean> filter_days;
    public List<AdBean> banners;

    /**
     * Builds instances from a parcel through the Parcel constructor; newArray only allocates an
     * empty array of the requested size.
     */
    public static final Creator<FrameBean> CREATOR = new Creator<FrameBean>() {
        @Override
        public FrameBean createFromParcel(Parcel source) {
            return new FrameBean(source);
        }

        @Override
        public FrameBean[] newArray(int size) {
            return new FrameBean[size];
        }
    };

    public void readFromParcel(Parcel src) {
        keywords = src.readString();
        filter_free = src.readString();
        filter_end = src.readString();
        filter_original = src.readString();
        menus = src.createTypedArrayList(MenuBean.CREATOR);
        filter_days = src.createTypedArrayList(MenuBean.CREATOR);
        banners = src.createTypedArrayList(AdBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(keywords);
        dest.writeString(filter_free);
        dest.writeString(filter_end);
        dest.writeString(filter_original);
        // A null list is written as a length of -1 and reads back as null, while an empty list
        // reads back as an empty ArrayList.
        dest.writeTypedList(menus);
        dest.writeTypedList(filter_days);
        dest.writeTypedList(banners);
    }

    public FrameBean() {
    }

    public FrameBean(Parcel in) {
        keywords = in.readString();
        filter_free = in.readString();
        filter_end = in.readString();
        filter_original = in.readString();
        menus = in.createTypedArrayList(MenuBean.CREATOR);
        filter_days = in.createTypedArrayList(MenuBean.CREATOR);
        banners = in.createTypedArrayList(AdBean.CREATOR);
    }

}
