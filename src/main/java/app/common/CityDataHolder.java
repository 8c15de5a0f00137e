/*
 * Holds a process-wide, replaceable list of city entries that other code reads and writes
 * statically.
 */
package app.common;

import com.lljjcoder.bean.CustomCityData;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市数据
 */
public class CityDataHolder {
    public static final CityDataHolder INSTANCE = null;

    public static List<? extends CustomCityData> cities = new ArrayList<>();
}
