/*
 * Handles banner clicks, list item clicks and list child clicks for several screens with one
 * callback object, choosing its branch from the integer kind fixed at construction. Each branch
 * casts target and data to the types that branch expects, so pairing a kind with the wrong objects
 * throws a ClassCastException at click time. Item clicks write the clicked position into an
 * adapter's selectedPosition, redraw the list, then push the chosen item into the owning screen or
 * its request. The child click path ignores kind and always treats the pair as a wallet product
 * adapter and wallet activity.
 */
package app.callback

import android.view.View
import common.LinkRouter
import app.dialog.PayDialog
import app.filter.MovieBlockFragment2
import app.image.ImageLoader
import app.list.PayDialogBinder
import app.yp.YpFragment
import city.HotCityAdapter
import city.YpFilterFragment
import com.ralsatia.qz.bean.AdBean
import com.ralsatia.qz.bean.MenuBean
import com.ralsatia.qz.bean.response.BlockBean2
import com.ralsatia.qz.bean.response.HBean
import com.ralsatia.qz.bean.response.HeadImageBean
import com.ralsatia.qz.bean.response.TagBean
import com.ralsatia.qz.databinding.ActivityAvatarBinding
import com.ralsatia.qz.databinding.FragmentYpFilterBinding
import com.ralsatia.qz.ui.game.HDetailActivity
import com.ralsatia.qz.ui.me.WalletActivity
import com.ralsatia.qz.ui.me.WalletProductAdapter
import com.ralsatia.qz.ui.me.settings.AvatarActivity
import com.ralsatia.qz.ui.me.settings.HeadImageAdapter
import com.ralsatia.qz.ui.preview.PreviewVideoActivity
import com.ralsatia.qz.ui.search.MhResultActivity
import com.ralsatia.qz.ui.search.CategoryAdapter
import com.youth.banner.listener.OnBannerListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import result.CartoonViewModel
import result.NovelViewModel

/** Shared callback whose behaviour is chosen by [kind]; [target] and [data] are the captured values. */
class EventRouter(
    val target: Any?,
    val data: Any?,
    val kind: Int,
) : OnBannerListener<Any?>,
    OnItemClickListener,
    OnItemChildClickListener {
    /**
     * The slide is looked up in the captured data by position, not through bannerData, so the
     * banner's order must match data's order; an out-of-range position throws.
     */
    override fun OnBannerClick(bannerData: Any?, position: Int) {
        when (kind) {
            2 -> {
                val fragment = target as YpFragment
                val bannerItems = data as List<*>
                val requestCode = YpFragment.requestCode
                // Each list entry must be an AdBean; its link is handed to LinkRouter with the
                // fragment's context.
                LinkRouter.open(fragment.requireContext(), (bannerItems[position] as AdBean).link)
            }

            4 -> {
                val activity = target as HDetailActivity
                val model = data as HBean
                // Only the first slide opens the preview, and only when the activity reports a
                // video; every other position does nothing.
                if (position == 0 && activity.hasVideo) {
                    PreviewVideoActivity.launcher.launch(activity, model.video)
                }
            }

            else -> {
                // Every kind other than 2 and 4 lands in this branch.
                val fragment = target as MovieBlockFragment2
                val bannerItem = data as BlockBean2
                val data = bannerData as String?
                val startPage = MovieBlockFragment2.START_PAGE
                // The link comes from the block's ad list, so position 1 opens ad[1].link.
                LinkRouter.open(fragment.requireContext(), bannerItem.ad[position].link)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            3 -> {
                val cityAdapter = target as HotCityAdapter
                val fragment = data as YpFilterFragment
                // The selection is stored before notifyDataSetChanged so the redraw shows the new
                // highlight.
                cityAdapter.selectedPosition = position
                val binding = fragment.binding as FragmentYpFilterBinding
                // The label is a fixed caption followed by the menu name, so an item named X shows
                // that caption plus X.
                binding.tvCity.text = "地区：${(adapter.getItem(position) as MenuBean).name}"
                // Only the request's city_code changes here; nothing in this branch sends the
                // request.
                fragment.request.city_code = (adapter.getItem(position) as MenuBean).id
                cityAdapter.notifyDataSetChanged()
            }

            7 -> {
                val headAdapter = target as HeadImageAdapter
                val activity = data as AvatarActivity
                headAdapter.selectedPosition = position
                // A null img becomes an empty string before it reaches the loader, which crops the
                // avatar preview to a circle.
                val model = adapter.getItem(position) as HeadImageBean.HeadImagesBean
                ImageLoader.with(activity).load(model.img ?: "").circleCrop()
                    .into((activity.binding as ActivityAvatarBinding).ivAvatar)
                headAdapter.notifyDataSetChanged()
            }

            else -> {
                // Every kind other than 3 and 7 lands in this branch.
                val tagAdapter = target as CategoryAdapter
                val activity = data as MhResultActivity
                tagAdapter.selectedPosition = position
                adapter.notifyDataSetChanged()
                val tag = adapter.getItem(position) as TagBean
                MhResultActivity.launcher.run {
                    // The type "cartoon" sends the tag id to the comics view model, and any other
                    // type sends it to the video fragment's NovelViewModel; both then refresh so
                    // the list reloads under the new category.
                    if (activity.getType() == "cartoon") {
                        (activity.comicsFragment.value as CartoonViewModel).comicsRequest.cat_id = tag.id
                        (activity.comicsFragment.value as CartoonViewModel).refresh()
                    } else {
                        (activity.videoFragment.value as NovelViewModel).comicsRequest.cat_id = tag.id
                        (activity.videoFragment.value as NovelViewModel).refresh()
                    }
                }
            }
        }
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // The kind is not consulted here, so any instance wired as a child click listener takes
        // this path.
        val productAdapter = target as WalletProductAdapter
        val activity = data as WalletActivity
        productAdapter.selectedPosition = position
        productAdapter.notifyDataSetChanged()
        WalletActivity.launcher.run {
            // The pay dialog opens only when the activity's product adapter holds a non-negative
            // selection.
            if (activity.getProductAdapter().selectedPosition >= 0) {
                val dialog = PayDialog()
                dialog.binder = PayDialogBinder(activity)
                dialog.refresh()
                dialog.height = Int.MIN_VALUE
                dialog.refresh()
                dialog.mode = 3
                dialog.show()
            }
        }
    }
}
