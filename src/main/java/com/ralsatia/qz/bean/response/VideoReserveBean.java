package com.ralsatia.qz.bean.response;

/**
 * An upcoming video; has_reserve "y" when the user reserved it.
 */
public class VideoReserveBean {
    public String movie_id;
    public String name;
    public String img;
    public String release_date;
    public String has_reserve;
}
