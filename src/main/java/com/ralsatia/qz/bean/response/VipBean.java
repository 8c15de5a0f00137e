/*
 * VIP offer data: tip texts, the user id and two lists of VipGroupBean.
 */
package com.ralsatia.qz.bean.response;

import java.util.List;

public class VipBean {


    public String tips;
    public String user_id;
    public String vip_tips;
    public List<VipGroupBean> base_group;
    public List<VipGroupBean> other_group;


}
