// Stand-in for the lljjcoder CityPicker library: one place of the city data (a province, a city or a
// district) with its id, name and the places under it (assets/city.json: id, name, list).
package com.lljjcoder.bean;

import java.util.List;

public class CustomCityData {
    private String id;
    private String name;
    private List<CustomCityData> list;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public List<CustomCityData> getList() { return list; }
    public void setList(List<CustomCityData> list) { this.list = list; }
}
