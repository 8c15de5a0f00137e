package com.ralsatia.qz.bean.response;

/**
 * An order of a listing (yp/orderList, yp/orderDetail). can_comment/can_buy "y" allow a review or
 * buying again.
 */
public class YpBillBean {
    public String id;
    public String yp_id;
    public String order_sn;
    public String name;
    public String img;
    public String price;
    public String offline_price_tips;
    public String contact;
    public String can_comment;
    public String comment_content;
    public String can_buy;
    public String created_time;
    public BusinessBean user;
}
