/*
 * Describes one content block of comic items plus ads and moves it between Android components as a
 * Parcelable. writeToParcel writes nine strings, then the items list, then the ad list. The Parcel
 * constructor used by CREATOR and readFromParcel read everything back in exactly that sequence, so
 * any field added or reordered must be changed in all three together. On the wire ico comes after
 * link, not where it is declared.
 */
package com.ralsatia.qz.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsatia.qz.bean.AdBean;

import java.util.ArrayList;
import java.util.List;

public class BlockBean1 implements Parcelable {
    public String id;
    public String name;
    public String style;
    public String ico;
    public String type;
    public String filter;
    public String link;
    public String num;
    public String replace_filter;
    /**
     * Elements are ComicsBean, itself Parcelable; they are written with writeList and read back
     * with ComicsBean's class loader so the Parcel can rebuild each one.
     */
    public List<ComicsBean> items;
    public List<AdBean> ad;

    public BlockBean1() {
    }

    /**
     * Refills an existing instance from a Parcel positioned at the start of this block's data,
     * overwriting every field.
     */
    public void readFromParcel(Parcel parcel) {
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.style = parcel.readString();
        this.type = parcel.readString();
        this.filter = parcel.readString();
        this.link = parcel.readString();
        this.ico = parcel.readString();
        this.num = parcel.readString();
        this.replace_filter = parcel.readString();
        this.items = new ArrayList();
        // read in the order writeToParcel writes: items before ad
        parcel.readList(this.items, ComicsBean.class.getClassLoader());
        this.ad = parcel.createTypedArrayList(AdBean.CREATOR);
    }

    @Override
    public int describeContents() {
        // Zero, because none of the parceled contents hold file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.style);
        parcel.writeString(this.type);
        parcel.writeString(this.filter);
        parcel.writeString(this.link);
        parcel.writeString(this.ico);
        parcel.writeString(this.num);
        parcel.writeString(this.replace_filter);
        parcel.writeList(this.items);
        parcel.writeTypedList(this.ad);
    }

    public BlockBean1(Parcel parcel) {
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.style = parcel.readString();
        this.type = parcel.readString();
        this.filter = parcel.readString();
        this.link = parcel.readString();
        this.ico = parcel.readString();
        this.num = parcel.readString();
        this.replace_filter = parcel.readString();
        this.items = new ArrayList();
        parcel.readList(this.items, ComicsBean.class.getClassLoader());
        this.ad = parcel.createTypedArrayList(AdBean.CREATOR);
    }

    public static final Parcelable.Creator<BlockBean1> CREATOR = new Parcelable.Creator<BlockBean1>() {
        public BlockBean1 createFromParcel(Parcel parcel) {
            return new BlockBean1(parcel);
        }

        public BlockBean1[] newArray(int size) {
            return new BlockBean1[size];
        }
    };
}
