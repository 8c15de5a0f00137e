/*
 * Carries a download task id, a name and a link as a Parcelable so the three can be passed between
 * components. writeToParcel and the Parcel constructor handle the three strings in the same order.
 */
package com.ralsatia.qz.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 需要下载的视频数据
 */
public class DownloadVideo implements Parcelable {
    /**
     * Empty-string defaults keep a newly built instance free of nulls; the Parcel constructor
     * overwrites them with whatever was written.
     */
    public String task_id = "";
    public String name = "";
    public String link = "";


    public DownloadVideo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.task_id);
        parcel.writeString(this.name);
        parcel.writeString(this.link);
    }

    public DownloadVideo(Parcel parcel) {
        this.task_id = parcel.readString();
        this.name = parcel.readString();
        this.link = parcel.readString();
    }

    public static final Parcelable.Creator<DownloadVideo> CREATOR = new Parcelable.Creator<DownloadVideo>() {
        public DownloadVideo createFromParcel(Parcel parcel) {
            return new DownloadVideo(parcel);
        }

        public DownloadVideo[] newArray(int size) {
            return new DownloadVideo[size];
        }
    };
}
