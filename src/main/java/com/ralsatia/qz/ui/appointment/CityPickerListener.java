/*
 * Handles the result of the city picker on ReleaseActivity. On a selection it shows the city name
 * on the city bar and stores the province and city IDs in the activity's release request.
 * Cancelling leaves both the bar and the request unchanged.
 */
package com.ralsatia.qz.ui.appointment;

import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CustomCityData;

import logging.LogUtil;

public final class CityPickerListener extends OnCustomCityPickerItemClickListener {
    public final ReleaseActivity activity;

    public CityPickerListener(ReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel() {
        // 取消
    }

    @Override
    public final void onSelected(CustomCityData province, CustomCityData city, CustomCityData district) {
        // province：省   city：市
        LogUtil.log("province：" + (province == null ? null : province.getId()) + ", city: " + (city == null ? null : city.getId()));

        // The district argument is not used. A null city clears the bar text and sets city_code to
        // null.
        activity.getBinding().barCity.setRightText(city == null ? null : city.getName());

        activity.getRequest().province_code = province == null ? null : province.getId();
        activity.getRequest().city_code = city == null ? null : city.getId();
    }
}
