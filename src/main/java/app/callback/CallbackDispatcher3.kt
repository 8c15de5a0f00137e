/*
 * Routes click, long-click, banner and download-progress callbacks from several screens to
 * screen-specific handling. Each instance holds two untyped objects plus kind, and each branch
 * casts first and second to the types it expects, so the constructor arguments must match the kind
 * a caller picks or the cast throws ClassCastException. Item clicks branch on kinds 2, 4 and 7 and
 * fall back to episode selection; banner clicks branch on kind 5. Long clicks and progress updates
 * ignore kind and rely only on what first and second hold.
 */
package app.callback

import android.app.Application
import android.content.Intent
import android.view.View
import app.chat.ChatFragment
import app.chat.ChatMessageAdapter
import app.ui.debounce.ButtonUtils
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.bean.AdBean
import com.ralsatia.qz.bean.MenuBean
import com.ralsatia.qz.bean.QueueDownloadModel
import com.ralsatia.qz.bean.response.BlockBean1
import com.ralsatia.qz.bean.response.ChatMsgBean
import com.ralsatia.qz.bean.response.TagBean
import com.ralsatia.qz.bean.response.VideoBean1
import com.ralsatia.qz.databinding.ActivityReleaseBinding
import com.ralsatia.qz.ui.appointment.ReleaseActivity
import com.ralsatia.qz.ui.home.DailyActivity
import com.ralsatia.qz.ui.home.DailyMenuAdapter
import com.ralsatia.qz.ui.preview.PreviewImageActivity
import com.ralsatia.qz.ui.search.MhResultActivity
import com.ralsatia.qz.ui.search.SearchTagAdapter
import com.ralsatia.qz.ui.video_detail.VideoDetailActivity
import com.youth.banner.listener.OnBannerListener
import app.common.DownloadState
import ffmpeg.ProgressInfo
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener
import common.LinkRouter
import app.filter.CartoonBlockFragment
import app.filter.RecommendFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import app.videodetail.VideoDetailFragment
import app.videodetail.VideoSelectAdapter
import kotlin.math.ceil
import app.ui.ReleaseImageAdapter

