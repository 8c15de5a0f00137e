/*
 * Shows a paged list of orders from "yp/orderList" as YpBillBean rows. Each row has the user's
 * avatar, name and tag images, a rounded cover, a title, the order number, the price, a tip and
 * the creation time. The isSeller flag only changes the empty view: its message and where its
 * button leads. A tap on a row opens BillDetailActivity with the order id, and a tap on the
 * avatar, the one child view registered, opens that user's home page.
 */
package app.yp

import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiClient
import app.text.AndroidUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.bean.response.YpBillBean
import com.ralsatia.qz.ui.MainActivity
import com.ralsatia.qz.ui.appointment.BillDetailActivity
import com.ralsatia.qz.ui.appointment.ReleaseActivity
import com.ralsatia.qz.ui.userhome.UserHomeActivity
import com.ralsatia.qz.witdget.list.BaseListFragment
import kotlinx.coroutines.Job
import app.image.ImageLoader

class YpBillListFragment : BaseListFragment<Any>() {


    override fun bindItem(holder: BaseViewHolder, item: Any) {
        item as YpBillBean

        ImageLoader.with(requireContext())
            .load(item.user.img)
            .circleCrop()
            .into(holder.getView<ImageView>(R.id.ivAvatar))
        holder.setText(R.id.tvName, item.user.nickname)
        val rvTag = holder.getView<RecyclerView>(R.id.rvTag)
        val linearLayoutManager = LinearLayoutManager(requireContext())
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
        rvTag.layoutManager = linearLayoutManager
        val contentAdapter = ContentAdapter(item.user.tags, 0)
        rvTag.adapter = contentAdapter

        ImageLoader.with(requireContext())
            .load(item.img)
            .centerCrop()
            .roundedCorners(10)
            .into(holder.getView<ImageView>(R.id.ivCover))

        holder.setText(R.id.tvTitle, item.name)
        // The span covers characters 0 to 3, the length of the 单号： label passed first, so only
        // that label turns white. For "单号：" plus "A12", the order number part keeps the view's own
        // color.
        val spannableStringBuilder = SpannableStringBuilder(AndroidUtils.concat2("单号：", item.order_sn))
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#ffffff")),
            0,
            3,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        holder.setText(R.id.tvSn, spannableStringBuilder)
        holder.setText(R.id.tvPrice, item.price)
        holder.setText(R.id.tvTips, item.offline_price_tips)
        holder.setText(R.id.tvTime, item.created_time)
    }

    private val params by lazy { HashMap<String, Any>() }
    /**
     * This is read when the empty view is inflated, to pick its text, and again on each button
     * click, to pick the destination.
     */
    var isSeller = false


    override fun getEmptyDataView(): View {
        val view = layoutInflater.inflate(R.layout.empty_yp_bill, binding.rv, false).apply {
            val textView: TextView = findViewById(R.id.tvTip)
            textView.text = if (isSeller) "当前还没有销售订单\n您可以多去发布更优质的约啪信息。" else "您还没有订单"
            val button: View = findViewById(R.id.btn)
            // The value is held in the closure, so the one-second window belongs to each inflated
            // empty view. Starting at 0 lets the first click through.
            var lastClickTime = 0L
            button.setOnClickListener {
                // ignore clicks within one second of the previous one
                val currentTimeMillis = System.currentTimeMillis()
                val elapsed = currentTimeMillis - lastClickTime
                // This is updated even for ignored clicks, so rapid tapping stays blocked. Clicks
                // at 5000, 5600 and 6400 ms give gaps of 600 and 800, and only the first click
                // acts.
                lastClickTime = System.currentTimeMillis()
                if (elapsed < 1000L) return@setOnClickListener
                if (isSeller) {
                    ReleaseActivity.start(requireContext())
                } else {
                    MainActivity.launch(requireContext(), 2, 0)
                }
            }
        }

        return view
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemChildClick(adapter, view, position)
        // The cast assumes every list item is a YpBillBean, as bindItem also does.
        val ypBillBean = adapter.getItem(position) as YpBillBean
        if (view.id == R.id.ivAvatar) {
            UserHomeActivity.start(requireContext(), ypBillBean.user.id)
        }
    }

    override fun registerItemChildEvent() {
        super.registerItemChildEvent()
        // Only the avatar is registered, so it is the only child view whose clicks reach
        // onItemChildClick.
        registerItemChildClick(R.id.ivAvatar)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        val ypBillBean = adapter.getItem(position) as YpBillBean

        val context = requireContext()
        val intent = Intent(context, BillDetailActivity::class.java)
        // The detail screen gets the order id under the "id" extra key.
        intent.putExtra("id", ypBillBean.id)
        context.startActivity(intent)
    }


    override fun request(): Job {
        params["page"] = getCurrentPage()
        return ApiClient.launchRequest<YpBillBean>("yp/orderList", YpBillBean::class.java, params, {
            didRequestComplete(it)
        }, {
            didRequestError()
        })
    }


    override fun getItemLayoutId(): Int {
        return R.layout.item_yp_bill
    }

    companion object

}
