package app.common;

import com.lljjcoder.bean.CustomCityData;

import java.util.ArrayList;

/**
 * 城市列表转换类型
 */
public class CityListType extends e7.a_2<ArrayList<CustomCityData>> {
}
