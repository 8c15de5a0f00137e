/*
 * Shows a paged list of apps from the system/appStore endpoint, filling each item_appstore row
 * with the app's name, download count, description and rounded cover image. The base list fragment
 * drives the flow: request() fetches the currentPage and reports back through didRequestComplete
 * or didRequestError, and bindItem fills each row. Tapping a row's download button opens the app's
 * android_url through LinkRouter.
 */
package app.list

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.bean.response.AppBean
import com.ralsatia.qz.witdget.list.BaseListFragment
import common.LinkRouter
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.coroutines.Job
import app.image.ImageLoader
import api.ApiClient

class AppStoreFragment : BaseListFragment<AppBean>() {

    override fun registerItemChildEvent() {
        //注册下载按钮事件
        registerItemChildClick(R.id.btnDownload)
    }

    override fun bindItem(holder: BaseViewHolder, item: AppBean) {
        holder.setText(R.id.tvName,item.name)
        // The count gets a fixed suffix, so a download value of 12 is shown as 12次下载.
        holder.setText(R.id.tvClick,item.download + "次下载")
        holder.setText(R.id.tvDes,item.description)

        ImageLoader.with(requireContext())
            .load(item.image)
            .centerCrop()
            .roundedCorners(10)
            .into(holder.getView<ImageView>(R.id.ivImg))
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemChildClick(adapter, view, position)

        // This fragment registers only btnDownload, and it does not call super in
        // registerItemChildEvent, so view.id is not checked before opening the link.
        val item = adapter.getItem(position) as AppBean
        LinkRouter.open(requireContext(),item.android_url)
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_appstore
    }

    override fun request(): Job {
        return ApiClient.launchRequest(
            path = "system/appStore",
            modelClass = AppBean::class.java,
            params = hashMapOf<String, Any>().apply {
                this["page"] = "${currentPage}"  //设置分页
            },
            handleError = { didRequestError() },
            handleResponse = { didRequestComplete(it) }
        )
    }

    companion object
}
