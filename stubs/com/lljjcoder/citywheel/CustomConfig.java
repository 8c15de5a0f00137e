// Stand-in for the lljjcoder CityPicker library: the picker's settings. The plain list picker uses
// the data, the depth (wheel type), the cancel text and the row layout; a tap picks, so there is no
// confirm button, and the wheel's look (colours, sizes, cycling, shadows, lines, visible rows,
// preset place) has nothing to act on and is accepted.
package com.lljjcoder.citywheel;

import com.lljjcoder.bean.CustomCityData;

import java.util.ArrayList;
import java.util.List;

public class CustomConfig {
    public enum WheelType { PRO, PRO_CITY, PRO_CITY_DIS }

    List<? extends CustomCityData> cityData = new ArrayList<>();
    WheelType wheelType = WheelType.PRO_CITY_DIS;
    String cancelText = "取消";
    int customItemLayout;
    int customItemTextViewId;

    public List<? extends CustomCityData> getCityData() { return cityData; }
    public WheelType getWheelType() { return wheelType; }
    public String getCancelText() { return cancelText; }
    public int getCustomItemLayout() { return customItemLayout; }
    public int getCustomItemTextViewId() { return customItemTextViewId; }

    public static class Builder {
        private final CustomConfig c = new CustomConfig();

        public Builder setCityData(List<? extends CustomCityData> data) { c.cityData = data; return this; }
        public Builder setCityWheelType(WheelType type) { c.wheelType = type; return this; }
        public Builder confirmText(String text) { return this; }
        public Builder cancelText(String text) { c.cancelText = text; return this; }
        public Builder setCustomItemLayout(int layout) { c.customItemLayout = layout; return this; }
        public Builder setCustomItemTextViewId(int id) { c.customItemTextViewId = id; return this; }
        public Builder visibleItemsCount(int n) { return this; }
        public Builder confirTextColor(String color) { return this; }
        public Builder confirmTextSize(int size) { return this; }
        public Builder cancelTextColor(String color) { return this; }
        public Builder cancelTextSize(int size) { return this; }
        public Builder showBackground(boolean show) { return this; }
        public Builder province(String name) { return this; }
        public Builder city(String name) { return this; }
        public Builder district(String name) { return this; }
        public Builder provinceCyclic(boolean cyclic) { return this; }
        public Builder cityCyclic(boolean cyclic) { return this; }
        public Builder districtCyclic(boolean cyclic) { return this; }
        public Builder drawShadows(boolean draw) { return this; }
        public Builder setLineColor(String color) { return this; }
        public Builder setLineHeigh(int height) { return this; }
        public CustomConfig build() { return c; }
    }
}
