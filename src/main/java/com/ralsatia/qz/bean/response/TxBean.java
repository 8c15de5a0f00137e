package com.ralsatia.qz.bean.response;

/**
 * Withdrawal info: the withdrawable balance and the fee in percent.
 */
public class TxBean {
    public String balance;
    public String fee_rate;
}
