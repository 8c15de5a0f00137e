/*
 * An adapter reused for small nested lists, which picks its layout and binding from the type
 * argument. Type 1 uses item_sj_yp and binds an image and a price from YpBean, type 2 uses
 * item_comment_sub, and every other type uses item_yp_tag. In convert, type 0 binds a plain image
 * URL string, and every type other than 0 and 1 binds a CommentBean.CommentSubBean reply.
 */
package app.yp

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.bean.response.CommentBean
import com.ralsatia.qz.bean.response.YpBean
import listener.ItemClickHandler
import app.image.ImageUrlResolver
import app.image.ImageLoader
import java.lang.ref.SoftReference

// type 0: tag images, 1: yp items, otherwise comment replies
class ContentAdapter(val items: List<Any>, val type: Int) : BaseQuickAdapter<Any, BaseViewHolder>(
    if (type == 1) R.layout.item_sj_yp else if (type == 2) R.layout.item_comment_sub else R.layout.item_yp_tag,
    items as MutableList<Any>
) {
    /**
     * Only the type 1 item cards get a click handler; tag images and replies are given none here.
     */
    init {
        if (type == 1) {
            setOnItemClickListener(ItemClickHandler(this, 13))
        }
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        if (type == 0) {
            val target = ImageLoader.with(context)
                .load(item as String)
                .signature(ImageUrlResolver.resolve(context, item))
                .into(holder.getView<ImageView>(R.id.iv))
            SoftReference(target)
        } else if (type == 1) {
            item as YpBean
            val target = ImageLoader.with(context)
                .load(item.img)
                .signature(ImageUrlResolver.resolve(context, item.img))
                .into(holder.getView<ImageView>(R.id.iv))
            SoftReference(target)

            holder.setText(R.id.tvPrice, item.spend)
        } else {
            item as CommentBean.CommentSubBean
            holder.setText(R.id.tvContent, item.content)
            holder.setText(R.id.tvTime, item.label)
            val target = ImageLoader.with(context)
                .load(item.from_uimg)
                .signature(ImageUrlResolver.resolve(context, item.from_uimg))
                .circleCrop()
                .into(holder.getView<ImageView>(R.id.ivAvatar))
            SoftReference(target)
            // A reply_type of "comment" shows only the sender's name. Any other value joins sender
            // and receiver with "to", so A and B give "AtoB" with no spaces.
            if (item.reply_type == "comment") {
                holder.setText(R.id.tvName, item.from_uname)
            } else {
                holder.setText(R.id.tvName, item.from_uname + "to" + item.to_uname)
            }
        }
    }

}
