package app.common;

import com.google.gson.reflect.TypeToken;
import com.lljjcoder.bean.CustomCityData;

import java.util.ArrayList;

/**
 * 城市列表转换类型
 */
public class CityListType extends TypeToken<ArrayList<CustomCityData>> {
}
