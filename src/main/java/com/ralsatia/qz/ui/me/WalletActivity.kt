/*
 * Shows the point balance and a three-column grid of products loaded from "user/recharge" with
 * type "point". The request runs on every onResume and cancels any request still pending. Success
 * fills the balance, products and tips; failure shows an error view whose retry calls loadWallet
 * again. Product taps go through EventRouter, the online-service button opens the customer service
 * chat, and the title bar's right button opens WalletBillActivity.
 */
package com.ralsatia.qz.ui.me

import app.ui.PaymentAdapter
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import api.ApiClient
import app.callback.EventRouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.base.BaseActivity
import com.ralsatia.library_base.widget.layout.status.StatusLayout
import com.ralsatia.qz.bean.response.ProductBean
import com.ralsatia.qz.bean.response.WalletBean
import com.ralsatia.qz.databinding.ActivityWalletBinding
import com.ralsatia.qz.ui.chat.ChatActivity
import com.ralsatia.qz.witdget.itemdecoration.GridItemDecoration
import kotlinx.coroutines.Job
import status.BaseActivityView
import util.DensityUtil

class WalletActivity : BaseActivity<ActivityWalletBinding>(), BaseActivityView {
    companion object {
        /** The launcher under the name its callers use (WalletActivity.launcher.launch). */
        @JvmField
        val launcher = this

        fun launch(context: Context) {
            context.startActivity(Intent(context, WalletActivity::class.java))
        }
    }

    @JvmField
    var wallet: WalletBean? = null

    /** The pay dialog's payment channels. */
    @JvmField
    val headerState = lazy { PaymentAdapter() }

    val payAdapter get() = headerState.value

    private val productAdapter: BaseQuickAdapter<ProductBean, BaseViewHolder> by lazy {
        WalletProductAdapter().apply {
            // Only taps on each item's llRoot view reach the child click listener.
            addChildClickViewIds(R.id.llRoot)
            // A tap selects the product and opens the pay dialog for it.
            setOnItemChildClickListener(EventRouter(this, this@WalletActivity, 0))
        }
    }

    private var loadJob: Job? = null

    override fun initView() {
        binding.apply {

            onlineService.setThrottledClickListener {
                ChatActivity.startCustomerService(this@WalletActivity)
            }

            // RecyclerView配置
            rv.apply {
                // 禁止嵌套滑动
                isNestedScrollingEnabled = false

                // Three products per row.
                layoutManager = GridLayoutManager(context, 3)
                adapter = getProductAdapter()
                // Guards against adding a second decoration if this runs again on the same view,
                // which would double the 8dp gaps.
                if (itemDecorationCount == 0) {
                    addItemDecoration(
                        GridItemDecoration.Builder(context)
                            .color(R.color.transparent)
                            .horSize(DensityUtil.dp2px(context, 8.0))
                            .verSize(DensityUtil.dp2px(context, 8.0))
                            .showHeadDivider(false)
                            .showLastDivider(false)
                            .isExistHead(false)
                            .build()
                    )
                }
            }
        }
    }

    override fun initData() {
        // Stays up until loadWallet's success handler calls dismiss or its error handler replaces
        // it with the error view.
        showLoading(com.ralsatia.library_base.R.raw.loading_mh)
    }

    private fun loadWallet() {
        // onResume calls this each time the screen returns, so only the newest request updates the
        // views.
        cancelJob(loadJob)
        loadJob = ApiClient.postWithDefaults(
            "user/recharge",
            WalletBean::class.java,
            mapOf("type" to "point"),
            onSuccess = { data ->
                dismiss()
                data?.let {
                    wallet = it
                    // A null balance shows as "0".
                    binding.tvBalance.text = it.balance ?: "0"
                    // Selects the first product before the list is bound; an empty or null list
                    // leaves the selection as it was.
                    if (!it.products.isNullOrEmpty()) getProductAdapter().selectedPosition = 0
                    // A null list empties the grid.
                    getProductAdapter().setList(it.products)
                    binding.tips.text = it.description ?: ""
                }
            },
            onError = {
                showError { loadWallet() }
            }
        )
    }

    /**
     * The cast holds because productAdapter is built as a WalletProductAdapter.
     */
    fun getProductAdapter() = productAdapter as WalletProductAdapter

    override fun onResume() {
        super.onResume()
        // Reloads whenever the screen comes back to the foreground.
        loadWallet()
    }

    /**
     * Supplies the layout that showLoading and showError draw their states into.
     */
    override fun getStatusLayout(): StatusLayout = binding.statusLayout

    /** The title bar's right "账单" opens the wallet's bill. */
    override fun onRightClick(view: View) {
        startActivity(Intent(this, WalletBillActivity::class.java))
    }
}

/** Ignores clicks that come less than one second after the previous click. */
private inline fun View.setThrottledClickListener(crossinline action: () -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        val elapsed = currentTimeMillis - lastClickTime
        lastClickTime = System.currentTimeMillis()
        if (elapsed < 1000L) return@setOnClickListener
        action()
    }
}
