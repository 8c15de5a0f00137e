package com.ralsatia.qz.bean.response;

/**
 * One used exchange code.
 */
public class CodeBean {
    public String code;
    public String label;
    public String tips;
}
