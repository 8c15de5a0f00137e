/*
 * Shows one paged category of HBean entries in a vertical list. The category string comes from the
 * "type" argument and defaults to "game". BaseListFragment drives the paging: each request() call
 * sends that type and currentPage to play/search, then hands the result to didRequestComplete or
 * reports failure through didRequestError. Row binding and click routing both branch on the same
 * type value. "game" rows get a score badge and small image corners, while other types show a tag,
 * rounder images and open different screens.
 */
package com.ralsatia.qz.ui.game

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.widget.view.IconView
import com.ralsatia.qz.bean.response.HBean
import com.ralsatia.qz.databinding.FragmentBaseListBinding
import com.ralsatia.qz.witdget.itemdecoration.ItemDecorationH
import com.ralsatia.qz.witdget.itemdecoration.ItemDecorationV
import com.ralsatia.qz.witdget.list.BaseListFragment
import common.LinkRouter
import java.lang.ref.SoftReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.image.ImageUrlResolver
import util.DensityUtil
import app.image.ImageLoader
import api.ApiClient

class GameTypeListFragment:BaseListFragment<HBean>(){
    companion object

    /**
     * Read lazily because arguments exist only after the fragment is created. HomeFragment sets it
     * from a menu code, and the "game" default applies when the key is absent.
     */
    private val type by lazy { requireArguments().getString("type", "game") }
    override fun initView() {
        (binding as FragmentBaseListBinding).rv.setBackgroundColor(resources.getColor(R.color.bgColor3))
        super.initView()
    }
    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        // The 10 dp spacing is converted through DensityUtil, so the gap scales with screen
        // density.
        return ItemDecorationV(DensityUtil.dpToPx(requireContext(),10f))
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_h_space
    }

    override fun bindItem(helper: BaseViewHolder, item: HBean) {
        val data = item
        val imageView = helper.getView<ImageView>(R.id.iv_avatar)
        // The URL is also resolved into the image signature, so cached images are keyed by it. The
        // corner radius is 10 for game rows and 50 for any other type.
        val target = ImageLoader.with(requireContext()).load(data.img_x).centerCrop()
            .signature(ImageUrlResolver.resolve(requireContext(), data.img_x)).roundedCorners(if(type=="game")10 else 50).into(imageView)
        SoftReference(target)
        // setGone(view, true) hides the view, so the score badge shows only for "game" and the tag
        // only for other types, never both.
        helper.setGone(R.id.iconScore,type!="game")
        helper.setGone(R.id.tv_tag,type=="game")
        helper.setText(R.id.tv_name,data.title)
        helper.setText(R.id.tv_desc,data.description)
        helper.getView<IconView>(R.id.iconScore).setText(data.score)

        helper.setText(R.id.tv_tag,data.tag)
        val rvImg = helper.getView<RecyclerView>(R.id.rv_imgs)
        // Rows are recycled, so the nested screenshot list may keep an adapter from an earlier
        // bind. Only the first bind of a given row view builds and wires it up.
        var adapter: BaseQuickAdapter<String, BaseViewHolder>? = rvImg.adapter as BaseQuickAdapter<String, BaseViewHolder>?
        if(adapter==null){
            adapter = ScreenshotAdapter(this)
            rvImg.setNestedScrollingEnabled(false)
            rvImg.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            rvImg.adapter = adapter
            // This check avoids stacking a second spacing decoration on a RecyclerView that
            // already has one.
            if (rvImg.itemDecorationCount == 0) {
                val space3 = DensityUtil.dpToPx(requireContext(), 10f)
                val space4 = DensityUtil.dpToPx(requireContext(), 15f)
                rvImg.addItemDecoration(ItemDecorationH(space3, space4))
            }
            // The touch listener is attached once, together with the adapter, and is built from
            // the holder that first bound this view.
            rvImg.setOnTouchListener(ImageTouchListener(helper))
        }
        // Runs on every bind, replacing whatever screenshots the previous item bound to this view
        // left behind.
        adapter!!.setList(data.images)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        val item = adapter.getItem(position) as HBean
        // The destination depends on the fragment's type. "yuepao" and "luoliao" open the H detail
        // screen, "game" opens the game detail screen, and any other type opens the item's
        // download_link.
        when (type) {
            "yuepao","luoliao" -> HDetailActivity.start(requireContext(),item.id)
            "game" -> GameDetailActivity.start(requireContext(),item.id)
            else -> LinkRouter.open(requireContext(), item.download_link)
        }
    }

    override fun request(): Job {
        return lifecycleScope.launch {
            // Waits 500 ms before each fetch. Because this runs inside lifecycleScope, leaving the
            // fragment cancels a pending request.
            delay(500)
            ApiClient.launchRequest("play/search", HBean::class.java, hashMapOf<String,Any>("type" to type).apply {
                put("page", currentPage)
            }, { data -> didRequestComplete(data) }, { exception -> didRequestError() })
        }
    }


}
