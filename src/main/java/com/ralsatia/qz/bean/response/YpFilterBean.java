package com.ralsatia.qz.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsatia.qz.bean.MenuBean;

import java.util.List;

/**
 * Filter data of the listings: hot cities, categories and two tag groups (each a MenuBean with a
 * name and items) and the sort orders (name, value). The Parcel order is the field order.
 */
public class YpFilterBean implements Parcelable {
    public MenuBean hot_city;
    public MenuBean category;
    public MenuBean tags_1;
    public MenuBean tags_2;
    public List<MenuBean> order;

    public YpFilterBean() {
    }

    public YpFilterBean(Parcel in) {
        hot_city = in.readParcelable(MenuBean.class.getClassLoader());
        category = in.readParcelable(MenuBean.class.getClassLoader());
        tags_1 = in.readParcelable(MenuBean.class.getClassLoader());
        tags_2 = in.readParcelable(MenuBean.class.getClassLoader());
        order = in.createTypedArrayList(MenuBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(hot_city, flags);
        dest.writeParcelable(category, flags);
        dest.writeParcelable(tags_1, flags);
        dest.writeParcelable(tags_2, flags);
        dest.writeTypedList(order);
    }

    public static final Creator<YpFilterBean> CREATOR = new Creator<YpFilterBean>() {
        @Override
        public YpFilterBean createFromParcel(Parcel source) {
            return new YpFilterBean(source);
        }

        @Override
        public YpFilterBean[] newArray(int size) {
            return new YpFilterBean[size];
        }
    };
}
