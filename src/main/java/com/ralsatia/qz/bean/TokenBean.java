/*
 * Carries a token and a user id; writeToParcel writes them to a Parcel, and CREATOR rebuilds them
 * by calling the Parcel constructor.
 */
package com.ralsatia.qz.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The login token. Requests send it as "token_user_id"; it is kept in MMKV under "USER_TOKEN".
 */
public class TokenBean implements Parcelable {
    public String token;
    public String user_id;

    public TokenBean() {
    }

    /**
     * Reads the strings in the order writeToParcel writes them, token then user_id; changing the
     * order on one side alone swaps the two values.
     */
    public TokenBean(Parcel in) {
        token = in.readString();
        user_id = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
        dest.writeString(user_id);
    }

    public static final Creator<TokenBean> CREATOR = new Creator<TokenBean>() {
        @Override
        public TokenBean createFromParcel(Parcel source) {
            return new TokenBean(source);
        }

        @Override
        public TokenBean[] newArray(int size) {
            return new TokenBean[size];
        }
    };
}
