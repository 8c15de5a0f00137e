/*
 * initView builds the banner, the four entry buttons and a two-column listing list, while initData
 * shows the loading state and fetches the filter data, keeping it in filterBean, or shows the
 * error state with a retry. The filter entry does nothing until that fetch succeeds, because it
 * passes filterBean on to the category screen. Each entry button is debounced by throttledClick,
 * and the filter job is cancelled before a new fetch and when the fragment is destroyed.
 */
package app.yp

import android.content.Intent
import android.view.View
import api.ApiClient
import app.callback.EventRouter
import app.dialogview.DialogBase
import app.ui.BannerImageAdapter
import app.widget.BaseDialog
import com.alibaba.fastjson.JSON
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.base.BaseActivity
import com.ralsatia.library_base.base.BaseFragment
import com.ralsatia.library_base.widget.layout.status.StatusLayout
import com.ralsatia.qz.app.MyApp
import com.ralsatia.qz.bean.request.YpRequest
import com.ralsatia.qz.bean.response.YpFilterBean
import com.ralsatia.qz.databinding.FragmentAppointmentBinding
import com.ralsatia.qz.ui.appointment.CertificationActivity
import com.ralsatia.qz.ui.appointment.FlowerActivity
import com.ralsatia.qz.ui.appointment.cate.YpCateActivity
import action.StatusAction
import kotlinx.coroutines.Job

/**
 * The listings home, a tab of the video home (menu code "yp"): the video frame's banners, four
 * entries (top list, certified sellers, filter, the platform's guarantee) and the listing list. The
 * filter data (yp/filter) is loaded first, since the filter entry hands it on.
 */
class YpFragment : BaseFragment<BaseActivity<*>, FragmentAppointmentBinding>(), StatusAction {
    companion object {
        const val requestCode = 1
    }

    private var filterBean: YpFilterBean? = null
    private var filterJob: Job? = null

    override fun getStatusLayout(): StatusLayout = binding.statusLayout

    override fun initView() {
        val banners = MyApp.systemBean.video_frame?.banners.orEmpty()
        // With no banners the banner view is hidden and never started.
        binding.banner.visibility = if (banners.isEmpty()) View.GONE else View.VISIBLE
        if (banners.isNotEmpty()) {
            // Tied to the view's lifecycle; taps go to EventRouter with the banner list.
            binding.banner.addBannerLifecycleObserver(viewLifecycleOwner)
                .setAdapter(BannerImageAdapter(requireContext(), banners.map { it.content }))
                .setOnBannerListener(EventRouter(this, banners, 2))
            binding.banner.start()
        }
        binding.btnHk.throttledClick {
            // The top-list entry opens the listing screen with a filter ordered by "hot".
            startActivity(Intent(requireContext(), FlowerActivity::class.java)
                .putExtra("filter", JSON.toJSONString(YpRequest().apply { order = "hot" })))
        }
        binding.btnSj.throttledClick { startActivity(Intent(requireContext(), CertificationActivity::class.java)) }
        binding.btnPc.throttledClick {
            // Ignored until yp/filter has answered, since filterBean is null before then.
            filterBean?.let { startActivity(Intent(requireContext(), YpCateActivity::class.java).putExtra("bean", it)) }
        }
        binding.btnPt.throttledClick {
            BaseDialog().apply {
                customView = object : DialogBase<BaseDialog>(R.layout.dialog_yp_pt) {
                    override fun bindView(dialog: BaseDialog, v: View) {
                        v.findViewById<View>(R.id.btn).setOnClickListener { dialog.dismiss() }
                    }
                }
                // 1 centres the guarantee dialog.
                gravity = 1
                show()
            }
        }
        childFragmentManager.beginTransaction()
            .replace(R.id.frag_content, BaseListFragment2.newInstance(null, 2)).commit()
    }

    override fun initData() {
        showLoading(R.raw.loading_mh)
        // Cancels a fetch still running, so a retry doesn't leave two requests writing filterBean.
        cancelJob(filterJob)
        filterJob = ApiClient.post("yp/filter", YpFilterBean::class.java, onSuccess = {
            filterBean = it
            showComplete()
        }, onFail = { showError { initData() } })
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelJob(filterJob)
    }

    private inline fun View.throttledClick(crossinline action: () -> Unit) {
        // Each button captures its own lastClickTime, so one button's clicks never block
        // another's.
        var lastClickTime = 0L
        setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - lastClickTime >= 1000L) action()
            // Every click, even an ignored one, resets the time: after a first click, clicks 600
            // and 1300 ms later are both ignored, as each comes under 1000 ms after the one
            // before.
            lastClickTime = now
        }
    }
}
