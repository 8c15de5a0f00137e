/*
 * Shows VIP membership groups in a banner, each with its privileges and payment channels, and
 * orders the chosen group. initData loads the VIP data once and keeps it in
 * VipViewModel.cachedVip. vipLiveData then drives bindGroups, which picks the base or other group
 * list by the isHighVip argument and fills the banner. Swiping the banner sets selectedGroup and
 * refreshes the adapters through showGroup, and the pay button orders that group with the selected
 * channel. successLiveData closes the progress dialog, and scrolling fades in the host
 * VipActivity's title background.
 */
package app.list

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import api.ApiClient
import app.callback.CallbackDispatcher
import app.ext.startPay
import app.ui.PaymentAdapter
import app.widget.ToastUtil
import com.ralsatia.library_base.base.BaseViewModel
import com.ralsatia.library_base.base.BaseViewModelBindingFragment
import com.ralsatia.library_base.base.LoadingBean
import com.ralsatia.qz.bean.response.PayBean
import com.ralsatia.qz.bean.response.VipBean
import com.ralsatia.qz.bean.response.VipGroupBean
import com.ralsatia.qz.databinding.FragmentVipBinding
import com.ralsatia.qz.ui.chat.ChatActivity
import com.ralsatia.qz.ui.me.ExchangeActivity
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
        // Any earlier load is cancelled first, so two requests never race to fill vipLiveData.
        viewModel.cancelJob(viewModel.loadJob)
        // cachedVip is read through the VipViewModel type, not an instance, so after one
        // successful load later fragments skip the request and reuse the data.
        if (VipViewModel.cachedVip != null) {
            viewModel.vipLiveData.value = VipViewModel.cachedVip
        } else {
            viewModel.loading.value = LoadingBean(true, "加载中", true)
            viewModel.loadJob = ApiClient.postWithDefaults(
                url = "user/vip",
                modelClz = VipBean::class.java,
                success = {
                    viewModel.loading.value = LoadingBean(false)
                    VipViewModel.cachedVip = it
                    viewModel.vipLiveData.value = it
                },
                error = LoadingErrorHandler(viewModel)
            )
        }
        viewModel.vipLiveData.observe(this@VipFragment) { data ->
            bindGroups(if (isHighVip) data?.other_group else data?.base_group)
        }
        viewModel.successLiveData.observe(this@VipFragment) { retval ->
            hideDialog()
            // The dialog is dismissed for every result, but the page finishes only on true.
            if (retval == true) {
                requireActivity().finish()
            }
        }
        viewModel.successLiveData.observe(this@VipFragment, CallbackDispatcher(this@VipFragment, 1))
    }

    private fun bindGroups(groups: List<VipGroupBean>?) {
        if (groups.isNullOrEmpty()) return
        binding.banner.adapter = VipGroupBannerAdapter(requireActivity(), groups)
        binding.banner.setOnBannerListener { data, position ->
        }
        binding.tvDesc.text = groups.first().description ?: ""
        binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Tracking the visible page keeps pay() ordering the group the user is looking at.
                selectedGroup = groups[position]
                showGroup(selectedGroup)
                binding.tvDesc.text = groups[position].description ?: ""

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        binding.banner.setBannerGalleryEffect(82, 82, 18, 0.82f)
        binding.banner.isAutoLoop(false)
        // Preselecting the first group lets pay() work before any swipe.
        selectedGroup = groups.first()
        // end_time is read as seconds, so "90" gives 90000 ms. A blank or non-numeric value gives
        // 0, which hides the countdown group and starts no timer.
        val endMillis = (groups.first().end_time.toLongOrNull() ?: 0L) * 1000
        binding.group.isVisible = endMillis != 0L
        if (endMillis != 0L) {
            // countdownTimer is lazy and takes countdownMillis when it is first touched, so the
            // value must be set before start() runs.
            countdownMillis = endMillis
            countdownTimer.start()
        }
        showGroup(selectedGroup)
    }

    private fun showGroup(group: VipGroupBean?) {
        val level = group?.level?.toIntOrNull() ?: 1
        binding.llHighVipRights.isVisible = !group?.other_privilege.isNullOrEmpty()
        otherPrivilegeAdapter.setList(group?.other_privilege)
        privilegeAdapter.setList(group?.privilege)
        // The first payment channel is preselected, as in the wallet's pay dialog.
        paymentAdapter.selectedPosition = if (group?.payments.isNullOrEmpty()) -1 else 0
        paymentAdapter.setList(group?.payments)
    }

    /** Orders the shown group with the chosen channel, then hands the unpaid order to startPay. */
    private fun pay() {
        val group = selectedGroup ?: return
        // getOrNull turns an out-of-range position such as -1 into null instead of throwing.
        val payment = paymentAdapter.data.getOrNull(paymentAdapter.selectedPosition)
        if (payment == null) {
            ToastUtil.show("没有支付渠道")
            return
        }
        PaymentDialogAction(this).invoke()
        ApiClient.postWithDefaults(
            "user/doVip",
            PayBean::class.java,
            mapOf("group_id" to group.id, "payment_id" to payment.payment_id),
            onSuccess = {
                // The order stays unpaid until the server learns otherwise: VIP is never granted here.
                hideDialog()
                startPay(requireActivity(), it, PaymentTipAction.INSTANCE)
            },
            onError = {
                LoadingErrorHandler(viewModel).invoke(it)
                viewModel.successLiveData.value = false
            }
        )
    }

    //region 会员特权
    private val privilegeAdapter: PrivilegeAdapter by lazy { PrivilegeAdapter() }

    private val otherPrivilegeAdapter: OtherPrivilegeAdapter by lazy { OtherPrivilegeAdapter() }
    //endregion

    //region 支付
    private val paymentAdapter by lazy {
        PaymentAdapter().apply {
            setOnItemClickListener { _, _, position ->
                selectedPosition = position
                // The whole list is redrawn because both the old and the new selected rows change.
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
        // The title background starts fully transparent and only appears through scrolling.
        setTitleAlpha(0)
        val clieckWrpper = object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View) {
                // lastClickTime starts at 0, so the first tap always passes. Each tap resets the
                // time, so steady tapping under one second apart keeps being ignored.
                val retVal = System.currentTimeMillis() - lastClickTime
                lastClickTime = System.currentTimeMillis()
                if (retVal < 1000) return
                ChatActivity.startCustomerService(requireContext())
            }
        }

        binding.online.setOnClickListener(clieckWrpper)
        binding.rvVipRights.adapter = privilegeAdapter
        binding.rvHighVipRights.adapter = otherPrivilegeAdapter
        binding.rvPayTypes.adapter = paymentAdapter
        binding.btnPay.setOnClickListener { pay() }
        binding.btnExchange.setOnClickListener { startActivity(Intent(requireContext(), ExchangeActivity::class.java)) }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.nsvVip.setOnScrollChangeListener(object : View.OnScrollChangeListener {
                override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                    // Alpha is half the scroll offset: scrollY 300 gives 150, and anything past
                    // 510 stays fully opaque at 255.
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
        // The fade runs only when the host is a VipActivity. Inside other hosts this does nothing.
        if (hostActivity is VipActivity) {
            val highVip = isHighVip
            // The value is clamped to 0..255, the valid range for Color.argb alpha.
            val clamped = if (alpha < 0) 0 else if (alpha > 255) 255 else alpha
            val activityBinding = hostActivity.binding
            // High-VIP pages fade a different title view, but both use the same orange tint.
            if (highVip) {
                activityBinding.highVipTitleBg.setBackgroundColor(Color.argb(clamped, 242, 144, 47))
            } else {
                activityBinding.vipTitleBg.setBackgroundColor(Color.argb(clamped, 242, 144, 47))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The countdown is stopped with the fragment so it does not keep ticking after
        // destruction.
        countdownTimer?.cancel()
    }
}
