package com.ralsatia.qz.bean.response;

/**
 * One play line of a video; is_vip "y" marks a line only VIP users may play.
 */
public class LinkBean {
    public String name;
    public String link;
    public String is_vip;
}
