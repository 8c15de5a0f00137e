package favorite

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.bean.response.ComicsBean
import com.ralsatia.qz.ui.mh.MhActivity

/** Favourite comics (user/favoriteList, type "cartoon"). */
class FavoriteComicsFragment : UserListFragment<ComicsBean>(
    "user/favoriteList", "cartoon", ComicsBean::class.java, R.layout.item_comics_edit, "还没有收藏漫画哦"
) {
    override fun bindItem(holder: BaseViewHolder, item: ComicsBean) {
        holder.getView<View>(R.id.clickRemove).isSelected = item.isSelect
        bind(holder, item.name, R.id.tvCate, item.category, R.id.icon, item.click, item.img, 10)
    }

    override fun open(item: ComicsBean) = MhActivity.launcher.start(requireContext(), item.id)

    override fun select(item: ComicsBean) { item.isSelect = !item.isSelect }
}
