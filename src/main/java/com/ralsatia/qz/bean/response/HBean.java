package com.ralsatia.qz.bean.response;

import java.util.List;

/**
 * An item of the H space: a game (pay_type "money" costs money coins, download_link once unlocked)
 * or a "yuepao"/"luoliao" entry (layer_type non-empty for VIP only).
 */
public class HBean {
    public String id;
    public String title;
    public String img_x;
    public String description;
    public String score;
    public String tag;
    public String city;
    public String params;
    public String money;
    public String pay_type;
    public String layer_type;
    public String download_link;
    public String video;
    public List<String> images;
}
