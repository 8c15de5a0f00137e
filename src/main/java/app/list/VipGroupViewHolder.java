/*
 * Holds the views of one VIP plan page. They are looked up by id once, when the holder is built,
 * so later binds reuse the same references.
 */
package app.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsatia.a51mh.y02l3.R;

public final class VipGroupViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout layout;
    public TextView priceText;
    public TextView daysText;
    public TextView oldPriceText;
    public ImageView backgroundImage;

    public VipGroupViewHolder(View view) {
        super(view);
        // An id absent from the inflated layout leaves its field null, and the adapter's bind
        // checks for that before use.
        this.layout = (LinearLayout) view.findViewById(R.id.ll1);
        this.priceText = (TextView) view.findViewById(R.id.tv_price);
        // The adapter writes the plan's name into this view.
        this.daysText = (TextView) view.findViewById(R.id.tv_days);
        this.oldPriceText = (TextView) view.findViewById(R.id.tv_oldPrice);
        this.backgroundImage = (ImageView) view.findViewById(R.id.iv_bg);
    }
}
