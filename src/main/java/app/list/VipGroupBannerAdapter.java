/*
 * Binds VIP plan entries into banner pages. onCreateHolder inflates the page layout and wraps it
 * in a VipGroupViewHolder, and onBindView fills that holder from one plan. Each bound page gets
 * rounded corners, a price and a name (null values shown as empty), a struck-through original
 * price, and a background image chosen from the plan's level string. Levels that match no case
 * keep the monthly background.
 */
package app.list;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.VipResources;
import outline.RoundCornerOutline;
import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.qz.bean.response.VipGroupBean;
import com.youth.banner.adapter.BannerAdapter;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VipGroupBannerAdapter extends BannerAdapter {

    /**
     * The list goes to the banner base class as its data. The null check runs only after the super
     * call.
     */
    public VipGroupBannerAdapter(Context context, List<? extends VipGroupBean> list) {
        super((List) list);
        Intrinsics.checkNotNullParameter(list, "list");
    }

    @Override
    public final void onBindView(Object holderObject, Object dataObject, int position, int size) {
        String name;
        VipGroupViewHolder vipGroupViewHolder = (VipGroupViewHolder) holderObject;
        VipGroupBean vipGroupBean = (VipGroupBean) dataObject;
        Intrinsics.checkNotNullParameter(vipGroupViewHolder, "holder");
        Intrinsics.checkNotNullParameter(vipGroupBean, "data");
        LinearLayout linearLayout = vipGroupViewHolder.layout;
        if (linearLayout != null) {
            // The outline gets a radius of 8.0. setClipToOutline is needed for the rounded corners
            // to trim the page content.
            linearLayout.setOutlineProvider(new RoundCornerOutline(8.0d));
            linearLayout.setClipToOutline(true);
        }
        TextView priceView = vipGroupViewHolder.priceText;
        if (priceView != null) {
            String price = vipGroupBean.price;
            // A null price shows only the currency suffix.
            if (price == null) {
                price = "";
            }
            priceView.setText(price + "元");
        }
        TextView nameView = vipGroupViewHolder.daysText;
        if (nameView != null) {
            String groupName = vipGroupBean.name;
            // The plan name goes into the holder's days view; a null name leaves that view empty.
            if (groupName == null) {
                name = "";
            } else {
                name = groupName;
            }
            nameView.setText(name);
        }
        TextView oldPriceView = vipGroupViewHolder.oldPriceText;
        if (oldPriceView != null) {
            // Unlike price and name, old_price has no empty fallback here.
            oldPriceView.setText("原价:" + vipGroupBean.old_price + "元");
        }
        // The same view as above, fetched again.
        TextView oldPriceLabel = vipGroupViewHolder.oldPriceText;
        if (oldPriceLabel != null) {
            // setFlags replaces the whole flag set, so any other flags the paint had are cleared,
            // and the setAntiAlias call before it is made redundant.
            Paint paint = oldPriceLabel.getPaint();
            if (paint != null) {
                paint.setAntiAlias(true);
                // strike-through and anti-alias flags
                paint.setFlags(16 | 1);
            }
        }
        ImageView imageView = vipGroupViewHolder.backgroundImage;
        if (imageView != null) {
            VipResources vipResources = VipResources.INSTANCE;
            String level = vipGroupBean.level;
            // Default background, kept when level is null or matches none of the cases below.
            int drawableRes = R.drawable.vip_group_month;
            if (level != null) {
                // The switch goes by String.hashCode and then confirms with equals. A
                // one-character string hashes to its char code, so "1" to "5" give 49 to 53. A
                // two-character string hashes to 31 times its first char plus its second, so "10"
                // gives 49*31+48 = 1567, up to "13" at 1570.
                switch (level.hashCode()) {
                    case 49:
                        // If the hash matches but the string differs, the break leaves the whole
                        // switch and the default stays.
                        if (!level.equals("1")) {
                            break;
                        } else {
                            drawableRes = R.drawable.vip_group_ty;
                            break;
                        }
                    case 50:
                        if (!level.equals("2")) {
                            break;
                        } else {
                            drawableRes = R.drawable.vip_group_xr;
                            break;
                        }
                    case 51:
                        if (!level.equals("3")) {
                            break;
                        } else {
                            // Level "3" picks the same drawable as the default.
                            drawableRes = R.drawable.vip_group_month;
                            break;
                        }
                    case 52:
                        if (!level.equals("4")) {
                            break;
                        } else {
                            drawableRes = R.drawable.vip_group_season;
                            break;
                        }
                    case 53:
                        if (!level.equals("5")) {
                            break;
                        } else {
                            drawableRes = R.drawable.vip_group_year;
                            break;
                        }
                    default:
                        // Reached for any hash outside 49 to 53. Only the two-character levels
                        // "10" to "13" are tested here.
                        switch (level.hashCode()) {
                            case 1567:
                                if (!level.equals("10")) {
                                    break;
                                } else {
                                    drawableRes = R.drawable.vip_group_always;
                                    break;
                                }
                            case 1568:
                                if (!level.equals("11")) {
                                    break;
                                } else {
                                    drawableRes = R.drawable.vip_group_game;
                                    break;
                                }
                            case 1569:
                                if (!level.equals("12")) {
                                    break;
                                } else {
                                    drawableRes = R.drawable.vip_group_meet;
                                    break;
                                }
                            case 1570:
                                if (!level.equals("13")) {
                                    break;
                                } else {
                                    drawableRes = R.drawable.vip_group_zz;
                                    break;
                                }
                        }
                }
            }
            // For example, level "11" hashes to 1568, passes equals and gets the game background.
            // Level "7" hashes to 55, matches no case and keeps the month background.
            imageView.setImageResource(drawableRes);
        }
    }

    @Override
    public final Object onCreateHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false, so the banner container adds the view itself. Passing the parent
        // still lets the item layout's own layout params apply.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_vip_group, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context)\n   …vip_group, parent, false)");
        return new VipGroupViewHolder(inflate);
    }
}
