/*
 * Shows the daily sign-in page. initView sets up three lists, the sign button and the progress
 * bar, then calls loadSignInfo. loadSignInfo fetches the sign info and fills the user header, sign
 * state, lists, progress, month calendar and a rotating notice line. Requests and the notice loop
 * are held as Job fields, so a reload cancels the previous one and onDestroy stops the notice
 * loop.
 */
package com.ralsatia.qz.ui.me.sign_in

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.CallbackDispatcher2
import com.gyf.immersionbar.ImmersionBar
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.base.BaseActivity
import com.ralsatia.qz.bean.SignInfoBean
import com.ralsatia.qz.databinding.ActivitySignInBinding
import image.ImageLoader
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.HttpClient
import outline.RoundCornerOutline
import signin.NoticeSwitchTask
import signin.NoticeViewFactory

class SignInActivity : BaseActivity<ActivitySignInBinding>() {

    /**
     * Each request or loop keeps its Job here so it can be cancelled with cancelJob before it is
     * replaced.
     */
    var loadInfoJob: Job? = null
    var signJob: Job? = null
    var reserveJob: Job? = null
    var noticeJob: Job? = null

    /**
     * Holds the last loaded response, so later code can read values such as sign_num.
     */
    var info: SignInfoBean? = null

    private val goodsLogAdapter by lazy {
        GoodsLogAdapter()
    }
    private val calendarAdapter by lazy {
        CalendarAdapter()
    }
    private val goodsAdapter by lazy {
        GoodsAdapter().apply {
            addChildClickViewIds(R.id.tv_exchange)
            // Taps on an item's tv_exchange view go to CallbackDispatcher2 with this activity and
            // 18.
            setOnItemChildClickListener(CallbackDispatcher2(this@SignInActivity, 18))
        }
    }

    companion object {
        const val zero = 0
    }


    override fun onRightClick(v: View) {
    }

    override fun onTitleClick(v: View) {
    }

    override fun hideKeyboard(v: View?) {
        super.hideKeyboard(v)
    }

    override fun createStatusBarConfig(): ImmersionBar {
        return ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(false)
    }

    /**
     * Shows a cancelable loading dialog and cancels any earlier info request before starting a new
     * one. The dialog is hidden on both success and error.
     */
    fun loadSignInfo() {
        showDialog(cancelable = true)
        cancelJob(loadInfoJob)
        loadInfoJob = HttpClient.request(
            "user/signInfo",
            SignInfoBean::class.java,
            onSuccess = { bean: SignInfoBean? ->
                hideDialog()
                if (bean != null) {
                    info = bean
                    val user = bean.user
                    if (user != null) {
                        ImageLoader.with(this).load(user.img).circleCrop().into(binding.ivAvatar)
                        binding.tvName.text = user.nickname
                        binding.tvNum.text = user.credit
                    }
                    val todayHasSign = bean.today_has_sign
                    // The user has signed today only when today_has_sign is exactly "y". Then the
                    // sign row is hidden, the button is disabled and the signed label is shown.
                    // Any other value, including null, shows an enabled sign row.
                    if (!todayHasSign.isNullOrEmpty() && todayHasSign == "y") {
                        binding.llSign.visibility = View.GONE
                        binding.btnSign.isEnabled = false
                        binding.tvHasSign.visibility = View.VISIBLE
                    } else {
                        binding.tvHasSign.visibility = View.GONE
                        binding.llSign.visibility = View.VISIBLE
                        binding.btnSign.isEnabled = true
                    }
                    val exchange = bean.exchange
                    if (exchange != null) {
                        goodsAdapter.setList(exchange)
                    }
                    val overall = bean.overall
                    if (overall != null) {
                        goodsLogAdapter.setList(overall)
                    }
                    val award = bean.award
                    if (award != null) {
                        // info was set to this bean just above, so the !! here cannot fail.
                        binding.signprogress.setStepNum(award, info!!.sign_num.toInt())
                    }
                    val days = bean.days
                    if (days != null) {
                        // The grid has 7 columns, and each blank cell pushes the first day one
                        // column right. With week 3, three empty-day cells are added at the front
                        // and day 1 lands in the fourth column. With week 7, nothing is added and
                        // day 1 starts the first column.
                        val week = days.first().week.toInt()
                        // Blank cells before the first day of the month
                        if (week != 7) {
                            for (i in 1..week) {
                                days.add(0, SignInfoBean.MonthSignBean().apply { day = "" })
                            }
                        }
                        // The adapter is first emptied, then given the padded list.
                        calendarAdapter.setNewData(null)
                        calendarAdapter.setNewData(days)
                    }
                    val notice = bean.notice
                    if (notice != null && notice.size > 0) {
                        val tsTips = binding.tsTips
                        // setFactory adds the switcher's two child views, so it runs only on the
                        // first load and a reload skips it.
                        if (tsTips.childCount < 2) {
                            tsTips.setFactory(NoticeViewFactory(this))
                        }
                        tsTips.setInAnimation(this, R.anim.slide_in_bottom)
                        tsTips.setOutAnimation(this, R.anim.slide_out_up)
                        val names = notice.map { it.name }.toMutableList()
                        // Any running notice loop is stopped first, so only one loop drives the
                        // switcher.
                        cancelJob(noticeJob)
                        noticeJob = GlobalScope.launch(Dispatchers.Main, block = NoticeSwitchTask(this, names))
                    }
                    binding.signPoints.text = bean.sign_credit
                }
            },
            onError = {
                hideDialog()
            }
        )
    }

    override fun initView() {
        binding.run {
            // The top padding is set to the action bar height, since the status bar config turns
            // off fitsSystemWindows.
            root.setPadding(0, ImmersionBar.getActionBarHeight(this@SignInActivity), 0, 0)
            rvGoods.run {
                adapter = goodsAdapter
                layoutManager = LinearLayoutManager(this@SignInActivity)
            }
            rvJp.run {
                adapter = goodsLogAdapter
                layoutManager = LinearLayoutManager(this@SignInActivity, RecyclerView.HORIZONTAL, false)
            }
            rvCalendar.run {
                // 7 columns, one per weekday, to match the blank-cell padding in loadSignInfo.
                layoutManager = GridLayoutManager(this@SignInActivity, 7)
                adapter = calendarAdapter
            }
            btnSign.run {
                setOnClickListener(SignClickListener(Ref.LongRef(), this@SignInActivity))
            }
            signprogress.run {
                outlineProvider = RoundCornerOutline(10.0)
                clipToOutline = true
            }
        }
        loadSignInfo()
    }

    override fun initData() {

    }

    override fun onDestroy() {
        // GlobalScope is not tied to this activity, so the notice loop must be cancelled here or
        // it would keep running after the page closes.
        cancelJob(noticeJob)
        super.onDestroy()
    }

    override fun showKeyboard(v: View?) {
        super.showKeyboard(v)
    }

    override fun toggleSoftInput(v: View?) {
        super.toggleSoftInput(v)
    }

}
