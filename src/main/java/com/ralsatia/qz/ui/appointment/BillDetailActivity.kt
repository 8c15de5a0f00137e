/*
 * Shows one order fetched by id from "yp/orderDetail". It fills the cover, price, seller and
 * order-number views from the returned YpBillBean and wires buttons for buying, following,
 * chatting, opening the seller's page and posting a comment. The loaded bean is kept in ypBill,
 * and every button handler except commenting does nothing until that load has succeeded. Requests
 * go through ApiClient.postWithDefaults. The load job is cancelled before a reload and on destroy,
 * so a late reply cannot update this screen.
 */
package com.ralsatia.qz.ui.appointment

import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiClient
import com.ralsatia.library_base.base.BaseActivity
import com.ralsatia.qz.app.MyApp
import com.ralsatia.qz.bean.response.LoveResponse
import com.ralsatia.qz.bean.response.YpBillBean
import com.ralsatia.qz.databinding.ActivityBillDetailBinding
import com.ralsatia.qz.ui.chat.ChatActivity
import com.ralsatia.qz.ui.userhome.UserHomeActivity
import app.yp.ContentAdapter
import app.yp.BillDetailShowDialogAction
import ext.isYes
import image.ImageLoader
import kotlinx.coroutines.Job
import utils.ToastUtil

// Ignores a click that comes within a second of the previous one
private inline fun View.setThrottledClickListener(crossinline action: () -> Unit) {
    // lastClickTime starts at 0, so the first click always runs; each listener set through this
    // function keeps its own copy.
    var lastClickTime = 0L
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        val elapsed = currentTimeMillis - lastClickTime
        // The time is stored even for ignored clicks, so taps kept under a second apart are all
        // dropped until there is a one-second pause.
        lastClickTime = System.currentTimeMillis()
        if (elapsed < 1000L) {
            return@setOnClickListener
        }
        action()
    }
}

class BillDetailActivity : BaseActivity<ActivityBillDetailBinding>() {

    companion object {}

    /**
     * The order id is read with getString("id"), and initView closes the screen when it is null or
     * empty.
     */
    private val detailId by lazy {
        getString("id")
    }
    /**
     * This stays null until loadDetail's reply arrives; the click handlers use ?.run, so taps
     * before then are silently ignored.
     */
    private var ypBill: YpBillBean? = null
    private var loadJob: Job? = null
    private val userInfo by lazy {
        MyApp.getUserInfo()
    }

    override fun initData() {
        binding.doBuy.setThrottledClickListener {
            ypBill?.run {
                YpDetailActivity.launch(this@BillDetailActivity, yp_id)
            }
        }

        binding.btnFollow.setThrottledClickListener {
            ypBill?.run {
                user?.run {
                    // Sends the seller's user id, and the reply's status replaces has_follow on
                    // the loaded user, so the button shows the server's state rather than a local
                    // toggle.
                    ApiClient.postWithDefaults("user/doFollow", LoveResponse::class.java, hashMapOf<String, Any?>("id" to id), {
                        has_follow = it?.status
                        // The button is selected only for exactly "y"; a null or any other status
                        // shows the unfollowed label.
                        binding.btnFollow.isSelected = has_follow?.isNotEmpty() == true && has_follow == "y"
                        binding.btnFollow.text =  if (binding.btnFollow.isSelected ) "已关注" else "关注"
                    })
                }
            }
        }

        binding.btnOnline.setThrottledClickListener {
            ypBill?.run {
                ChatActivity.start(this@BillDetailActivity, user.id, user.nickname)
            }
        }

        binding.ivAvatar.setThrottledClickListener {
            ypBill?.run {
                UserHomeActivity.start(this@BillDetailActivity, user.id)
            }
        }

        binding.doComment.setThrottledClickListener {
            val content = binding.edComment.text.toString()
            // Empty text is never sent, and the reply is handed to BillDetailShowDialogAction
            // built with this activity.
            if (content.isNotEmpty()) {
                ApiClient.postWithDefaults(
                    "comment/doComment", LoveResponse::class.java, hashMapOf<String, Any?>(
                        "id" to detailId,
                        "content" to content
                    ), BillDetailShowDialogAction(this)
                )
            } else {
                ToastUtil.show("请输入完整信息")
            }
        }
    }

