/*
 * Shows either the user's fans or the users they follow and picks the endpoint from type. Each
 * person is shown with avatar, nickname, follow state, an optional address and a horizontal tag
 * row. type must be set before initView, which turns it into url, and request() then fetches the
 * current page from that url. Tapping the avatar opens the user's home page, other registered
 * children open a chat, and each bind gives the follow button its own listener.
 */
package app.list

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.bean.response.FansBean
import com.ralsatia.qz.ui.chat.ChatActivity
import com.ralsatia.qz.ui.userhome.UserHomeActivity
import com.ralsatia.qz.witdget.list.BaseListFragment
import app.yp.ContentAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.coroutines.Job
import app.image.ImageLoader
import kotlin.jvm.internal.Ref
import api.ApiClient

class FansFragment : BaseListFragment<FansBean>() {

    lateinit var url: String
    lateinit var type: String

    private val params  by lazy { hashMapOf<String, Any>() }

    override fun getEmptyTips(): String {
        // Any type other than fans is treated as the follow list, both here and in initView.
        return if (type == "fans") "还没有粉丝哦" else "还没有关注用户哦"
    }

    override fun getEmptyIco(): Int {
        return R.drawable.ic_empty_fans
    }

    override fun initView() {
        super.initView()

        url = if (type == "fans") {
            "user/fans"
        } else {
            "user/follow"
        }
    }

    override fun bindItem(holder: BaseViewHolder, item: FansBean) {
        ImageLoader.with(requireContext())
            .load(item.img)
            .circleCrop()
            .into(holder.getView<ImageView>(R.id.ivAvatar))

        (holder.getView(R.id.tvName) as TextView).text = item.nickname
        val btnFollow = holder.getView(R.id.btnFollow) as TextView
        // Only the exact value y counts as followed; null, empty or any other value shows the
        // unfollowed state.
        val hasFollow = !item.has_follow.isNullOrEmpty() && item.has_follow == "y"
        btnFollow.isSelected = hasFollow
        if (hasFollow) {
            btnFollow.text = "已关注"
        } else {
            btnFollow.text = "关注"
        }
        // 上次点击时间，由点击监听共享
        val lastClick = Ref.LongRef()
        // A new LongRef is made on every bind, so the listener's stored time starts again at zero
        // whenever the row is rebound.
        btnFollow.setOnClickListener(FollowClickListener(lastClick, this, item, btnFollow))
        // 地址
        holder.setText(R.id.tvAddress, item.address)
        // Rows with no address hide the field instead of leaving a blank line.
        holder.setGone(R.id.tvAddress, item.address.isNullOrEmpty())
        var mRvimages = holder.getView<RecyclerView>(R.id.rvTag)
        // A new horizontal layout manager and adapter are set on every bind, so a recycled row
        // never keeps the previous person's tags.
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mRvimages.layoutManager = layoutManager
        mRvimages.adapter = ContentAdapter(item.tags, 0)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemChildClick(adapter, view, position)
        val item = adapter.getItem(position) as FansBean
        // The avatar and btnOnline are registered, so btnOnline and any child that super registers
        // fall through to the chat screen.
        if (view.id == R.id.ivAvatar) {
            UserHomeActivity.start(requireContext(), item.id)
        } else {
            ChatActivity.start(requireContext(), item.id, item.nickname)
        }

    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_fans
    }

    override fun request(): Job {
        params["page"] = currentPage  //设置分页

        return ApiClient.launchRequest(
            path = url,
            modelClass = FansBean::class.java,
            params = params,
            handleError = { didRequestError() },
            handleResponse = { didRequestComplete(it) }
        )
    }

    override fun registerItemChildEvent() {
        super.registerItemChildEvent()
        registerItemChildClick(R.id.ivAvatar, R.id.btnOnline)
    }

    companion object
}
