/*
 * View holder whose root is the ImageView itself, kept in a field so binding needs no view lookup.
 */
package app.ui;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public BannerViewHolder(ImageView imageView) {
        super(imageView);
        this.imageView = imageView;
    }
}
