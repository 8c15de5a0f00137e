// Stand-in for the lljjcoder CityPicker library: reads an asset file as UTF-8 text.
package com.lljjcoder.utils;

import android.content.Context;

import java.io.IOException;

import okio.BufferedSource;
import okio.Okio;

public class utils {
    public static String getJson(Context context, String fileName) {
        try (BufferedSource in = Okio.buffer(Okio.source(context.getAssets().open(fileName)))) {
            return in.readUtf8();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
