/*
 * Lists the comics the user has bought through UserListFragment, fed with the user/buyList
 * endpoint, type "cartoon" and ComicsBean rows; a tap on a row opens MhActivity for that comic's
 * id.
 */
package bought

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.bean.response.ComicsBean
import com.ralsatia.qz.ui.mh.MhActivity
import favorite.UserListFragment

/** Bought comics (user/buyList, type "cartoon"). */
class BoughtComicsFragment : UserListFragment<ComicsBean>(
    "user/buyList", "cartoon", ComicsBean::class.java, R.layout.item_comics_small, "还没有购买漫画哦"
) {
    /**
     * Each row shows the name, the category in tvCate, the click count in tvClick and the cover
     * image.
     */
    override fun bindItem(holder: BaseViewHolder, item: ComicsBean) =
        bind(holder, item.name, R.id.tvCate, item.category, R.id.tvClick, item.click, item.img, 5)

    override fun open(item: ComicsBean) = MhActivity.launcher.start(requireContext(), item.id)
}
