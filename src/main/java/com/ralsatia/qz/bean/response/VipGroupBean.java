package com.ralsatia.qz.bean.response;

import java.util.List;

/**
 * One VIP group for sale. end_time is the offer's end in seconds ("0" for none).
 */
public class VipGroupBean {
    public String id;
    public String name;
    public String price;
    public String old_price;
    public String level;
    public String description;
    public String end_time;
    public List<VipRightsBean> privilege;
    public List<VipRightsBean> other_privilege;
    public List<PaymentBean> payments;
}
