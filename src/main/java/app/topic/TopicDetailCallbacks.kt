package app.topic

import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.filter.FilterFragment
import app.filter.VideoListFragment
import app.image.ImageLoader
import app.list.NoOpErrorHandler
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.bean.response.TopicBean
import com.ralsatia.qz.databinding.ItemComicsCateBinding
import com.ralsatia.qz.ui.topic.TopicDetailActivity

/**
 * Fills a topic's detail: title, cover, one chip per category (the first selected) and the list of
 * the selected category's filter (the topic's own filter when it has no categories): comics for
 * "cartoon", videos otherwise. Another chip reloads the list with its filter.
 */
class TopicDetailCallback(private val activity: TopicDetailActivity) : (TopicBean) -> Unit {
    override fun invoke(bean: TopicBean) {
        val binding = activity.binding
        activity.setTitle(bean.name)
        ImageLoader.with(activity).load(bean.bg_img ?: bean.img).applyDefaultOptions().into(binding.ivCover)
        val categories = bean.categories.orEmpty()
        binding.flMenuBtn.isVisible = categories.isNotEmpty()
        categories.forEachIndexed { index, menu ->
            val chip = ItemComicsCateBinding.inflate(activity.layoutInflater).apply { tv.text = menu.name }.root
            if (index == 0) {
                chip.isSelected = true
                activity.view = chip
            }
            chip.setOnClickListener {
                if (it.isSelected) return@setOnClickListener
                activity.view?.isSelected = false
                it.isSelected = true
                activity.view = it
                val fragment = activity.fragment
                if (fragment is FilterFragment) fragment.loadFilter(menu.filter) else (fragment as VideoListFragment).restoreParams(menu.filter)
            }
            binding.llCate.addView(chip, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        val filter = categories.firstOrNull()?.filter ?: bean.filter ?: "{}"
        activity.fragment = if (activity.type == "cartoon") FilterFragment.create(filter) else VideoListFragment.newInstance(filter)
        activity.supportFragmentManager.beginTransaction().replace(R.id.frag_content, activity.fragment).commit()
    }
}

/** A topic that fails to load leaves the screen empty; the client has already shown the error. */
val TopicDetailErrorHandler: (Exception) -> Unit = NoOpErrorHandler.INSTANCE
