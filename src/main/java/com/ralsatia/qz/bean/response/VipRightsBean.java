package com.ralsatia.qz.bean.response;

/**
 * One VIP privilege; select "y" when the group includes it (VipResources.getRightsIcon).
 */
public class VipRightsBean {
    public String code;
    public String name;
    public String select;
}
