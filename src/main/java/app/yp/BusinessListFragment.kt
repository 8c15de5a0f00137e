/*
 * Shows a paged list of BusinessBean entries from the "yp/certUser" endpoint, built on
 * BaseListFragment. request() stores the current page in a reused params map and passes the
 * response or error back to the base class, which then calls bindItem for each row. bindItem fills
 * in the avatar, the name with a level icon, the follow button and the address. It also builds two
 * nested horizontal lists that reuse ContentAdapter: type 0 for tag images and type 1 for item
 * cards.
 */
package app.yp

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiClient
import app.common.VipResources
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.bean.response.BusinessBean
import com.ralsatia.qz.witdget.itemdecoration.ItemDecorationH
import com.ralsatia.qz.witdget.list.BaseListFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import app.image.ImageUrlResolver
import util.DensityUtil
import app.image.ImageLoader
import java.lang.ref.SoftReference

class BusinessListFragment : BaseListFragment<Any>() {


    override fun bindItem(holder: BaseViewHolder, item: Any) {
        // The base list is typed Any, so each item is cast here, and an item that is not a
        // BusinessBean throws ClassCastException.
        item as BusinessBean

        val target = ImageLoader.with(requireContext())
            .load(item.img)
            .circleCrop()
            .signature(ImageUrlResolver.resolve(requireContext(), item.img))
            .into(holder.getView<ImageView>(R.id.ivAvatar))
        SoftReference(target)
        val tvName = holder.getView<TextView>(R.id.tvName)

        tvName.text = item.nickname
        // The level picks the icon. Bounds must be set because setCompoundDrawables, unlike the
        // WithIntrinsicBounds variant, draws nothing without them; here they are 25 by 14 dp,
        // converted to pixels.
        val drawable = ContextCompat.getDrawable(requireContext(), VipResources.getVipIcon(item.level))
        drawable?.setBounds(
            0,
            0,
            DensityUtil.dp2px(requireContext(), 25.0),
            DensityUtil.dp2px(requireContext(), 14.0)
        )
        tvName.setCompoundDrawables(null, null, drawable, null)
        val btnFollow = holder.getView<TextView>(R.id.btnFollow)

        // The selected state and the label agree: only a has_follow equal to "y" counts as
        // followed, and null, empty or any other value shows the 关注 label.
        btnFollow.isSelected = !item.has_follow.isNullOrEmpty() && item.has_follow == "y"
        if (!item.has_follow.isNullOrEmpty() && item.has_follow == "y") {
            btnFollow.text = "已关注"
        } else {
            btnFollow.text = "关注"
        }

        // Each bind creates a new LongRef and shares it with the click listener, so the stored
        // time starts over whenever the row is rebound.
        val lastClickTime = Ref.LongRef()
        btnFollow.setOnClickListener(FollowButtonClickListener(lastClickTime, this, item, btnFollow))
        holder.setText(R.id.tvAddress, item.address)
        holder.setGone(R.id.tvAddress, item.address.isNullOrEmpty())

        val rvTag = holder.getView<RecyclerView>(R.id.rvTag)
        val linearLayoutManager = LinearLayoutManager(requireContext())
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rvTag.layoutManager = linearLayoutManager
        val contentAdapter = ContentAdapter(item.tags, 0)
        rvTag.adapter = contentAdapter



        val rvItem = holder.getView<RecyclerView>(R.id.rvItem)

        val itemLayoutManager = LinearLayoutManager(rvItem.context)
        itemLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
        rvItem.layoutManager = itemLayoutManager
        // Rows are recycled, so without this check every bind would stack another spacing
        // decoration on the same RecyclerView.
        if (rvItem.itemDecorationCount == 0) { // 保证RecyclerView列表只添加一次
            rvItem.addItemDecoration(ItemDecorationH(10))
        }

        rvItem.adapter = ContentAdapter(item.items, 1)

    }

    private val params by lazy { HashMap<String, Any>() }
    override fun request(): Job {
        // The lazy map is reused across requests, and page is overwritten each time, so it always
        // carries the current page.
        params["page"] = getCurrentPage()
        return ApiClient.launchRequest<BusinessBean>("yp/certUser", BusinessBean::class.java, params, {
            didRequestComplete(it)
        }, {
            didRequestError()
        })
    }


    override fun getItemLayoutId(): Int {
        return R.layout.item_business
    }

    companion object

}
