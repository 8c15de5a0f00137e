package com.ralsatia.qz.bean;

import java.util.List;

/**
 * The sign-in page: the user, today's state, the month's days, the reward steps, the goods that
 * credit buys (exchange), the rewards handed out (overall) and the notices.
 */
public class SignInfoBean {
    public UserInfoBean user;
    public String today_has_sign;
    public String sign_num;
    public String sign_credit;
    public List<GoodsBean> exchange;
    public List<GoodsBean> overall;
    public List<SignRewardBean> award;
    public List<MonthSignBean> days;
    public List<MenuBean> notice;

    /**
     * One calendar cell; week is the weekday of the first day (7 = Sunday), has_sign "y" when signed.
     */
    public static class MonthSignBean {
        public String day;
        public String week;
        public String has_sign;
    }

    /**
     * One reward step: value is the number of signed days it needs.
     */
    public static class SignRewardBean {
        public String name;
        public String value;
        public String reword_name;
    }

    /**
     * Goods to exchange for credit, or a reward handed out (label says to whom and when).
     */
    public static class GoodsBean {
        public String id;
        public String name;
        public String img;
        public String credit;
        public String label;
    }
}
