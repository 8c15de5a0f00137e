package listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ralsatia.qz.bean.response.YpBean
import com.ralsatia.qz.ui.appointment.YpDetailActivity

/** Item taps of the lists that hand on one kind: 13 opens the tapped listing. */
class ItemClickHandler(val target: Any?, val kind: Int) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            13 -> YpDetailActivity.start(view.context, (adapter.getItem(position) as YpBean).id)
        }
    }
}
