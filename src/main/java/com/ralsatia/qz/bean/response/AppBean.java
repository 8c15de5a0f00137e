package com.ralsatia.qz.bean.response;

/**
 * An app of the app store; download is its download count.
 */
public class AppBean {
    public String name;
    public String image;
    public String description;
    public String download;
    public String android_url;
}
