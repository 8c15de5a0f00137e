/*
 * Tag list that shows each tag's name in item_tag rows.
 */
package app.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.qz.bean.response.TagBean;

import app.callback.CallbackDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class TagAdapter2 extends BaseQuickAdapter<TagBean, BaseViewHolder> {

    public TagAdapter2() {
        super(R.layout.item_tag, null);
        // Clicks on any row go to a CallbackDispatcher built with this adapter and the constant 9.
        setOnItemClickListener(new CallbackDispatcher(this, 9));
    }

    @Override
    public void convert(BaseViewHolder holder, TagBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tv,item.getName());
    }
}
