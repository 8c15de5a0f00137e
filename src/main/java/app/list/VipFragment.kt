package app.list

import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import api.ApiClient
import com.ralsatia.library_base.base.BaseViewModel
import com.ralsatia.library_base.base.BaseViewModelBindingFragment
import com.ralsatia.library_base.base.LoadingBean
import com.ralsatia.qz.bean.response.VipBean
import com.ralsatia.qz.bean.response.VipGroupBean
import com.ralsatia.qz.databinding.FragmentVipBinding
import com.ralsatia.qz.ui.chat.ChatActivity
import com.ralsatia.qz.ui.me.VipActivity
import com.ralsatia.qz.ui.me.VipViewModel
import com.youth.banner.listener.OnPageChangeListener
import java.text.DecimalFormat

class VipFragment : BaseViewModelBindingFragment<FragmentVipBinding>() {

    /**
     * 会员数据
     */
    private var selectedGroup: VipGroupBean? = null

    private val viewModel by viewModels<VipViewModel>()

    /**
     * 是否是高级会员
     */
    private val isHighVip by lazy { arguments?.getBoolean("isHighVip") ?: false }

    /**
     * 倒计时两位数格式
     */
    val twoDigitFormat = DecimalFormat("00")

    companion object {}

    override fun viewModelInstance(): BaseViewModel = viewModel

    override fun initData() {
        super.initData()
        // Cancels any earlier load so two responses cannot both update vipLiveData.
        viewModel.cancelJob(viewModel.loadJob)
        // The cached VipBean lives in VipViewModel's companion, so later fragments reuse it and
        // skip the request.
        if (VipViewModel.cachedVip != null) {
            viewModel.vipLiveData.value = VipViewModel.cachedVip
        } else {
            viewModel.loading.value = LoadingBean(true, "加载中", true)
            viewModel.loadJob = ApiClient.postWithDefaults(
                url = "user/vip",
                modelClz = VipBean::class.java,
                success = {
                    VipViewModel.cachedVip = it
                    viewModel.vipLiveData.value = it
                },
                error = {

                }
            )
        }
        viewModel.vipLiveData.observe(this@VipFragment) { data ->
            bindGroups(data?.groups)
        }
        viewModel.successLiveData.observe(this@VipFragment) { retval ->
            hideDialog()
            // The dialog is dismissed for every result, but the fragment finishes only on
            // "success".
            if (retval == "success") {
                requireActivity().finish()
            }
        }
    }

    private fun bindGroups(groups: List<VipGroupBean>?) {
        // With null or empty groups, the banner stays unbound and no countdown starts.
        if (groups.isNullOrEmpty()) return
        binding.banner.adapter = BannerAdapter2(requireActivity(), groups)
        binding.banner.setOnBannerListener { data, position ->
        }
        binding.tvDesc.text = groups.first().description ?: ""
        binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // The page position indexes groups directly, so selectedGroup follows the visible
                // banner page.
                selectedGroup = groups[position]
                showGroup(selectedGroup)
                binding.tvDesc.text = groups[position].description ?: ""

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        binding.banner.setBannerGalleryEffect(82, 82, 18, 0.82f)
        binding.banner.isAutoLoop(false)
        selectedGroup = groups.first()
        // end_time is read as seconds, so "90" becomes 90000 ms. Empty or unparseable text gives
        // 0, which hides the countdown group.
        val endMillis = (groups.first().end_time.toLongOrNull() ?: 0L) * 1000
        binding.group.isVisible = endMillis != 0L
        if (endMillis != 0L) {
            // Must be set before countdownTimer's first access, because the lazy timer captures
            // countdownMillis only when created.
            countdownMillis = endMillis
            countdownTimer.start()
        }
        showGroup(selectedGroup)
    }

    private fun showGroup(group: VipGroupBean?) {
        val level = group?.level?.toIntOrNull() ?: 1
        // The high-VIP rights section shows only when the group has other privileges.
        binding.llHighVipRights.isVisible = !group?.other_privilege.isNullOrEmpty()
        otherPrivilegeAdapter.setList(group?.other_privilege)
        privilegeAdapter.setList(group?.privilege)
        paymentAdapter.setList(group?.payments)
    }

    //region 会员特权
    private val privilegeAdapter: PrivilegeAdapter by lazy { PrivilegeAdapter() }

    private val otherPrivilegeAdapter: OtherPrivilegeAdapter by lazy { OtherPrivilegeAdapter() }
    //endregion

    //region 支付
    private val paymentAdapter by lazy {
        PaymentAdapter(this).apply {
            setOnItemClickListener { _, _, _ ->
                notifyDataSetChanged()
            }
        }
    }
    //endregion

    //region 计时器
    private val countdownTimer by lazy { VipCountdownTimer(this, countdownMillis) }

    private var countdownMillis: Long = 0
    //endregion

    override fun initView() {
        // The title bar starts fully transparent and fades in as the page scrolls.
        setTitleAlpha(0)
        val clieckWrpper = object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View) {
                val retVal = System.currentTimeMillis() - lastClickTime
                lastClickTime = System.currentTimeMillis()
                // Same 1000 ms debounce. The timestamp is updated even on ignored taps.
                if (retVal < 1000) return
                ChatActivity.startCustomerService(requireContext())
            }
        }

        binding.online.setOnClickListener(clieckWrpper)
        // View.OnScrollChangeListener needs API 23. Below that, the title stays transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.nsvVip.setOnScrollChangeListener(object : View.OnScrollChangeListener {
                override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                    // Alpha is scrollY / 2, so 100 px gives 50 and full opacity is reached at 510
                    // px.
                    if (scrollY / 2.0f > 255) {
                        setTitleAlpha(255)
                    } else {
                        setTitleAlpha((scrollY / 2.0f).toInt())
                    }
                }
            })
        }
    }

    private fun setTitleAlpha(alpha: Int) {
        val hostActivity = activity
        // Does nothing unless hosted by VipActivity, which owns the title backgrounds.
        if (hostActivity is VipActivity) {
            val highVip = isHighVip
            val clamped = if (alpha < 0) 0 else if (alpha > 255) 255 else alpha
            val activityBinding = hostActivity.binding
            // isHighVip decides which title background is tinted.
            if (highVip) {
                activityBinding.highVipTitleBg.setBackgroundColor(Color.argb(clamped, 242, 144, 47))
            } else {
                activityBinding.vipTitleBg.setBackgroundColor(Color.argb(clamped, 242, 144, 47))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        countdownTimer?.cancel()
    }
}
