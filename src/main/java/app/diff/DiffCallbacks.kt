package app.diff

import androidx.recyclerview.widget.DiffUtil
import com.ralsatia.qz.bean.response.ComicsBean
import com.ralsatia.qz.bean.response.VideoBean1

/**
 * Diffing of the history lists: a row is the same item when the id matches, and unchanged while
 * its name, cover and selection stay. [kind] is the list kind the callers hand in (1 = history).
 */
class ComicsDiffCallback(val kind: Int) : DiffUtil.ItemCallback<ComicsBean>() {
    override fun areItemsTheSame(oldItem: ComicsBean, newItem: ComicsBean) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ComicsBean, newItem: ComicsBean) =
        oldItem.name == newItem.name && oldItem.img_y == newItem.img_y && oldItem.isSelect == newItem.isSelect
}

class VideoDiffCallback(val kind: Int) : DiffUtil.ItemCallback<VideoBean1>() {
    override fun areItemsTheSame(oldItem: VideoBean1, newItem: VideoBean1) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: VideoBean1, newItem: VideoBean1) =
        oldItem.name == newItem.name && oldItem.img_y == newItem.img_y && oldItem.isSelect == newItem.isSelect
}
