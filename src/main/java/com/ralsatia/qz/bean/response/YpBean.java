package com.ralsatia.qz.bean.response;

/**
 * A listing in a list. status is "up" or "down" for one's own listings; type "video" when it has a
 * video.
 */
public class YpBean {
    public String id;
    public String name;
    public String img;
    public String base;
    public String spend;
    public String price;
    public String favorite;
    public String img_num;
    public String status;
    public String type;
}
