package com.ralsatia.qz.bean.response;

import com.ralsatia.qz.bean.MenuBean;

import java.util.List;

/**
 * Choices of the publish page (yp/publishInfo).
 */
public class ReleaseBean {
    public List<MenuBean> category;
    public List<MenuBean> tags_1;
    public List<MenuBean> tags_2;
}