// One instance serves one callback; kind selects which branch of each member runs.
class CallbackDispatcher3(val first: Any?, val second: Any?, val kind: Int)
: OnItemChildClickListener, OnItemChildLongClickListener, OnBannerListener<Any?>
{
    /**
     * The banner reports the clicked page as i, which indexes the same ad list the banner was
     * built from, and the ad's link is opened through LinkRouter.
     */
    override fun OnBannerClick(data: Any?, i: Int) {
        when(kind) {
            5 -> run{
                // Kind 5 expects the fragment plus a block whose ad list feeds the banner.
                val fragment = first as CartoonBlockFragment
                val block = second as BlockBean1
                LinkRouter.open(fragment.requireContext(), block.ad.get(i).link)
            }
            else -> run{
                // Every other kind expects the fragment plus a plain list of ads.
                val fragment = first as RecommendFragment
                @Suppress("UNCHECKED_CAST")
                val ads = second as List<AdBean>
                LinkRouter.open(fragment.requireContext(), ads.get(i).link)
            }
        }
    }

    /**
     * Ignores kind: first must be the queued download model and second a callback that receives
     * the percentage.
     */
    fun onDownloadProgress(info: ProgressInfo) {
        val downloadModel = first    as QueueDownloadModel
        @Suppress("UNCHECKED_CAST")
        val callback    = second as Function1<DownloadState.Downloading, Unit>
        // With time 45.0 and duration 120.0, the ratio is 0.375, times 100 gives 37.5, and ceil
        // rounds it up to 38, so any partial percent is reported as the next whole one.
        val duration = downloadModel.ffMpegDuration
        callback.invoke(
            DownloadState.Downloading(
            ceil ((info.time/duration)*100.0).toInt()
        )
        )
    }

    /**
     * The adapter argument is the one that raised the click, while first is the adapter this
     * branch was built for.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            2 -> {
                val adapter2 = first as ReleaseImageAdapter
                val releaseActivity = second as ReleaseActivity
                adapter2.remove(position)
                val viewBinding = releaseActivity.getBinding() as ActivityReleaseBinding
                // The label reports the remaining count against a limit of 9 images, or switches
                // to a plain add prompt once the list is empty.
                if(adapter.data.size > 0) {
                    viewBinding.photo.setRightText(
                        "继续添加图片(${adapter.data.size}/9)"
                    )
                }
                else{
                    viewBinding.photo.setRightText("添加实拍图片")
                }
                adapter2.notifyDataSetChanged()
            }
            4 -> {
                val adapter2 = first as DailyMenuAdapter
                val dailyActivity = second as DailyActivity
                // Clicking the already selected menu entry does nothing, so the filter is not
                // reloaded.
                if (adapter2.selectedPosition != position) {
                    ButtonUtils.disableTemporarily(view)
                    adapter2.selectedPosition = position
                    adapter2.notifyDataSetChanged()
                    // The selected entry's filter is passed to the activity's fragment, which
                    // loads content for it.
                    dailyActivity.fragment.loadFilter((adapter.getItem(position) as MenuBean).filter)
                }
            }
            7 -> {
                val adapter2 = first as SearchTagAdapter
                val mhResultActivity = second as MhResultActivity
                // The order tag is selected unconditionally, even if it was already selected, and
                // the list is then refreshed.
                adapter2.selectedPosition = position
                adapter.notifyDataSetChanged()
                val tagItem = adapter.getItem(position) as TagBean
                // The activity's type decides which lazily held fragment receives the new order
                // before it refreshes.
                if(mhResultActivity.getType() == "cartoon" ) {
                    mhResultActivity.comicsFragment.value.comicsRequest.order = tagItem.value
                    mhResultActivity.comicsFragment.value.refresh()
                }
                else{
                    mhResultActivity.videoFragment.value.comicsRequest.order = tagItem.value
                    mhResultActivity.videoFragment.value.refresh()
                }
            }
            else -> {
                val videoDetailFragment = first as VideoDetailFragment
                val videoSelectAdapter = second as VideoSelectAdapter
                ButtonUtils.disableTemporarily(view);
                val videoBean = adapter.getItem(position) as VideoBean1
                when(videoBean.buttonType){
                    // The expand and collapse buttons are entries in the same episode list, told
                    // apart by buttonType.
                    VideoBean1.ButtonType.EXPAND -> {
                        // EXPAND shows the full list with collapseItem at the end and moreItem
                        // removed, if present.
                        videoDetailFragment.episodes.add(videoDetailFragment.collapseItem);
                        // The check keeps remove from running when moreItem is absent from the
                        // list.
                        if (videoDetailFragment.episodes.contains(videoDetailFragment.moreItem)) {
                            videoDetailFragment.episodes.remove(videoDetailFragment.moreItem)
                        }
                        videoSelectAdapter.setList(videoDetailFragment.episodes);
                    }
                    VideoBean1.ButtonType.NOEXPAND-> {
                        videoDetailFragment.episodes.remove(videoDetailFragment.collapseItem)
                        // Collapsing shows only the first 31 entries, then appends moreItem unless
                        // that slice already contains it.
                        videoDetailFragment.visibleEpisodes = videoDetailFragment.episodes.subList(0, 31)
                        if (!videoDetailFragment.visibleEpisodes.contains(videoDetailFragment.moreItem)) {
                            videoDetailFragment.visibleEpisodes.add(videoDetailFragment.moreItem)
                        }
                        videoSelectAdapter.setList(videoDetailFragment.visibleEpisodes);
                    }
                    else -> {
                        // An episode whose select is "y" is taken as the one already playing, so
                        // nothing happens.
                        if (videoBean.select?.isNotEmpty() == true && videoBean.select == "y") {
                            return
                        }
                        VideoDetailActivity.start(videoDetailFragment.requireContext(), videoBean.id);
                        // The current player is released after the new detail screen is started.
                        videoDetailFragment.videoPlayer().release()
                    }
                }
            }
        }
    }

    /**
     * Ignores kind: first must be the chat adapter and second the chat fragment.
     */
    override fun onItemChildLongClick(baseQuickAdapter: BaseQuickAdapter<*, *>,view:View,position:Int): Boolean {
        val chatAdapter:ChatMessageAdapter = first as ChatMessageAdapter
        val chatFragment = second as ChatFragment
        val item = chatAdapter.getItem(position) as ChatMsgBean
        if(view.getId() == R.id.iv_content_image){
            val context = chatFragment.requireContext()
            // The image is located by matching the message content against the fragment's image
            // list, so duplicate contents resolve to the first match and a missing one gives -1.
            val imageIndex = chatFragment.getImageList().indexOf(item.getContent())
            val imageList = chatFragment.getImageList()
            // The preview reads its list and starting index from these shared fields, so they are
            // set before the activity starts.
            PreviewImageActivity.currentIndex = imageIndex
            PreviewImageActivity.imageList = imageList
            val intent = Intent(context, PreviewImageActivity::class.java)
            // The flag is added only when the context is an Application, since there is no calling
            // activity to start from.
            if(context is Application){
                intent.addFlags(268435456)
            }
            context.startActivity(intent)
        }
        // Returning true consumes every long click, including ones on views other than the image.
        return true
    }
}
