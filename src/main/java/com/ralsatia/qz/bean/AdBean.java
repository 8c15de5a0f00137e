package com.ralsatia.qz.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One ad: content is the image, link (or url) where a tap leads, time the splash countdown label.
 * The Parcel order is id, name, content, link, url, time.
 */
public class AdBean implements Parcelable, Serializable {
    public String id;
    public String name;
    public String content;
    public String link;
    public String url;
    public String time;

    public AdBean() {
    }

    public AdBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        content = in.readString();
        link = in.readString();
        url = in.readString();
        time = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(content);
        dest.writeString(link);
        dest.writeString(url);
        dest.writeString(time);
    }

    public static final Creator<AdBean> CREATOR = new Creator<AdBean>() {
        @Override
        public AdBean createFromParcel(Parcel source) {
            return new AdBean(source);
        }

        @Override
        public AdBean[] newArray(int size) {
            return new AdBean[size];
        }
    };
}
