/*
 * One comment from response data, with author details and counters, and its replies held in child
 * as CommentSubBean entries.
 */
package com.ralsatia.qz.bean.response;

import java.util.List;

public class CommentBean {


    public String id;
    public String user_id;
    public String time_label;
    public String content;
    public String nickname;
    public String head_img;
    public String order_sn;
    public String love;
    public String label;
    public String has_love;
    public String yp_name;
    public String address;

    public String name;
    public String img;
    public String child_num;

    public List<CommentSubBean> child;

    /**
     * A single reply, carrying its own sender and recipient fields separate from the parent
     * comment's user fields.
     */
    public static class CommentSubBean {

        public String id;
        public String reply_type;
        public String from_uname;
        public String from_uid;
        public String content;
        public String to_uid;
        public String to_uname;
        public String from_uimg;
        public String label;

    }
}
