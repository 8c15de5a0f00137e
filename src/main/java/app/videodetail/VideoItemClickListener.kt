/*
 * Routes taps from this fragment's lists, with clickType choosing how to read the item: 0 treats
 * it as a recommended video, any other value as a tag. Videos of type "ad" open their description
 * as a link. Other videos replace the current detail screen, and tags open a search result screen.
 */
package app.videodetail

import common.LinkRouter
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ralsatia.qz.bean.response.TagBean
import com.ralsatia.qz.bean.response.VideoBean1
import com.ralsatia.qz.ui.search.MhResultActivity
import com.ralsatia.qz.ui.video_detail.VideoDetailActivity

class VideoItemClickListener(private val host: VideoDetailFragment, private val clickType: Int) :
    OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (clickType) {
            0 -> {
                val item = adapter.getItem(position) as VideoBean1
                // For ad items, description is opened as a link.
                if (item.type == "ad") {
                    LinkRouter.open(
                        host.requireContext(),
                        item.description
                    )
                } else {
                    // Finishing before starting means the new detail replaces this one instead of
                    // stacking another detail screen.
                    host.requireActivity().finish()
                    VideoDetailActivity.start(
                        host.requireContext(),
                        item.id
                    )
                }
            }
            else -> {
                val item = adapter.getItem(position) as TagBean
                // Both item.name and the detail's position are forced non-null, so a tag without a
                // name or a missing detail throws NullPointerException.
                MhResultActivity.launcher.launch(
                    host.requireContext(),
                    item.name!!,
                    host.viewModel.detailLiveData.value?.position!!
                )
            }
        }
    }
}
