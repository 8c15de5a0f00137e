package bought

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiClient
import app.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.widget.view.IconView
import com.ralsatia.qz.bean.response.ComicsBean
import com.ralsatia.qz.ui.mh.MhActivity
import com.ralsatia.qz.witdget.list.BaseListFragment
import kotlinx.coroutines.Job

/** Bought comics (user/buyList, type "cartoon"); a tap opens the comic. */
class BoughtComicsFragment : BaseListFragment<ComicsBean>() {
    private val params by lazy { hashMapOf<String, Any>("type" to "cartoon") }

    override fun getLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(requireContext(), 3)

    override fun getItemLayoutId(): Int = R.layout.item_comics_small

    override fun getEmptyTips() = "还没有购买漫画哦"

    override fun request(): Job {
        params["page"] = currentPage
        return ApiClient.launchRequest(
            url = "user/buyList", dataBean = ComicsBean::class.java, params = params,
            onSuccess = { didRequestComplete(it) }, onFailure = { didRequestError() },
        )
    }

    override fun bindItem(holder: BaseViewHolder, item: ComicsBean) {
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvCate, item.category)
        holder.getView<IconView>(R.id.tvClick).text = item.click
        ImageLoader.with(requireContext()).load(item.img).centerCrop().roundedCorners(5)
            .into(holder.getView<ImageView>(R.id.ivCover))
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        MhActivity.launcher.start(requireContext(), (adapter.getItem(position) as ComicsBean).id)
    }
}
