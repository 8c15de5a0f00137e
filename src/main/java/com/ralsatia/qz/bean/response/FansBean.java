package com.ralsatia.qz.bean.response;

import java.util.List;

/**
 * A followed user or a fan; has_follow "y" when one follows them.
 */
public class FansBean {
    public String id;
    public String img;
    public String nickname;
    public String has_follow;
    public String address;
    public List<String> tags;
}
