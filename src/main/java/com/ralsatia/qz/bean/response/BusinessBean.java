package com.ralsatia.qz.bean.response;

import java.util.List;

/**
 * A (certified) seller with some of their listings; can_chat "y" when chat is open, else
 * cant_chat_msg says why.
 */
public class BusinessBean {
    public String id;
    public String img;
    public String nickname;
    public String level;
    public String has_follow;
    public String address;
    public String description;
    public String can_chat;
    public String cant_chat_msg;
    public List<String> tags;
    public List<YpBean> items;
}
