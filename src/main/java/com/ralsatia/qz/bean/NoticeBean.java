/*
 * Carries a notice's title and content through a Parcel, written and read in the same field order.
 */
package com.ralsatia.qz.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The start-up notice shown by NoticeDialog. The Parcel order is title, content.
 */
public class NoticeBean implements Parcelable {
    public String title;
    public String content;

    public NoticeBean() {
    }

    /**
     * Must read the fields in the order writeToParcel writes them; changing one order without the
     * other swaps the fields.
     */
    public NoticeBean(Parcel in) {
        title = in.readString();
        content = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
    }

    /**
     * CREATOR is the public static field Android looks up to rebuild a NoticeBean from a Parcel.
     */
    public static final Creator<NoticeBean> CREATOR = new Creator<NoticeBean>() {
        @Override
        public NoticeBean createFromParcel(Parcel source) {
            return new NoticeBean(source);
        }

        @Override
        public NoticeBean[] newArray(int size) {
            return new NoticeBean[size];
        }
    };
}
