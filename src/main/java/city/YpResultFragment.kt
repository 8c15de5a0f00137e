/*
 * Holds the result pages and pager adapter that YpFilterFragment creates on the first search and
 * refreshes on later ones; both stay null until then.
 */
package city

import androidx.fragment.app.Fragment
import app.ui.FragmentPagerAdapterImpl
import com.ralsatia.library_base.base.BaseFragment
import com.ralsatia.qz.bean.response.YpFilterBean
import com.ralsatia.qz.databinding.FragmentYpResultBinding
import com.ralsatia.qz.ui.appointment.cate.YpCateActivity

class YpResultFragment : BaseFragment<YpCateActivity, FragmentYpResultBinding>() {
    companion object {

    }

    val bean:YpFilterBean by lazy {
        getParcelable<YpFilterBean>("bean") as YpFilterBean
    }

    var pagerAdapter: FragmentPagerAdapterImpl? = null
    var fragments: ArrayList<Fragment>? = null

    /**
     * Tab labels follow bean.order, the list the pages are built from, so their indices line up.
     */
    val titles by lazy { ArrayList(bean.order.map { it.name }) }

    override fun initView() {

    }
}
