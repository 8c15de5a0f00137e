package com.ralsatia.qz.bean.response;

/**
 * A question of the online-service FAQ with its answer.
 */
public class FaqBean {
    public String id;
    public String title;
    public String content;
}
