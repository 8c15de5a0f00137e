/*
 * Shows FAQ titles as numbered, underlined lines inside a chat FAQ card.
 */
package app.chat;

import android.text.Html;
import android.text.Spanned;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.qz.bean.response.FaqBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FaqAdapter extends BaseQuickAdapter<FaqBean, BaseViewHolder> {
    public final List<FaqBean> faqList;
    @Override
    protected final void convert(BaseViewHolder holder, FaqBean obj) {
        FaqBean obj2 = obj;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(obj2, "item");
        // Numbering is 1-based from the adapter position, so the third item renders from the
        // markup <u>3、title</u>.
        Spanned html = Html.fromHtml("<u>" + (getItemPosition(obj2) + 1) + "、" + ((FaqBean) obj2).title + "</u>");
        holder.setText(R.id.tv, html);
    }
    /**
     * faqList refers to the same list given to the base adapter as its data.
     */
    public FaqAdapter(List<FaqBean> list) {
        super(R.layout.item_faq, list);
        this.faqList = list;
    }
}
