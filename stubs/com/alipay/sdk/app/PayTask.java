package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Stand-in for the Alipay SDK's PayTask: no payment service can be reached here, so every order
 * ends unpaid (status 6001, not paid) and nothing is charged.
 */
public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Answers the order's outcome in the SDK's result form: always unpaid. */
    public synchronized String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={6001};memo={未支付：" + orderInfo + "};result={}";
    }
}
