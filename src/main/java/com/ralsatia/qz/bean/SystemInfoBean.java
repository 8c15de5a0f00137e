/*
 * Bundles string settings with nested ad, notice, token and frame beans and moves them through an
 * Android Parcel. writeToParcel emits fifteen strings first, then the single ad, the layer_ads
 * list, notice, token and five FrameBean objects. The Parcel constructor used by CREATOR and
 * readFromParcel consume the same sequence. Reading a frame descends into FrameBean's own parcel
 * constructor, which in turn rebuilds its MenuBean and AdBean lists, so a change to any nested
 * layout shifts every entry read after it.
 */
package com.ralsatia.qz.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SystemInfoBean implements Parcelable {

    public String version;

    public String min_version;

    public String version_description;

    public String download_url;

    public String site_url;
    public String can_use;
    public String error_msg;
    public String service_link;

    public String service_email;
    public String app_store;
    public String cdn_header;
    public String upload_url;
    public String upload_token;
    /**
     * These two initial values exist only on instances built with the no-argument constructor; the
     * Parcel constructor replaces them with whatever was written, so a null written here reads
     * back as null, not as these defaults.
     */
    public String ad_auto_jump = "y";
    public String ad_show_time = "5";

    public AdBean ad;

    public ArrayList<AdBean> layer_ads;
    public NoticeBean notice;
    public TokenBean token;
    public FrameBean game_frame;
    public FrameBean cartoon_frame;
    public FrameBean animation_frame;
    public FrameBean video_frame;
    public FrameBean play_frame;


    public static final Creator<SystemInfoBean> CREATOR = new Creator<SystemInfoBean>() {
        @Override
        public SystemInfoBean createFromParcel(Parcel source) {
            return new SystemInfoBean(source);
        }

        @Override
        public SystemInfoBean[] newArray(int size) {
            return new SystemInfoBean[size];
        }
    };

    /**
     * Overwrites every field of an existing instance from the parcel's current position, in the
     * same order as the Parcel constructor; the parcel must be positioned at the start of data
     * written by writeToParcel.
     */
    public void readFromParcel(Parcel src) {
        version = src.readString();
        min_version = src.readString();
        version_description = src.readString();
        download_url = src.readString();
        site_url = src.readString();
        can_use = src.readString();
        error_msg = src.readString();
        service_link = src.readString();
        service_email = src.readString();
        app_store = src.readString();
        cdn_header = src.readString();
        upload_url = src.readString();
        upload_token = src.readString();
        ad_auto_jump = src.readString();
        ad_show_time = src.readString();
        // readParcelable needs a class loader to resolve the class name that writeParcelable
        // stored; a null ad is written as a marker and reads back as null.
        ad = src.readParcelable(AdBean.class.getClassLoader());
        layer_ads = src.createTypedArrayList(AdBean.CREATOR);
        notice = src.readParcelable(NoticeBean.class.getClassLoader());
        token = src.readParcelable(TokenBean.class.getClassLoader());
        game_frame = src.readParcelable(FrameBean.class.getClassLoader());
        cartoon_frame = src.readParcelable(FrameBean.class.getClassLoader());
        animation_frame = src.readParcelable(FrameBean.class.getClassLoader());
        video_frame = src.readParcelable(FrameBean.class.getClassLoader());
        play_frame = src.readParcelable(FrameBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(version);
        dest.writeString(min_version);
        dest.writeString(version_description);
        dest.writeString(download_url);
        dest.writeString(site_url);
        dest.writeString(can_use);
        dest.writeString(error_msg);
        dest.writeString(service_link);
        dest.writeString(service_email);
        dest.writeString(app_store);
        dest.writeString(cdn_header);
        dest.writeString(upload_url);
        dest.writeString(upload_token);
        dest.writeString(ad_auto_jump);
        dest.writeString(ad_show_time);
        // flags is passed down so nested beans see the same write flags as this one.
        dest.writeParcelable(ad, flags);
        // writeTypedList stores no class name, so layer_ads is read back with AdBean.CREATOR
        // directly rather than through a class loader.
        dest.writeTypedList(layer_ads);
        dest.writeParcelable(notice, flags);
        dest.writeParcelable(token, flags);
        // The five frames are written one after another; swapping two of these writes without
        // swapping the matching reads would load each frame's data into the other field.
        dest.writeParcelable(game_frame, flags);
        dest.writeParcelable(cartoon_frame, flags);
        dest.writeParcelable(animation_frame, flags);
        dest.writeParcelable(video_frame, flags);
        dest.writeParcelable(play_frame, flags);
    }

    public SystemInfoBean() {
    }

    /**
     * Reads the same sequence as readFromParcel; both must stay in step with writeToParcel.
     */
    public SystemInfoBean(Parcel in) {
        version = in.readString();
        min_version = in.readString();
        version_description = in.readString();
        download_url = in.readString();
        site_url = in.readString();
        can_use = in.readString();
        error_msg = in.readString();
        service_link = in.readString();
        service_email = in.readString();
        app_store = in.readString();
        cdn_header = in.readString();
        upload_url = in.readString();
        upload_token = in.readString();
        ad_auto_jump = in.readString();
        ad_show_time = in.readString();
        ad = in.readParcelable(AdBean.class.getClassLoader());
        layer_ads = in.createTypedArrayList(AdBean.CREATOR);
        notice = in.readParcelable(NoticeBean.class.getClassLoader());
        token = in.readParcelable(TokenBean.class.getClassLoader());
        game_frame = in.readParcelable(FrameBean.class.getClassLoader());
        cartoon_frame = in.readParcelable(FrameBean.class.getClassLoader());
        animation_frame = in.readParcelable(FrameBean.class.getClassLoader());
        video_frame = in.readParcelable(FrameBean.class.getClassLoader());
        play_frame = in.readParcelable(FrameBean.class.getClassLoader());
    }
}
