package com.ralsatia.qz.bean.request;

/**
 * A listing to publish (yp/save). tags_1/tags_2 are comma-joined ids, files the comma-joined
 * uploaded image values, video_path the uploaded video's value.
 */
public class ReleaseRequest {
    public String category_id;
    public String name;
    public String base;
    public String spend;
    public String intro;
    public String price;
    public String contact;
    public String description;
    public String province_code;
    public String city_code;
    public String tags_1;
    public String tags_2;
    public String files;
    public String video_path;
}
