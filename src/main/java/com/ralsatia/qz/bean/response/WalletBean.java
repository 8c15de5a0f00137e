package com.ralsatia.qz.bean.response;

import java.util.List;

/**
 * The recharge page: coin balance, products and tips.
 */
public class WalletBean {
    public String balance;
    public String description;
    public List<ProductBean> products;
}
