/*
 * Shows the detail page for one item, chosen by the "id" extra that start puts on the intent.
 * initView embeds the comment list fragment and attaches the video, buy and chat click listeners.
 * initData shows a loading view and calls loadDetail, which posts "yp/detail" and fills every view
 * from the response. loadDetail also stores the response in detail, which the listeners and
 * onRightClick read, so those actions do nothing until a load has succeeded. detailJob tracks the
 * running detail request so that a reload or onDestroy can cancel it.
 */
package com.ralsatia.qz.ui.appointment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import action.BaseActivityView
import app.ui.BannerImageAdapter
import api.ApiClient
import app.common.VipResources
import app.dialogview.DialogBase
import util.DensityUtil
import image.ImageLoader
import app.widget.BaseDialog
import util.ToastUtil
import yp.BuyFailureCallback
import yp.BuySuccessCallback
import app.yp.CommentListFragment
import app.yp.ContentAdapter
import app.yp.DialogDismissClickListener
import app.yp.WalletClickListener
import app.yp.YpDetailPageChangeListener
import app.yp.YpFollowClickListener
import app.yp.YpGuideClickListener
import app.yp.YpUserHomeClickListener
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.R as BaseR
import com.ralsatia.library_base.base.BaseActivity
import com.ralsatia.library_base.widget.layout.status.StatusLayout
import com.ralsatia.library_base.widget.view.CommonButton
import com.ralsatia.qz.bean.response.LoveResponse
import com.ralsatia.qz.bean.response.YpDetailBean
import com.ralsatia.qz.databinding.ActivityYpDetailBinding
import com.ralsatia.qz.ui.chat.ChatActivity
import com.ralsatia.qz.ui.preview.PreviewVideoActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class YpDetailActivity : BaseActivity<ActivityYpDetailBinding>(), BaseActivityView {

    override fun getStatusLayout(): StatusLayout = binding.statusLayout

    override fun onTitleClick(view: View?) {
    }

    /**
     * Evaluated once, on first use, by passing the same "id" key that start writes into the intent
     * to getString.
     */
    private val idLazy = lazy { getString("id") }
    /**
     * The fragment is created on first access and gets the item id, or an empty string when the id
     * is null; initView is the first to access it.
     */
    private val commentFragmentLazy =
        lazy { CommentListFragment().apply { id = idLazy.value.orEmpty() } }

    /**
     * Holds the running "yp/detail" request so that the next loadDetail call and onDestroy can
     * cancel it.
     */
    private var detailJob: Job? = null
    /**
     * Cancels any detail request still running, so only the latest response fills the views. On
     * success it hides the loading view and, when the body is non-null, stores it in detail and
     * binds all fields. On failure it shows an error view whose click calls initData, which shows
     * the loading view again and retries.
     */
    fun loadDetail() {
        cancelJob(detailJob)
        detailJob = ApiClient.postWithDefaults(
            "yp/detail", YpDetailBean::class.java, hashMapOf(
                "id" to idLazy.value,
            ), {
                hideLoading()
                it?.apply {
                    detail = this
                    // The favorite icon is selected only when favorite_status equals "y"; a null
                    // status or any other value leaves it unselected.
                    titleBar?.rightView?.isSelected = favorite_status?.isNotEmpty() == true && favorite_status == "y"

                    binding.tvName.text = name
                    binding.tvAddress.text = "$address | $time_label"
                    binding.tvFavNum.text = favorite_str
                    binding.tvContact.text = contact
                    binding.tvGuide.text = yp_guide.name
                    binding.tvGuide.setOnClickListener(
                        YpGuideClickListener(Ref.LongRef(), this@YpDetailActivity, this)
                    )
                    binding.tvIntro.text = intro
                    binding.tvUserDes.text = user.description
                    // Four headings, each followed by its value and separated by blank lines. The
                    // span offsets below are summed from these same pieces, so changing a heading
                    // or a separator here means changing every offset that follows.
                    val b = "基本资料\n$base\n\n价格预览\n$spend\n\n所属类型\n$tags_1\n\n服务项目\n$tags_2"
                    val builder = SpannableStringBuilder(b)
                    // 设置基本资料部分的字体颜色
                    builder.setSpan(
                        ForegroundColorSpan(Color.parseColor("#ff0562")),
                        0,
                        "基本资料".length,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )

                    // 设置价格预览部分的字体颜色
                    builder.setSpan(
                        ForegroundColorSpan(Color.parseColor("#ff0562")),
                        "基本资料".length + base.length + 1,
                        "基本资料\n".length + base.length + "\n\n价格预览".length,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )

                    // 设置所属类型部分的字体颜色
                    builder.setSpan(
                        ForegroundColorSpan(Color.parseColor("#ff0562")),
                        "基本资料\n".length + base.length + "\n\n价格预览\n".length + spend.length,
                        "基本资料\n".length + base.length + "\n\n价格预览\n".length + spend.length + "\n\n所属类型".length,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )

                    // 设置服务项目部分的字体颜色
                    builder.setSpan(
                        ForegroundColorSpan(Color.parseColor("#ff0562")),
                        "基本资料\n".length + base.length + "\n\n价格预览\n".length + spend.length + "\n\n所属类型\n".length + tags_1.length,
                        "基本资料\n".length + base.length + "\n\n价格预览\n".length + spend.length + "\n\n所属类型\n".length + tags_1.length + "\n\n服务项目".length,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    binding.tvBase.text = builder

                    binding.tvDes.text = description
                    binding.tvCommentNum.text = "用户评价($comment)"

                    // Two lines: the deposit with its price, then the offline price tip. Only the
                    // first line is enlarged and coloured.
                    var price1 = "预约订金：$price_str\n$offline_price_tips"

                    val builder1 = SpannableStringBuilder(price1)

                    val fontSizeInSp = 16
                    // Converts 16sp to pixels and rounds to the nearest pixel. With a
                    // scaledDensity of 3.0, 16*3+0.5 = 48.5, which truncates to 48.
                    val fontSizeInPixels =
                        (fontSizeInSp * context.resources.displayMetrics.scaledDensity + 0.5f).toInt()
                    val absoluteSizeSpan = AbsoluteSizeSpan(fontSizeInPixels)
                    // With price_str "100", the size span covers 0..8, the whole first line.
                    builder1.setSpan(
                        absoluteSizeSpan, 0, "预约订金：$price_str".length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )

                    // 设置 "预约订金" 文本的颜色为白色
                    val whiteColor = Color.parseColor("#ffffff")
                    val colorSpan1 = ForegroundColorSpan(whiteColor)
                    // Only the four label characters turn white; the colon at index 4 keeps the
                    // view's default colour.
                    builder1.setSpan(colorSpan1, 0, "预约订金".length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

                    // 设置价格文本的颜色为 #ff0562
                    val pinkColor = Color.parseColor("#ff0562")
                    val colorSpan2 = ForegroundColorSpan(pinkColor)
                    // With price_str "100", the pink span covers 5..8, the digits after the colon.
                    builder1.setSpan(
                        colorSpan2,
                        "预约订金：".length,
                        "预约订金：$price_str".length,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    binding.tvPrice.text = builder1

                    val fileList = files
                    // For a video item, the last file is copied to the front, so the banner opens
                    // on it and the list grows by one.
                    if (type == "video") {
                        fileList.add(0, fileList.last())
                    }
                    binding.apply {
                        banner.apply {
                            addBannerLifecycleObserver(this@YpDetailActivity)
                            setAdapter(BannerImageAdapter(context, fileList))
                            addOnPageChangeListener(
                                YpDetailPageChangeListener(
                                    this@YpDetailActivity,
                                    fileList
                                )
                            )
                            // Auto-scrolling every 4000 ms starts only when there is at least one
                            // page.
                            if (fileList.isNotEmpty()) {
                                setLoopTime(4000L)
                                start()
                            }
                        }
                        // The counter starts at the first page; for a video item the count
                        // includes the copied file.
                        tvIndex.text = "1/${fileList.size}"
                        // The play button shows only for video items; VideoClickListener, attached
                        // in initView, handles its clicks.
                        video.visibility = if (detail?.type == "video") View.VISIBLE else View.GONE
                        user.apply {
                            ImageLoader.with(context).load(img).circleCrop().into(ivAvatar)
                            ivAvatar.setOnClickListener(
                                YpUserHomeClickListener(Ref.LongRef(), this@YpDetailActivity, this)
                            )
                            tvUserName.text = nickname
                            var vipIcon =
                                resources.getDrawable(VipResources.getVipIcon(level))
                            // setCompoundDrawables draws a drawable only within the bounds set on
                            // it, so the VIP icon is sized to 25x14 dp before it is attached at
                            // the end of the name.
                            vipIcon.setBounds(
                                0, 0, DensityUtil.dp2px(context, 25.0), DensityUtil.dp2px(context, 14.0)
                            )
                            tvUserName.setCompoundDrawables(null, null, vipIcon, null)
                            // The follow button is selected and labelled as followed only when
                            // has_follow equals "y".
                            btnFollow.isSelected = has_follow?.isNotEmpty() == true && has_follow == "y"
                            btnFollow.text = if (has_follow?.isNotEmpty() == true && has_follow == "y") "已关注" else "关注"
                            tvUserAddress.text = address
                            rvTag.apply {
                                layoutManager = LinearLayoutManager(context).apply {
                                    orientation = RecyclerView.HORIZONTAL
                                }
                                // The user's tags are shown in one horizontal row.
                                adapter = ContentAdapter(tags, 0)
                            }
                            btnFollow.setOnClickListener(
                                YpFollowClickListener(Ref.LongRef(), this@YpDetailActivity, this, binding)
                            )
                        }
                    }
                }
            }, {
                showError(View.OnClickListener { initData() })
            })
    }

    /**
     * Opens the video preview for the loaded item. Clicks less than one second apart are ignored.
     */
    private class VideoClickListener(private val activity: YpDetailActivity) : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View?) {
            // 1 秒内的重复点击不处理
            val currentTimeMillis = System.currentTimeMillis()
            // The interval is measured before lastClickTime is updated, and it is updated on
            // ignored clicks too. Taps at 0, 700 and 1400 ms therefore pass only the first,
            // because each later tap is 700 ms after the one before. The first tap always passes,
            // since lastClickTime starts at 0 and the interval equals the current epoch time.
            val interval = currentTimeMillis - lastClickTime
            lastClickTime = System.currentTimeMillis()
            if (interval < 1000L) {
                return
            }
            // Does nothing before a detail response has been stored.
            activity.detail?.apply {
                PreviewVideoActivity.launcher.launch(activity, video_path)
            }
        }
    }

    override fun initView() {
        // Puts the comment fragment into frag_content; commit applies the transaction
        // asynchronously.
        supportFragmentManager.beginTransaction()
            .replace(R.id.frag_content, commentFragmentLazy.value).commit()
        binding.apply {
            video.setOnClickListener(VideoClickListener(this@YpDetailActivity))
            btnYy.setOnClickListener(BuyClickListener(this@YpDetailActivity))
            ivOnlie.setOnClickListener(ChatClickListener(this@YpDetailActivity))
        }
    }

    /**
     * Also used as the retry action of the error view set in loadDetail.
     */
    override fun initData() {
        showLoading(BaseR.raw.loading_mh)
        loadDetail()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the request stops its callbacks from touching views after the activity is
        // destroyed.
        cancelJob(detailJob)
    }

    /**
     * Exposed as a plain field; written by loadDetail and onRightClick, read by the nested
     * listeners.
     */
    @JvmField
    var detail: YpDetailBean? = null

    /**
     * Toggles the favorite for the loaded item; before a load succeeds, nothing is sent. On
     * success, the returned status replaces favorite_status and again selects the icon only for
     * "y".
     */
    override fun onRightClick(view: View?) {
        super.onRightClick(view)
        detail?.apply {
            ApiClient.postWithDefaults(
                "yp/doFavorite", LoveResponse::class.java, mapOf("id" to id), {
                    this@YpDetailActivity.detail?.favorite_status = it?.status
                    titleBar?.rightView?.isSelected = this@YpDetailActivity.detail?.favorite_status?.isNotEmpty() == true && this@YpDetailActivity.detail?.favorite_status == "y"
                })
        }
    }

    /**
     * Buys the loaded item, or asks the user to top up when the balance is short. It uses the same
     * one-second click filter as VideoClickListener.
     */
    private class BuyClickListener(
        private val activity: YpDetailActivity
    ) : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View?) {
            // 1 秒内的重复点击不处理
            val currentTimeMillis = System.currentTimeMillis()
            val interval = currentTimeMillis - lastClickTime
            lastClickTime = System.currentTimeMillis()
            if (interval < 1000L) {
                return
            }
            activity.apply {
                detail?.apply {
                    // Balance and price are compared as floats. For example, balance "50" and
                    // price "80.5" give 50.0 < 80.5, so the top-up dialog opens and no order is
                    // posted.
                    if (user_balance.toFloat() < price.toFloat()) {
                        BaseDialog().apply {
                            customView = InsufficientBalanceDialog(activity)
                            refreshUI()
                            gravity = 1
                            // ARGB black with alpha 0xB3, about 70% opaque.
                            maskColor = 0xB3000000.toInt()
                            refreshUI()
                            // The dialog cannot be dismissed by back or by an outside tap, only by
                            // its own close button or the top-up button.
                            setCancelable(false)
                            show()
                        }
                    } else {
                        // The order is posted only when the balance covers the price;
                        // BuySuccessCallback and BuyFailureCallback handle the result.
                        ApiClient.postWithDefaults(
                            "yp/doBuy",
                            LoveResponse::class.java,
                            mapOf("id" to id),
                            BuySuccessCallback(activity),
                            BuyFailureCallback(activity))
                    }
                }
            }
        }

    }

    /**
     * Fills the shared dialog_yp_vip layout with the insufficient-balance text and wires its close
     * and top-up buttons to the dialog. Each lookup is null-safe, so a view missing from the
     * layout is skipped.
     */
    private class InsufficientBalanceDialog(
        private val activity: YpDetailActivity
    ) : DialogBase<BaseDialog>(R.layout.dialog_yp_vip) {
        override fun bindView(dialog: BaseDialog, view: View?) {
            view?.findViewById<TextView>(R.id.tvTitle)?.text = "余额不足"
            view?.findViewById<TextView>(R.id.tvContent)?.apply {
                text = "您的余额不足以支付订单，请充值足额的金币后再来下单吧！"
                setTextColor(activity.getColor(R.color.text_title_sub_color))
            }
            view?.findViewById<ImageView>(R.id.btnClose)?.setOnClickListener(
                DialogDismissClickListener(Ref.LongRef(), dialog))
            view?.findViewById<CommonButton>(R.id.btn)?.apply {
                text = "去充值"
                setOnClickListener(
                    WalletClickListener(Ref.LongRef(), this, dialog))
            }
        }

    }

    /**
     * Opens a chat with the item's user only when can_chat equals "y"; otherwise it shows the
     * user's cant_chat_msg. It uses the same one-second click filter.
     */
    private class ChatClickListener(
        private val activity: YpDetailActivity
    ) : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View?) {
            // 1 秒内的重复点击不处理
            val currentTimeMillis = System.currentTimeMillis()
            val interval = currentTimeMillis - lastClickTime
            lastClickTime = System.currentTimeMillis()
            if (interval < 1000L) {
                return
            }
            activity.apply {
                detail?.user?.apply {
                    if (can_chat?.isNotEmpty() == true && can_chat == "y") {
                        // The chat is keyed by the user's id and nickname, not by the item id.
                        ChatActivity.start(activity, id, nickname)
                    } else {
                        ToastUtil.show(cant_chat_msg)
                    }
                }
            }
        }

    }

    companion object {
        /**
         * Puts the item id under the "id" key that idLazy reads; a null id is stored as-is.
         */
        fun start(context: Context, id: String?) {
            val intent = Intent(context, YpDetailActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }

        /**
         * Same as start.
         */
        fun launch(context: Context, id: String?) = start(context, id)
    }

}
