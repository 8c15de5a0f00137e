package app.chat;

import android.text.Html;
import android.text.Spanned;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.qz.bean.response.FaqBean;

import java.util.List;

import h4.e_2;
import zb.i_2;

/**
 * Shows FAQ titles as underlined, numbered rows.
 */
public final class FaqAdapter extends e_2 {
    public final List<FaqBean> faqList;
    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        Object obj2 = (FaqBean) obj;
        i_2.e(holder, "holder");
        i_2.e(obj2, "item");
        // The number is position plus one, so the first item shows "1、" before its title.
        Spanned html = Html.fromHtml("<u>" + (getItemPosition(obj2) + 1) + "、" + ((FaqBean) obj2).title + "</u>");
        holder.setText(R.id.tv, html);
    }
    public FaqAdapter(List<FaqBean> list) {
        super(R.layout.item_faq, list);
        this.faqList = list;
    }
}
