package com.ralsatia.library_base.widget.layout.titlebar.style;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralsatia.library_base.R;

/** Looks of a light title bar: white background, dark text, dark back arrow. */
public class LightBarStyle {
    /** Makes the bar's left, title and right views. */
    public TextView createTextView(Context context) {
        return new TextView(context);
    }

    public Drawable getBackground(Context context) {
        return new ColorDrawable(Color.WHITE);
    }

    public Drawable getBackIcon(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.bar_arrows_left_black);
    }

    public int getTextColor(Context context) {
        return ContextCompat.getColor(context, R.color.text_main_widgets);
    }
}