    override fun initView() {
        // Without an id there is nothing to load, so the screen closes before any view is set up
        // or any request is sent.
        if (detailId.isNullOrEmpty()) {
            ToastUtil.show("订单异常")
            finish()
            return
        }
        // Commenting is enabled only when is_cert is exactly "n", so a null userInfo leaves it
        // disabled, while the contact row and the follow button are shown for any value but "y".
        binding.edComment.isEnabled = userInfo?.is_cert == "n"
        binding.llContact.visibility =
            if (userInfo?.is_cert == "y") View.GONE else View.VISIBLE
        binding.btnFollow.visibility =
            if (userInfo?.is_cert == "y") View.GONE else View.VISIBLE
        loadDetail()
    }

    private fun loadDetail() {
        // Cancels any earlier load so that only one reply can write to the views.
        cancelJob(loadJob)
        loadJob = ApiClient.postWithDefaults(
            "yp/orderDetail",
            YpBillBean::class.java,
            hashMapOf<String, Any?>(
                "id" to detailId
            ),
            {
                it?.run {
                    this@BillDetailActivity.ypBill = it

                    ImageLoader.with(context).load(img).centerCrop().roundedCorners(5).into(binding.ivCover)
                    binding.tvTitle.text = name
                    binding.tvPrice.text = price
                    binding.tvTips.text = offline_price_tips
                    binding.tvContact.text = contact

                    // When commenting is closed but an earlier comment exists, that comment is
                    // shown read-only in the edit box.
                    if (!can_comment.isYes() && !comment_content.isNullOrEmpty()) {
                        binding.edComment.setText(comment_content)
                        binding.edComment.isEnabled = false
                        binding.doComment.visibility = View.GONE
                    }
                    // This line sets the comment button's final visibility from can_comment alone.
                    binding.doComment.visibility = if (can_comment.isYes()) View.VISIBLE else View.GONE
                    binding.doBuy.visibility = if (can_buy.isYes()) View.VISIBLE else View.GONE

                    user?.run {
                        ImageLoader.with(context).load(img).circleCrop().into(binding.ivAvatar)
                        binding.tvName.text = nickname
                        binding.tvAddress.text = address

                        binding.btnFollow.isSelected = has_follow.isYes()
                        binding.btnFollow.text =  if (has_follow.isYes()) "已关注" else "关注"

                        binding.rvTag.layoutManager = LinearLayoutManager(binding.rvTag.context).apply {
                            orientation = RecyclerView.HORIZONTAL
                        }
                        binding.rvTag.adapter = ContentAdapter(tags, 0)
                    }

                    // The text starts with a three-character label, then the order number, a
                    // newline and a five-character label.
                    val sn = "单号：$order_sn\n下单时间：$created_time"

                    val textBuilder = SpannableStringBuilder(sn)
                    val colorSpan1 = ForegroundColorSpan(Color.parseColor("#ffffff"))
                    // Colours the first label, which spans indices 0 to 3.
                    textBuilder.setSpan(colorSpan1, 0, 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

                    val colorSpan2 = ForegroundColorSpan(Color.parseColor("#ffffff"))
                    // The second label starts after the 3 label characters, the order number and
                    // the newline, hence length + 4 to length + 9; with a 10-character order
                    // number the span covers 14 to 19.
                    textBuilder.setSpan(
                        colorSpan2,
                        order_sn.length + 4,
                        order_sn.length + 9,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    binding.tvBase.text = textBuilder
                }
            },
            { }
        )
    }

    fun dismissBill() = finish()

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending load so its callback does not touch views after the activity is
        // destroyed.
        cancelJob(loadJob)
    }

    override fun onRightClick(view: View) {
        super.onRightClick(view)
        // Opens a chat with the fixed id "-1" and a fixed title, not a chat with the seller.
        val intent = Intent(this, ChatActivity::class.java)
        intent.putExtra("KEY_CHAT_ID", "-1")
        intent.putExtra("KEY_CHAT_TITLE", "在线客服")
        startActivity(intent)
    }
}
