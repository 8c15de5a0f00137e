package com.ralsatia.qz.bean.response;

/**
 * An unpaid order: pay it with order_info (Alipay SDK) or at pay_url (pay_type "url").
 */
public class PayBean {
    public String order_sn;
    public String pay_type;
    public String pay_url;
    public String order_info;
}
