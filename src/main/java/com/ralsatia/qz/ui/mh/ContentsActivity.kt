/*
 * Shows a chapter list handed over through intent extras, under a given title, and lets the title
 * bar's right button flip the displayed order. start wraps the list and title into extras under
 * the keys "bean" and "title", which the lazy properties read back. initView wires the
 * RecyclerView, and initData fills the adapter.
 */
package com.ralsatia.qz.ui.mh

import app.ui.ChapterAdapter
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.base.BaseActivity
import com.ralsatia.qz.bean.response.ChapterBean
import com.ralsatia.qz.databinding.ActivityContentsBinding
import com.ralsatia.qz.witdget.itemdecoration.GridItemDecoration
import app.text.AndroidUtils
import app.ui.listeners.ChapterList
import util.DensityUtil

class ContentsActivity : BaseActivity<ActivityContentsBinding>() {
    private val title by lazy { getString("title") }
    private val bean: ChapterList? by lazy { getSerializable("bean") as ChapterList }
    private val adapter by lazy { ChapterAdapter() }
    private val layoutManager by lazy { LinearLayoutManager(this) }
    /**
     * Starts true for the incoming order. The first right click reverses the rows and sets it
     * false, which shows the reverse icon. A second click restores the order and the sort icon.
     */
    private var reversed = true

    override fun initData() {
        val data = bean?.chapters
        // A null or empty chapter list leaves the adapter untouched, so the screen shows no rows.
        if (!data.isNullOrEmpty()) adapter.setList(data)
        // The row click opens the reader over the chapters in reading order, whatever the shown order.
        if (!data.isNullOrEmpty()) adapter.chapters = ArrayList(data)
    }

    override fun onRightClick(view: View?) {
        super.onRightClick(view)
        val data = adapter.data
        // Reverses the adapter's list in place and redraws every row. The separate ArrayList copy
        // in chapters keeps its order.
        data.reverse()
        adapter.notifyDataSetChanged()
        reversed = !reversed
        if (reversed) {
            titleBar!!.setRightIcon(R.drawable.ico_chapter_sort)
        } else {
            titleBar!!.setRightIcon(R.drawable.ico_chapter_reverse)
        }
    }

    override fun initView() {
        setTitle(title)
        binding.rv.apply {
            layoutManager = this@ContentsActivity.layoutManager
            adapter = this@ContentsActivity.adapter
            // Stops a second divider from stacking up if this setup runs again. The divider is 1dp
            // on the horizontal axis and 0 on the vertical, with lines before the first row and
            // after the last.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    GridItemDecoration.Builder(context)
                        .color(R.color.line)
                        .horSize(DensityUtil.dp2px(context, 1.0))
                        .verSize(DensityUtil.dp2px(context, 0.0))
                        .showHeadDivider(true)
                        .showLastDivider(true)
                        .isExistHead(false)
                        .build()
                )
            }
        }
    }

    /**
     * Keyboard handling is passed straight to AndroidUtils.
     */
    override fun showKeyboard(view: View?) {
        AndroidUtils.showKeyboard(view)
    }

    override fun hideKeyboard(view: View?) {
        AndroidUtils.hideKeyboard(view)
    }

    override fun toggleSoftInput(view: View?) {
        AndroidUtils.toggleKeyboard(view)
    }

    override fun onTitleClick(view: View) {

    }

    companion object {
        fun start(
            context: Context,
            title: String,
            list: List<ChapterBean>?
        ) {
            val intent = Intent(context, ContentsActivity::class.java)
            // The list is wrapped in ChapterList so that it travels as a single extra. A null list
            // is wrapped as well.
            intent.putExtra("bean", ChapterList(list))
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }
}
