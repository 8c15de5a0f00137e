// Stand-in for the lljjcoder CityPicker library: one place of the city data (a province, a city or a
// district) with its id, name and the places under it (assets/city.json: id, name, list).
package com.lljjcoder.bean;

import java.util.List;

public class CustomCityData {
    private String id;
    private String name;
    private List<CustomCityData> list;

    public String getId() { return id; }
    public String getName() { return name; }
    public List<CustomCityData> getList() { return list; }
}
