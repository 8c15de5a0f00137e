package com.ralsatia.qz.bean.response;

import java.io.Serializable;

/**
 * One play line of a video; is_vip "y" marks a line only VIP users may play.
 */
public class LinkBean implements Serializable {
    public String name;
    public String link;
    public String is_vip;
}
