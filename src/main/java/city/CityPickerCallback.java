/*
 * Handles the result of the city picker for the filter fragment. A selection logs the ids, shows
 * the city name in the area label and writes the province and city ids into the fragment's shared
 * request. A cancel clears the label and both codes.
 */
package city;

import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CustomCityData;
import com.ralsatia.qz.bean.request.YpRequest;
import com.ralsatia.qz.databinding.FragmentYpFilterBinding;

import logging.LogUtil;

public final class CityPickerCallback extends OnCustomCityPickerItemClickListener {
    /**
     * The fragment whose view binding and request object both handlers change, so they must only
     * run after its binding exists.
     */
    public final YpFilterFragment owner;

    public CityPickerCallback(YpFilterFragment owner) {
        this.owner = owner;
    }

    /**
     * 选中
     *
     * @param province 省
     * @param city 市
     * @param district 区
     */
    @Override
    public final void onSelected(
            CustomCityData province,
            CustomCityData city,
            CustomCityData district
    ) {
        LogUtil.log("province："
                + (province == null ? null : province.getId())
                + ", city: "
                + (city == null ? null : city.getId()));
        // 选中市
        ((FragmentYpFilterBinding) owner.getBinding()).tvCity
                .setText("地区：" + (city == null ? null : city.getName()));
        YpRequest req = owner.request;
        // A null province or city leaves a null code here, while onCancel writes empty strings, so
        // code that reads the request sees two different forms of "no area".
        req.province_code = province == null ? null : province.getId();
        req.city_code = city == null ? null : city.getId();
    }

    /**
     * 取消按钮
     */
    @Override
    public final void onCancel() {
        ((FragmentYpFilterBinding) owner.getBinding()).tvCity.setText("地区：");
        // The label text and the request codes are reset together, so the visible filter stays in
        // step with what the request sends.
        YpRequest req = owner.request;
        req.province_code = "";
        req.city_code = "";
    }

}
