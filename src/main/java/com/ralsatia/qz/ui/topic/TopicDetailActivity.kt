/*
 * Loads one topic's detail. start nests the id and type in a Bundle under the "other" extra, and
 * getBundle returns that Bundle. initData posts the id to a detail endpoint, sending results to
 * TopicDetailCallback and failures to TopicDetailErrorHandler. The request's Job is kept in
 * loadJob so it can be cancelled before a new request and when the screen stops.
 */
package com.ralsatia.qz.ui.topic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import api.ApiClient
import app.topic.TopicDetailCallback
import app.topic.TopicDetailErrorHandler
import com.gyf.immersionbar.ImmersionBar
import com.ralsatia.library_base.base.BaseActivity
import com.ralsatia.qz.bean.response.TopicBean
import com.ralsatia.qz.databinding.ActivityTopicDetailBinding
import com.ralsatia.a51mh.y02l3.R
import kotlinx.coroutines.Job

class TopicDetailActivity : BaseActivity<ActivityTopicDetailBinding>() {
    var view :View?=null
    private val id by lazy { getString("id") }
    val type by lazy { getString("type") }
    lateinit var fragment : Fragment
    private var loadJob: Job? = null
    companion object{
        fun start(context: Context, id : String, type : String){
            val intent = Intent(context,TopicDetailActivity::class.java)
            val bundle = Bundle()
            bundle.apply {
                putString("id",id)
                putString("type",type)
            }
            intent.putExtra("other",bundle)
            context.startActivity(intent)
        }
    }

    /**
     * start stores id and type only inside this nested Bundle, not as top-level extras, so the key
     * here must stay "other".
     */
    override fun getBundle(): Bundle? =intent.getBundleExtra("other")
    override fun initData() {
        cancelJob(loadJob)
        // Only the exact type "cartoon" selects the cartoon endpoint; any other value, including
        // null, goes to the movie endpoint.
        loadJob = ApiClient.postWithDefaults(
            if (type == "cartoon") "cartoon/specialDetail" else "movie/specialDetail",
            TopicBean::class.java,
            hashMapOf("id" to id),
            TopicDetailCallback(this),
            TopicDetailErrorHandler
        )
    }

    override fun initView() {
        ImmersionBar.setTitleBar(this, getTitleBar())
        ImmersionBar.setTitleBar(this, binding.toolbar)
    }

    /**
     * The status bar is transparent and not fitted, so content draws under it; this is why
     * initView passes both title bars to setTitleBar.
     */
    override fun createStatusBarConfig(): ImmersionBar =
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(true)
            .statusBarColor(R.color.transparent)

    override fun onStop() {
        super.onStop()
        cancelJob(loadJob)
    }
}
