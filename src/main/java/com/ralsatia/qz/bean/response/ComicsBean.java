/*
 * Holds one comic entry and passes it between Android components as a Parcelable. writeToParcel
 * writes twelve strings, then the categories list, and the Parcel constructor used by CREATOR and
 * readFromParcel read them back in that order. Fields outside that sequence are not written, so a
 * copy rebuilt from a Parcel has them at their defaults. These include isSelect, click, comment,
 * favorite, chapter_name, description, date_label and type.
 */
package com.ralsatia.qz.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsatia.qz.bean.MenuBean;

import java.util.List;

public class ComicsBean implements Parcelable {
    public boolean isSelect = false;
    public String id;
    public String name;
    public String img_x;
    public String img_y;
    public String pay_type;
    public String money;
    public String category;
    public String ico;
    public String is_end;
    public String first_chapter_id;
    public String sub_tips;
    public String sub_tips_ico;
    public List<MenuBean> categories;
    public String click;
    public String comment;
    public String favorite;

    /**
     * Returns img_y unless it is empty, in which case img_x, which may itself be null or empty.
     * img_y must be non-null, or isEmpty throws NullPointerException. For example, img_y "" with
     * img_x "a.jpg" returns "a.jpg".
     */
    public String getImg() {
        if (img_y.isEmpty()) {
            return img_x;
        } else {
            return img_y;
        }
    }

    public String chapter_name;

    public String description;
    public String date_label;
    public String type;


    public ComicsBean() {
    }

    /**
     * Refills an existing instance; it touches only the twelve strings and categories, leaving the
     * other fields as they were.
     */
    public void readFromParcel(Parcel parcel) {
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.img_x = parcel.readString();
        this.img_y = parcel.readString();
        this.pay_type = parcel.readString();
        this.money = parcel.readString();
        this.category = parcel.readString();
        this.ico = parcel.readString();
        this.is_end = parcel.readString();
        this.first_chapter_id = parcel.readString();
        this.sub_tips = parcel.readString();
        this.sub_tips_ico = parcel.readString();
        // MenuBean is read with its CREATOR to match writeTypedList on the writing side, and it
        // must be the last value read.
        this.categories = parcel.createTypedArrayList(MenuBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.img_x);
        parcel.writeString(this.img_y);
        parcel.writeString(this.pay_type);
        parcel.writeString(this.money);
        parcel.writeString(this.category);
        parcel.writeString(this.ico);
        parcel.writeString(this.is_end);
        parcel.writeString(this.first_chapter_id);
        parcel.writeString(this.sub_tips);
        parcel.writeString(this.sub_tips_ico);
        parcel.writeTypedList(this.categories);
    }

    public ComicsBean(Parcel parcel) {
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.img_x = parcel.readString();
        this.img_y = parcel.readString();
        this.pay_type = parcel.readString();
        this.money = parcel.readString();
        this.category = parcel.readString();
        this.ico = parcel.readString();
        this.is_end = parcel.readString();
        this.first_chapter_id = parcel.readString();
        this.sub_tips = parcel.readString();
        this.sub_tips_ico = parcel.readString();
        this.categories = parcel.createTypedArrayList(MenuBean.CREATOR);
    }

    /**
     * Rebuilds instances through the Parcel constructor; newArray just allocates an array of the
     * requested size.
     */
    public static final Parcelable.Creator<ComicsBean> CREATOR = new Parcelable.Creator<ComicsBean>() {
        public ComicsBean createFromParcel(Parcel parcel) {
            return new ComicsBean(parcel);
        }

        public ComicsBean[] newArray(int size) {
            return new ComicsBean[size];
        }
    };
}
