package com.ralsatia.qz.bean.response;

/**
 * One wallet log line.
 */
public class BillBean {
    public String type;
    public String time_label;
    public String num;
    public String remark;
}
