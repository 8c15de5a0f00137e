/*
 * Shows a paged list of the user's reserved movies. request() puts the current page into a reused
 * params map, calls movie/reserve and passes the result to didRequestComplete, or calls
 * didRequestError on failure. Each row shows a rounded cover, the name, the release date and a
 * reserve toggle that posts movie/doReserve. Tapping a row opens the movie's detail screen.
 */
package app.filter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.bean.response.LoveResponse
import com.ralsatia.qz.bean.response.VideoReserveBean
import com.ralsatia.qz.ui.video_detail.VideoDetailActivity
import com.ralsatia.qz.witdget.itemdecoration.ItemDecorationV
import com.ralsatia.qz.witdget.list.BaseListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import api.ApiClient
import kotlinx.coroutines.Job
import outline.RoundCornerOutline
import app.image.ImageLoader

class ReserveListFragment : BaseListFragment<Any?>() {

    companion object {

    }

    var job: Job? = null

    /**
     * The map is kept across requests; only "page" is written to it in this fragment.
     */
    private val params by lazy { hashMapOf<String, Any?>() }

    override fun getItemLayoutId(): Int = R.layout.item_reserve

    override val leftPadding = 15.0

    override val rightPadding = 15.0

    override val topPadding = 15.0

    override val bottomPadding = 15.0

    override fun bindItem(holder: BaseViewHolder, item: Any?) {
        // Throws ClassCastException if a row item is not a VideoReserveBean.
        item as VideoReserveBean
        val ivCover = holder.getView<ImageView>(R.id.ivCover)
        ImageLoader.with(requireContext()).load(item.img).centerCrop().into(ivCover)
        ivCover.outlineProvider = RoundCornerOutline(5.0)
        ivCover.clipToOutline = true
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvTime, item.release_date)
        val btnReserve = holder.getView<ImageView>(R.id.btnReserve)
        // The button is selected only when has_reserve is exactly "y"; null, empty or any other
        // value leaves it unselected.
        btnReserve.isSelected = item.has_reserve?.isNotEmpty() == true && item.has_reserve == "y"
        // The debounce time is local to this bind, so binding a recycled holder again starts a
        // fresh one-second window.
        var lastClickTime = 0L
        btnReserve.setOnClickListener {
            // ignore clicks within a second of the previous one
            val currentTimeMillis = System.currentTimeMillis()
            val elapsed = currentTimeMillis - lastClickTime
            lastClickTime = System.currentTimeMillis()
            if (elapsed < 1000L) {
                return@setOnClickListener
            }
            // Reserving again cancels; the button follows the state the server answers.
            ApiClient.postWithDefaults("movie/doReserve", LoveResponse::class.java, hashMapOf("id" to item.movie_id),
                success = {
                    item.has_reserve = it.status
                    btnReserve.isSelected = it.status == "y"
                })
        }
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration = ItemDecorationV(40)

    /**
     * The returned Job is the running request. Error details are not read; only didRequestError is
     * signalled.
     */
    override fun request(): Job? {
        params["page"] = getCurrentPage()
        return ApiClient.launchRequest(
            "movie/reserve",
            VideoReserveBean::class.java, params,
            { list -> didRequestComplete(list) }, { error -> didRequestError() })
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // The same cast as in bindItem; only movie_id is needed to open the detail screen.
        val item = adapter.getItem(position) as VideoReserveBean
        VideoDetailActivity.start(requireContext(), item.movie_id)
    }

}
