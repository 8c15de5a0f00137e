package com.ralsatia.qz.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * A listing's detail (yp/detail). contact is sent only once the user bought the listing; files are
 * image URLs, video_path the video's (type "video").
 */
public class YpDetailBean {
    public String id;
    public String name;
    public String address;
    public String time_label;
    public String favorite_str;
    public String favorite_status;
    public String contact;
    public String intro;
    public String base;
    public String spend;
    public String tags_1;
    public String tags_2;
    public String description;
    public String comment;
    public String price;
    public String price_str;
    public String offline_price_tips;
    public String user_balance;
    public String type;
    public String video_path;
    public List<String> files;
    public GuideBean yp_guide;
    public BusinessBean user;

    /**
     * The guide page; Serializable, it travels in an intent.
     */
    public static class GuideBean implements Serializable {
        public String name;
        public String content;
    }
}
