/*
 * Describes one content block of video items plus ads, with a width and height, and passes it
 * between Android components as a Parcelable. writeToParcel emits nine strings, the items list,
 * the ad list, then width and height. The Parcel constructor behind CREATOR and readFromParcel
 * consume them in that same sequence, so the three must be changed together. ico travels after
 * link regardless of declaration order.
 */
package com.ralsatia.qz.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsatia.qz.bean.AdBean;

import java.util.ArrayList;
import java.util.List;

public class BlockBean2 implements Parcelable {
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
     * VideoBean1 is Serializable rather than Parcelable, so writeList stores each element through
     * Java serialization and readList needs VideoBean1's class loader to resolve it.
     */
    public List<VideoBean1> items;
    public List<AdBean> ad;
    public String width;
    public String height;

    public BlockBean2() {
    }

    /**
     * Lets a caller reuse an existing instance; it overwrites every field starting from the
     * Parcel's current position.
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
        // read in the order writeToParcel writes: items, ad, width, height
        parcel.readList(this.items, VideoBean1.class.getClassLoader());
        this.ad = parcel.createTypedArrayList(AdBean.CREATOR);
        this.width = parcel.readString();
        this.height = parcel.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors among the contents, so the flag is zero.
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
        parcel.writeString(this.width);
        parcel.writeString(this.height);
    }

    public BlockBean2(Parcel parcel) {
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
        parcel.readList(this.items, VideoBean1.class.getClassLoader());
        this.ad = parcel.createTypedArrayList(AdBean.CREATOR);
        this.width = parcel.readString();
        this.height = parcel.readString();
    }

    /**
     * Rebuilds instances through the Parcel constructor; newArray only allocates an empty array of
     * the requested size.
     */
    public static final Parcelable.Creator<BlockBean2> CREATOR = new Parcelable.Creator<BlockBean2>() {
        public BlockBean2 createFromParcel(Parcel parcel) {
            return new BlockBean2(parcel);
        }

        public BlockBean2[] newArray(int size) {
            return new BlockBean2[size];
        }
    };
}
