package app.userhome

import android.view.View
import api.ApiClient
import app.dialog.MenuDialog
import app.yp.BaseListFragment2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralsatia.qz.app.MyApp
import com.ralsatia.qz.bean.response.LoveResponse
import com.ralsatia.qz.bean.response.YpBean
import kotlinx.coroutines.Job

/**
 * A user's listings on their home (yp/userList {id, page}, argument "id"). On one's own home a tap
 * opens the menu that puts a listing up or takes it down, and a long tap the one that deletes it
 * (yp/operate {id, type up/down/delete}); elsewhere a tap opens the listing.
 */
class YpPresenter : BaseListFragment2() {
    companion object {}

    private val userId by lazy { getString("id") }

    private val isMine get() = userId != null && userId == MyApp.getUserInfo()?.id

    override fun request(): Job? =
        ApiClient.launchRequest("yp/userList", YpBean::class.java, hashMapOf("id" to userId, "page" to currentPage),
            { didRequestComplete(it) }, { didRequestError() })

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (!isMine) return super.onItemClick(adapter, view, position)
        val item = adapter.getItem(position) as YpBean
        val down = item.status == "down"
        menu(if (down) listOf("上架", "删除") else listOf("下架"),
            YpMoveListener(this, item, adapter, position, if (down) 0 else 1))
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        if (!isMine) return false
        menu(listOf("删除"), YpDeleteListener(this, adapter.getItem(position) as YpBean, adapter, position, 0))
        return true
    }

    private fun menu(items: List<String>, listener: app.dialog.MenuItemClickListener<*>) {
        MenuDialog().apply {
            menuList = items
            cancelButtonText = "取消"
            @Suppress("UNCHECKED_CAST")
            onMenuItemClickListener = listener as app.dialog.MenuItemClickListener<MenuDialog>
            show()
        }
    }

    fun operate(id: String, type: String, callback: (LoveResponse?) -> Unit): Job =
        ApiClient.postWithDefaults("yp/operate", LoveResponse::class.java, hashMapOf("id" to id, "type" to type), callback)
}
