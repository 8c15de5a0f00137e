/*
 * Holds the full detail of one video: play and backup links with a line list, pricing and VIP
 * flags, scores, ads, related videos and tags. Nearly every value is kept as a plain string with
 * no conversion, and getImg is the only logic.
 */
package com.ralsatia.qz.bean.response;

import com.ralsatia.qz.bean.AdBean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so a VideoBean1 that holds it as its detail can be passed as an extra. description
 * is the only field with a non-null default.
 */
public class VideoDetailBean implements Serializable {


    public String favorite_status;

    public String ico;
    public String duration;
    public String duration_str;
    public String score_good;
    public String score_bad;
    public String score;
    public String has_favorite;
    public String play_link;
    public String code;
    public String score_type;
    public String end_time;
    public String ticket_num;
    public String layer_type;
    public String play_error_tips;
    public String vip_function_tips;
    public String id;
    public String name;
    public String width;
    public String height;
    public String preview_images;
    public String release_at;
    public String description ="";
    public String img_x;
    public String img_y;
    public String comment;
    public String favorite;
    public String categories;
    public String rate_tips;
    public String share_content;
    public String click;
    public String click_str;
    public String code_num;
    public String is_money;
    public String number;
    public String sub_name;
    public String position;
    public String can_play;
    public String pay_type;
    public String money;
    public String is_user_vip;
    public String is_vip;
    public String has_buy;
    public String backup_link;
    public String balance;
    public String watch_duration;
    public String newer_discount_tips;
    public String distributor_id;
    public String distributor_name;
    /**
     * ad and top_ad are single AdBean objects, unlike the AdBean lists in the block beans.
     */
    public AdBean ad;
    public AdBean top_ad;
    public String recommend_filter;

    public List<LinkBean> lines;

    /**
     * Returns img_y unless it is empty, falling back to img_x; a null img_y makes isEmpty throw
     * NullPointerException. For example, img_y "" with img_x "p.jpg" gives "p.jpg".
     */
    public String getImg() {
        if (img_y.isEmpty()) {

            return img_x;
        } else {
            return img_y;
        }
    }

    /**
     * Related entries reuse VideoBean1, the same Serializable type that can hold this detail,
     * giving a nested structure.
     */
    public List<VideoBean1> relation_video;

    public List<TagBean> tags;

}
