/*
 * Holds one menu entry as nine string fields, a selection flag and two child lists of the same
 * type, so entries form a tree that is written to and read from an Android Parcel recursively.
 * writeToParcel fixes the order of entries. The Parcel constructor behind CREATOR and
 * readFromParcel must read them back in that same order. The class is also marked Serializable.
 */
package com.ralsatia.qz.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class MenuBean implements Parcelable, Serializable {
    /**
     * Starts false on a fresh instance; a parcel round trip keeps whatever value it had when
     * written.
     */
    public boolean isSelect = false;
    public String code;
    public String name;

    public String filter;
    public String id;
    public String img;
    public String is_default;
    public String num;
    public String value;
    public String style;

    public List<MenuBean> items;

    public List<MenuBean> categories;

    public static final Creator<MenuBean> CREATOR = new Creator<MenuBean>() {
        @Override
        public MenuBean createFromParcel(Parcel source) {
            return new MenuBean(source);
        }

        @Override
        public MenuBean[] newArray(int size) {
            return new MenuBean[size];
        }
    };

    public void readFromParcel(Parcel src) {
        // The flag travels as one byte: writeToParcel stores 1 for true and 0 for false, and any
        // non-zero byte reads back as true.
        isSelect = src.readByte() != 0;
        code = src.readString();
        name = src.readString();
        filter = src.readString();
        id = src.readString();
        img = src.readString();
        is_default = src.readString();
        num = src.readString();
        value = src.readString();
        style = src.readString();
        items = src.createTypedArrayList(MenuBean.CREATOR);
        categories = src.createTypedArrayList(MenuBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(filter);
        dest.writeString(id);
        dest.writeString(img);
        dest.writeString(is_default);
        dest.writeString(num);
        dest.writeString(value);
        dest.writeString(style);
        // Each child is written by recursing into its own writeToParcel, so the structure written
        // must be a tree; a menu that contains itself would recurse without end.
        dest.writeTypedList(items);
        dest.writeTypedList(categories);
    }

    public MenuBean() {
    }

    public MenuBean(Parcel in) {
        this.isSelect = in.readByte() != 0;
        code = in.readString();
        name = in.readString();
        filter = in.readString();
        id = in.readString();
        img = in.readString();
        is_default = in.readString();
        num = in.readString();
        value = in.readString();
        style = in.readString();
        items = in.createTypedArrayList(MenuBean.CREATOR);
        categories = in.createTypedArrayList(MenuBean.CREATOR);
    }

}
