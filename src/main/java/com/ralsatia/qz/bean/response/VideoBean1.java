/*
 * Holds one video entry with display fields plus local state such as selection, button expansion
 * and download status. It is Serializable, so the whole object can pass through Java
 * serialization. The Parcel constructor and readFromParcel read fifteen strings and then a
 * MenuBean list in a fixed order, which whatever writes the Parcel must follow.
 */
package com.ralsatia.qz.bean.response;

import android.os.Parcel;

import com.ralsatia.qz.bean.MenuBean;

import app.common.DownloadState;

import java.io.Serializable;
import java.util.List;

public class VideoBean1 implements Serializable {

    public enum ButtonType {
        EXPAND, NOEXPAND
    }

    public ButtonType buttonType;

    public DownloadState downLoadStatus;


    public boolean isSelect = false;
    public String id;
    public String duration = "";
    public String type = "";
    public String name;
    public String img_x;
    public String img_y;
    public String pay_type;
    public String money;
    public String width;
    public String height;
    public String category;

    /**
     * Returns img_y unless it is empty, then img_x; img_y must be non-null, since isEmpty on null
     * throws NullPointerException.
     */
    public String getImg() {
        if (img_y.isEmpty()) {
            return img_x;
        } else {
            return img_y;
        }
    }


    /**
     * Starts empty rather than null and is never read from a Parcel.
     */
    public String task_id = "";
    public String canvas;
    public List<MenuBean> categories;
    public boolean isEnd = false;
    public String description;
    public String comment;
    public String date_label;
    public String click;
    public String ico;
    public String select = "";

    public VideoDetailBean detail;

    public String favorite;

    public VideoBean1() {
    }

    /**
     * Overwrites only the fifteen strings and categories on an existing instance; isSelect,
     * task_id, detail, buttonType and the other fields keep their values.
     */
    public void readFromParcel(Parcel parcel) {
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.img_x = parcel.readString();
        this.img_y = parcel.readString();
        this.pay_type = parcel.readString();
        this.money = parcel.readString();
        this.category = parcel.readString();
        this.click = parcel.readString();
        this.ico = parcel.readString();
        // duration, select and type lose their "" defaults here and take whatever the Parcel
        // holds, which may be null.
        this.duration = parcel.readString();
        this.select = parcel.readString();
        this.type = parcel.readString();
        this.width = parcel.readString();
        this.height = parcel.readString();
        this.canvas = parcel.readString();
        this.categories = parcel.createTypedArrayList(MenuBean.CREATOR);
    }

    public VideoBean1(Parcel parcel) {
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.img_x = parcel.readString();
        this.img_y = parcel.readString();
        this.pay_type = parcel.readString();
        this.money = parcel.readString();
        this.category = parcel.readString();
        this.click = parcel.readString();
        this.ico = parcel.readString();
        this.duration = parcel.readString();
        this.select = parcel.readString();
        this.type = parcel.readString();
        this.width = parcel.readString();
        this.height = parcel.readString();
        this.canvas = parcel.readString();
        this.categories = parcel.createTypedArrayList(MenuBean.CREATOR);
    }
}
