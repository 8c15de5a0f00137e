/*
 * Binds chat log rows, choosing one of three layouts by item type. FAQ rows get a nested list
 * whose taps go back to the fragment, and text rows get their content. Image rows get a rounded
 * image in a clipped container. Every row also gets its time label and a circle-cropped avatar,
 * and load-more support comes from the LoadMoreModule interface.
 */
package app.chat;

import android.view.View;
import app.image.ImageLoader;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.qz.bean.response.ChatMsgBean;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import kotlin.jvm.internal.Intrinsics;

public final class ChatMessageAdapter extends BaseMultiItemQuickAdapter<ChatMsgBean, BaseViewHolder> implements LoadMoreModule {
    public final ChatFragment fragment;
    @Override
    protected final void convert(BaseViewHolder baseViewHolder, ChatMsgBean chatMsgBean) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(chatMsgBean, "item");
        int itemPosition = getItemPosition(chatMsgBean);
        getItemViewType(itemPosition);
        ChatFragment chatFragment = this.fragment;
        // Type 3 rows rebuild the nested list on every bind, with a fresh layout manager and a
        // FaqAdapter over the item's faqList; taps go to FaqItemClickListener.
        if (((ChatMsgBean) chatMsgBean).getItemType() == 3) {
            RecyclerView rv_faq = (RecyclerView) baseViewHolder.getView(R.id.rv_faq);
            rv_faq.setLayoutManager(new LinearLayoutManager(chatFragment.requireContext()));
            FaqAdapter faqAdapter = new FaqAdapter(((ChatMsgBean) chatMsgBean).faqList);
            faqAdapter.setOnItemClickListener(new FaqItemClickListener(chatFragment));
            rv_faq.setAdapter(faqAdapter);
        } else if (!Intrinsics.areEqual(((ChatMsgBean) chatMsgBean).getType(), "image")) {
            baseViewHolder.setText(R.id.tv_content, ((ChatMsgBean) chatMsgBean).getContent());
            // Both views are toggled on each bind because holders are recycled; a holder that last
            // showed an image must hide its image container.
            baseViewHolder.setGone(R.id.tv_content, false);
            baseViewHolder.setGone(R.id.fr_image_container, true);
        } else {
            baseViewHolder.setGone(R.id.tv_content, true);
            baseViewHolder.setGone(R.id.fr_image_container, false);
            View container = baseViewHolder.getView(R.id.fr_image_container);
            ImageLoader.with(getContext()).load(((ChatMsgBean) chatMsgBean).getContent()).roundedCorners(20).into((ImageView) baseViewHolder.getView(R.id.iv_content_image));
            // The outline provider and setClipToOutline clip the whole container to a rounded
            // rectangle, on top of the loader's own roundedCorners(20) on the image.
            container.setOutlineProvider(new RoundedOutlineProvider(this));
            container.setClipToOutline(true);
        }
        baseViewHolder.setText(R.id.tv_time, ((ChatMsgBean) chatMsgBean).getTime_label());
        ImageLoader.with(getContext()).load(((ChatMsgBean) chatMsgBean).getHead_img()).circleCrop().into((ImageView) baseViewHolder.getView(R.id.iv_portrait));
    }
    /**
     * super(null) starts the adapter with no data. The ids 1, 2 and 3 must match what
     * ChatMsgBean.getItemType returns, or a row has no layout registered.
     */
    public ChatMessageAdapter(ChatFragment chatFragment) {
        super(null);
        this.fragment = chatFragment;
        addItemType(1, R.layout.item_chat_log_user);
        addItemType(2, R.layout.item_chat_log_system);
        addItemType(3, R.layout.item_chat_log_faq);
    }

    /**
     * Only delegates to the interface's default method.
     */
    @Override
    public final BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }
}
