package app.callback

import android.view.View
import app.widget.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ralsatia.qz.bean.SignInfoBean
import com.ralsatia.qz.bean.response.VideoBean1
import com.ralsatia.qz.ui.me.sign_in.SignInActivity
import com.ralsatia.qz.ui.video_detail.VideoDetailActivity
import net.HttpClient

/** Shared list listener whose behaviour is chosen by [kind]; [target] is the object it acts on. */
class CallbackDispatcher2(@JvmField val target: Any, @JvmField val kind: Int) :
    OnItemClickListener, OnItemChildClickListener {

    /** Kind 11: a video of a VideoAdapter opens its detail; an ad opens its link. */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = adapter.getItem(position) as VideoBean1
        if (bean.type == "ad") common.LinkRouter.open(view.context, bean.description)
        else VideoDetailActivity.start(view.context, bean.id)
    }

    /** Kind 18: a sign-in goods item is exchanged for credit; the server refuses too little credit. */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val activity = target as SignInActivity
        val goods = adapter.getItem(position) as SignInfoBean.GoodsBean
        activity.showDialog(cancelable = true)
        HttpClient.request(
            "user/doExchange",
            String::class.java,
            hashMapOf("id" to goods.id),
            onSuccess = {
                activity.hideDialog()
                ToastUtil.show(it)
                activity.loadSignInfo()
            },
            onError = { activity.hideDialog() }
        )
    }
}
