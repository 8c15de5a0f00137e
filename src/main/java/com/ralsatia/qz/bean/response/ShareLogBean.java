package com.ralsatia.qz.bean.response;

/**
 * A user who registered through one's invite.
 */
public class ShareLogBean {
    public String nickname;
    public String register_at;
}
