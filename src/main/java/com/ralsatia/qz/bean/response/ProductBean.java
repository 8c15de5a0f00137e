/*
 * One purchasable product with its price, quantity and list of payment options.
 */
package com.ralsatia.qz.bean.response;

import java.util.List;

public class ProductBean {
    public String  id;
    public String  price;
    public String  num;
    public List<PaymentBean> payments;
}
