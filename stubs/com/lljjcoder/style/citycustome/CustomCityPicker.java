// Stand-in for the lljjcoder CityPicker library: instead of wheels, a plain list dialog over the city
// data, one level after another (province, then city, then district, as deep as the wheel type
// says); the last pick or a place with nothing under it ends it with onSelected, the cancel button
// with onCancel.
package com.lljjcoder.style.citycustome;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ArrayAdapter;

import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.citywheel.CustomConfig;

import java.util.ArrayList;
import java.util.List;

public class CustomCityPicker {
    private final Context context;
    private CustomConfig config = new CustomConfig.Builder().build();
    private OnCustomCityPickerItemClickListener listener;

    public CustomCityPicker(Context context) {
        this.context = context;
    }

    public void setCustomConfig(CustomConfig config) {
        this.config = config;
    }

    public void setOnCustomCityPickerItemClickListener(OnCustomCityPickerItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        show(new ArrayList<>(), config.getCityData());
    }

    private void show(List<CustomCityData> picked, List<? extends CustomCityData> places) {
        List<String> names = new ArrayList<>();
        for (CustomCityData p : places) names.add(p.getName());
        ArrayAdapter<String> adapter = config.getCustomItemLayout() != 0
                ? new ArrayAdapter<>(context, config.getCustomItemLayout(), config.getCustomItemTextViewId(), names)
                : new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names);
        new AlertDialog.Builder(context)
                .setAdapter(adapter, (d, which) -> {
                    List<CustomCityData> next = new ArrayList<>(picked);
                    CustomCityData place = places.get(which);
                    next.add(place);
                    if (next.size() <= config.getWheelType().ordinal() && place.getList() != null && !place.getList().isEmpty()) {
                        show(next, place.getList());
                    } else if (listener != null) {
                        listener.onSelected(next.get(0), next.size() > 1 ? next.get(1) : null, next.size() > 2 ? next.get(2) : null);
                    }
                })
                .setNegativeButton(config.getCancelText(), (d, which) -> {
                    if (listener != null) listener.onCancel();
                })
                .show();
    }
}
