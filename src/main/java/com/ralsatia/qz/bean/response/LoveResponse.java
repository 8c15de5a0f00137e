package com.ralsatia.qz.bean.response;

/**
 * Answer of a toggle or action: status "y" when it is now on (favourite, follow) or done.
 */
public class LoveResponse {
    public String status;

    public String getStatus() {
        return status;
    }
}
