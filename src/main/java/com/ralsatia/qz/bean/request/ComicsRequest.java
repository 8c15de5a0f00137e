/*
 * Carries the filter, sort, keyword and page values of one comics list query.
 */
package com.ralsatia.qz.bean.request;

public class ComicsRequest {
    public String position;
    public String cat_id;
    public String tag_id;
    public String order;
    public String keywords;
    public int page;
}
