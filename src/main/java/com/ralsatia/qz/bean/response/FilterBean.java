/*
 * Groups the category, tag and ordering option lists, each made of TagBean entries.
 */
package com.ralsatia.qz.bean.response;

import java.io.Serializable;
import java.util.List;

public class FilterBean implements Serializable {
    public List<TagBean> categories ;
    public List<TagBean> tags ;
    public List<TagBean> order ;
}
