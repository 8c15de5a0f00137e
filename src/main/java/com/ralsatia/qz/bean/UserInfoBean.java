/*
 * Carries one user record as many string fields, one nested AdBean and a list of tag strings,
 * flattened into and rebuilt from an Android Parcel. writeToParcel emits 63 entries in declaration
 * order: ten strings, the ad, thirty-nine strings, the tags list, then twelve strings. The Parcel
 * constructor used by CREATOR and the public readFromParcel each consume that exact sequence.
 * Adding, removing or moving a field therefore means editing all three in step, or later values
 * shift into the wrong fields.
 */
package com.ralsatia.qz.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UserInfoBean implements Parcelable {
    public String user_id;
    public String content;
    public String status;
    public String time_label;
    public String head_img;
    public String credit;

    public String points;
    public String sign_num;
    public String newer_countdown;
    public String group_tips;
    /**
     * The only nested bean; it is written with its class name, so reading it needs a class loader,
     * and a null ad comes back as null.
     */
    public AdBean ad;
    public String device_type;
    public String location;
    public String post_count;
    public String channel_name;
    public String group_start_time;
    public String parent_id;
    public String province;
    public String nickname;
    public String follow;
    public String group_name;
    public String group_style;
    public String user_tags;
    public String shop_tags;
    public String send_count;
    public String parent_name;
    public String id;
    public String county;
    public String register_at;
    public String is_vip;
    /**
     * share_num, share_task_num and ticket_num start as "0" only on instances made by the
     * no-argument constructor; after a parcel round trip they hold whatever was written, including
     * null.
     */
    public String share_num ="0";
    public String address;
    public String group_id;
    public String is_unlimit;
    public String city;
    public String group_end_time;
    public String username;
    public String is_disabled;
    public String balance;
    public String game_balance;
    public String show_city;
    public String sex;
    public String fans;
    public String level;
    public String level_name;
    public String img;
    public String gift_count;
    public String can_play_tips;
    public String can_cache_tips;
    public String account_img;
    /**
     * The only list field, carried with writeStringList, so a null list reads back as null and an
     * empty list as an empty ArrayList.
     */
    public List<String> tags;
    public String description;
    public String has_follow;
    public String background_img;
    public String is_my;
    public String order_num;
    public String sign;
    public String share_task_num="0";
    public String share_tips;
    public String message;
    public String phone;
    public String ticket_num = "0";
    public String is_cert;

    /**
     * Leaves every field null except the three counters initialised to "0".
     */
    public UserInfoBean() {
    }

    /**
     * Rebuilds instances through the Parcel constructor; newArray only allocates an array of nulls
     * of the requested length.
     */
    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel source) {
            return new UserInfoBean(source);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }
    };

    /**
     * Fills an existing instance from the parcel, repeating the Parcel constructor's reads in the
     * same order; the parcel must be positioned where writeToParcel began, since nothing checks
     * that the data matches.
     */
    public void readFromParcel(Parcel src) {

        user_id = src.readString();
        content = src.readString();
        status = src.readString();
        time_label = src.readString();
        head_img = src.readString();
        credit = src.readString();
        points = src.readString();
        sign_num = src.readString();
        newer_countdown = src.readString();
        group_tips = src.readString();
        // Eleventh entry: after the ten strings above, the ad is read as a Parcelable before the
        // string reads resume.
        ad = src.readParcelable(AdBean.class.getClassLoader());
        device_type = src.readString();
        location = src.readString();
        post_count = src.readString();
        channel_name = src.readString();
        group_start_time = src.readString();
        parent_id = src.readString();
        province = src.readString();
        nickname = src.readString();
        follow = src.readString();
        group_name = src.readString();
        group_style = src.readString();
        user_tags = src.readString();
        shop_tags = src.readString();
        send_count = src.readString();
        parent_name = src.readString();
        id = src.readString();
        county = src.readString();
        register_at = src.readString();
        is_vip = src.readString();
        share_num = src.readString();
        address = src.readString();
        group_id = src.readString();
        is_unlimit = src.readString();
        city = src.readString();
        group_end_time = src.readString();
        username = src.readString();
        is_disabled = src.readString();
        balance = src.readString();
        game_balance = src.readString();
        show_city = src.readString();
        sex = src.readString();
        fans = src.readString();
        level = src.readString();
        level_name = src.readString();
        img = src.readString();
        gift_count = src.readString();
        can_play_tips = src.readString();
        can_cache_tips = src.readString();
        account_img = src.readString();
        // Fifty-first entry: createStringArrayList reads the length written by writeStringList,
        // then that many strings.
        tags = src.createStringArrayList();
        description = src.readString();
        has_follow = src.readString();
        background_img = src.readString();
        is_my = src.readString();
        order_num = src.readString();
        sign = src.readString();
        share_task_num = src.readString();
        share_tips = src.readString();
        message = src.readString();
        phone = src.readString();
        ticket_num = src.readString();
        // Last of the 63 entries; after it the parcel position sits just past this bean's data.
        is_cert = src.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the record as a flat sequence with no field names or count, so readers rely entirely
     * on position; the order here is the layout both readers follow.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(user_id);
        dest.writeString(content);
        dest.writeString(status);
        dest.writeString(time_label);
        dest.writeString(head_img);
        dest.writeString(credit);
        dest.writeString(points);
        dest.writeString(sign_num);
        dest.writeString(newer_countdown);
        dest.writeString(group_tips);
        // flags is handed to the nested ad so it sees the same write flags as the enclosing bean.
        dest.writeParcelable(ad, flags);
        dest.writeString(device_type);
        dest.writeString(location);
        dest.writeString(post_count);
        dest.writeString(channel_name);
        dest.writeString(group_start_time);
        dest.writeString(parent_id);
        dest.writeString(province);
        dest.writeString(nickname);
        dest.writeString(follow);
        dest.writeString(group_name);
        dest.writeString(group_style);
        dest.writeString(user_tags);
        dest.writeString(shop_tags);
        dest.writeString(send_count);
        dest.writeString(parent_name);
        dest.writeString(id);
        dest.writeString(county);
        dest.writeString(register_at);
        dest.writeString(is_vip);
        dest.writeString(share_num);
        dest.writeString(address);
        dest.writeString(group_id);
        dest.writeString(is_unlimit);
        dest.writeString(city);
        dest.writeString(group_end_time);
        dest.writeString(username);
        dest.writeString(is_disabled);
        dest.writeString(balance);
        dest.writeString(game_balance);
        dest.writeString(show_city);
        dest.writeString(sex);
        dest.writeString(fans);
        dest.writeString(level);
        dest.writeString(level_name);
        dest.writeString(img);
        dest.writeString(gift_count);
        dest.writeString(can_play_tips);
        dest.writeString(can_cache_tips);
        dest.writeString(account_img);
        // A null tags list is written as length -1, not as an empty list.
        dest.writeStringList(tags);
        dest.writeString(description);
        dest.writeString(has_follow);
        dest.writeString(background_img);
        dest.writeString(is_my);
        dest.writeString(order_num);
        dest.writeString(sign);
        dest.writeString(share_task_num);
        dest.writeString(share_tips);
        dest.writeString(message);
        dest.writeString(phone);
        dest.writeString(ticket_num);
        dest.writeString(is_cert);
    }

    /**
     * Used by CREATOR.createFromParcel; field initializers run first, so the "0" defaults are set
     * and then overwritten by the reads below.
     */
    public UserInfoBean(Parcel in) {
        user_id = in.readString();
        content = in.readString();
        status = in.readString();
        time_label = in.readString();
        head_img = in.readString();
        credit = in.readString();
        points = in.readString();
        sign_num = in.readString();
        newer_countdown = in.readString();
        group_tips = in.readString();
        // Same class loader lookup as readFromParcel, needed because writeParcelable stored the
        // ad's class name ahead of its contents.
        ad = in.readParcelable(AdBean.class.getClassLoader());
        device_type = in.readString();
        location = in.readString();
        post_count = in.readString();
        channel_name = in.readString();
        group_start_time = in.readString();
        parent_id = in.readString();
        province = in.readString();
        nickname = in.readString();
        follow = in.readString();
        group_name = in.readString();
        group_style = in.readString();
        user_tags = in.readString();
        shop_tags = in.readString();
        send_count = in.readString();
        parent_name = in.readString();
        id = in.readString();
        county = in.readString();
        register_at = in.readString();
        is_vip = in.readString();
        share_num = in.readString();
        address = in.readString();
        group_id = in.readString();
        is_unlimit = in.readString();
        city = in.readString();
        group_end_time = in.readString();
        username = in.readString();
        is_disabled = in.readString();
        balance = in.readString();
        game_balance = in.readString();
        show_city = in.readString();
        sex = in.readString();
        fans = in.readString();
        level = in.readString();
        level_name = in.readString();
        img = in.readString();
        gift_count = in.readString();
        can_play_tips = in.readString();
        can_cache_tips = in.readString();
        account_img = in.readString();
        // Must stay between account_img and description to match the position used by
        // writeToParcel.
        tags = in.createStringArrayList();
        description = in.readString();
        has_follow = in.readString();
        background_img = in.readString();
        is_my = in.readString();
        order_num = in.readString();
        sign = in.readString();
        share_task_num = in.readString();
        share_tips = in.readString();
        message = in.readString();
        phone = in.readString();
        ticket_num = in.readString();
        is_cert = in.readString();
    }
}
