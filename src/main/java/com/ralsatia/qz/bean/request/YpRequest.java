package com.ralsatia.qz.bean.request;

/**
 * Filter of the listing lists: city, category, comma-joined tag ids, sort order and page.
 */
public class YpRequest {
    public String province_code;
    public String city_code;
    public String category_id;
    public String tag_ids;
    public String order;
    public int page = 1;

    /**
     * Copies every filter of other into this one; the order only when other has one, so a result
     * tab keeps its own order when the filter (which has none) is cloned in again.
     */
    public void clone(YpRequest other) {
        province_code = other.province_code;
        city_code = other.city_code;
        category_id = other.category_id;
        tag_ids = other.tag_ids;
        if (other.order != null) order = other.order;
        page = other.page;
    }

    public void clear() {
        province_code = null;
        city_code = null;
        category_id = null;
        tag_ids = null;
        order = null;
        page = 1;
    }
}
