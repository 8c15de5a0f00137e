package com.ralsatia.qz.bean.response;

/**
 * A payment channel offered with a product or VIP group.
 */
public class PaymentBean {
    public String payment_id;
    public String payment_name;
    public String payment_ico;
}
