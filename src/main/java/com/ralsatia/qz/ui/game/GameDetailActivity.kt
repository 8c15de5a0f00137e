/*
 * Shows one game's details, fetched by the id passed under "id". initData calls loadDetail, which
 * requests "play/detail", fills the cover, texts, screenshot list and parameters from the reply,
 * and keeps the reply in game for the buttons. Games with a download link show the play button.
 * The rest show the unlock and VIP buttons, where unlocking either buys with coins or opens the
 * VIP screen, depending on pay_type. loadJob holds the running request, so a reload or onDestroy
 * cancels it.
 */
package com.ralsatia.qz.ui.game

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import api.ApiClient
import com.gyf.immersionbar.ImmersionBar
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.base.BaseActivity
import com.ralsatia.library_base.widget.layout.status.StatusLayout
import com.ralsatia.qz.bean.response.HBean
import com.ralsatia.qz.bean.response.LoveResponse
import com.ralsatia.qz.databinding.ActivityGameDetailBinding
import com.ralsatia.qz.ui.me.VipActivity
import games.BuyGameCallback
import games.PlayGameClickListener
import image.ImageLoader
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import status.BaseActivityView

class GameDetailActivity : BaseActivity<ActivityGameDetailBinding>(), BaseActivityView {
    class GameDetailLauncher {
        /**
         * Puts the id under the same "id" key that gameId reads back; loadDetail needs it non-null
         * because of gameId!!.
         */
        fun start(context: Context, gameId: String?) {
            val intent = Intent(context, GameDetailActivity::class.java)
            intent.putExtra("id", gameId)
            context.startActivity(intent)
        }
    }

    override fun getStatusLayout(): StatusLayout = binding.statusLayout


    /**
     * Read lazily once, so the id stays fixed for the activity's life.
     */
    val gameId by lazy { getString("id") }
    val adapter by lazy { GameDetailAdapter(this) }
    var game: HBean? = null
    var loadJob: Job? = null
    override fun createStatusBarConfig(): ImmersionBar {
        return ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(true)
            .statusBarColor(R.color.transparent)
    }

    override fun initView() {
        ImmersionBar.setTitleBar(this, titleBar)
        ImmersionBar.setTitleBar(this, binding.toolbar)
        binding.rv.also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        binding.btnJs.setOnClickListener(PayClickListener(Ref.LongRef(), this))
        binding.btnJsAll.setOnClickListener(VipClickListener(Ref.LongRef(), this))
    }

    fun loadDetail() {
        showLoading(com.ralsatia.library_base.R.raw.loading_mh)
        // Cancels any earlier request first, so a retry from the error view doesn't leave two
        // replies filling the screen.
        cancelJob(loadJob)
        // On error, the error view's retry calls loadDetail again, which shows loading and
        // replaces this job.
        loadJob = ApiClient.postWithDefaults(
            "play/detail",
            HBean::class.java,
            hashMapOf("id" to gameId!!),
            success = {
                hideLoading()
                if (it != null) {
                    // A null reply only hides the loading view; nothing is filled in and game
                    // keeps its previous value.
                    game = it
                    // The play listener is built around this reply, so it is replaced on each
                    // successful load.
                    binding.btnGame.setOnClickListener(PlayGameClickListener(Ref.LongRef(), this, it))
                    ImageLoader.with(this).load(it.img_x).applyDefaultOptions().into(binding.ivCover)
                    // Same image as the cover, drawn again with rounded corners as the avatar.
                    ImageLoader.with(this).load(it.img_x).applyDefaultOptions().roundedCorners(5).into(binding.ivAvatar)
                    binding.tvName.text = it.title
                    binding.tvDes.text = it.description
                    binding.iconScore.text = it.score
                    adapter.setList(it.images)
                    binding.tvParams.text = it.params
                    // Two-line label: for example, money "30" gives "30金币" above "解锁该游戏".
                    binding.btnJs.text = "${it.money}金币\n解锁该游戏"
                    // A null or empty download_link means the game is locked, so the unlock and
                    // VIP buttons appear and play hides; any link flips all three.
                    if (it.download_link.isNullOrEmpty()) {
                        binding.btnJs.visibility = View.VISIBLE
                        binding.btnJsAll.visibility = View.VISIBLE
                        binding.btnGame.visibility = View.GONE
                    } else {
                        binding.btnJs.visibility = View.GONE
                        binding.btnJsAll.visibility = View.GONE
                        binding.btnGame.visibility = View.VISIBLE
                    }
                }
            },
            errCallback = {
                showError { loadDetail() }
            })
    }

    override fun initData() {
        loadDetail()
    }

    override fun onRightClick(view: View?) {
    }

    override fun onTitleClick(view: View?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a load still in flight once the screen is gone.
        cancelJob(loadJob)
    }

    private class PayClickListener(
        private val throttle: Ref.LongRef,
        private val activity: GameDetailActivity,
    ) : View.OnClickListener {
        override fun onClick(v: View) {

            // 防止快速点击
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = throttle.element
            // Same 1-second throttle as the crash screen's buttons: every tap, even a rejected
            // one, resets the timestamp.
            throttle.element = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime < 1000) {
                return
            }
            // Does nothing until loadDetail has stored a game.
            activity.game?.let {
                // Games with pay_type "money" are bought with coins through "play/doBuy", whose
                // reply goes to BuyGameCallback; any other pay_type opens the VIP screen instead.
                if (it.pay_type == "money") {
                    ApiClient.postWithDefaults(
                        "play/doBuy",
                        LoveResponse::class.java,
                        hashMapOf("id" to activity.gameId),
                        success = BuyGameCallback(activity))
                } else {
                    VipActivity.launcher.launch(activity)
                }
            }
        }
    }

    private class VipClickListener(
        private val throttle: Ref.LongRef,
        private val activity: GameDetailActivity,
    ) : View.OnClickListener {
        override fun onClick(v: View) {

            // 防止快速点击
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = throttle.element
            throttle.element = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime < 1000) {
                return
            }
            // Opens the VIP screen whether or not the game has loaded.
            VipActivity.launcher.launch(activity)
        }
    }

    companion object {
        val launcher = GameDetailLauncher()

        /**
         * Lets callers write GameDetailActivity.start(...) without going through launcher.
         */
        fun start(context: Context, gameId: String?) = launcher.start(context, gameId)
    }
}
