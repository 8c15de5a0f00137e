/*
 * Lets the user pick a new avatar from a four-column grid of preset heads and submit it. onCreate
 * cancels any earlier head-image request, sets loading and starts a fresh "user/images" load whose
 * callbacks receive the view model. initData fills the adapter whenever pendingState emits a list.
 * The submit button sends the selected item through updateUserField, and updateResult chooses
 * between a success toast that closes the screen and an error state.
 */
package com.ralsatia.qz.ui.me.settings

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import api.ApiClient
import app.callback.EventRouter
import app.list.LoadImagesError
import app.list.LoadImagesSuccess
import app.list.NoOpBooleanHandler
import app.image.ImageLoader
import app.ui.ToastUtil
import util.DensityUtil
import outline.RoundCornerOutline
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.base.BaseViewModelActivity
import com.ralsatia.library_base.base.LoadingBean
import com.ralsatia.qz.app.MyApp
import com.ralsatia.qz.bean.response.HeadImageBean
import com.ralsatia.qz.databinding.ActivityAvatarBinding
import com.ralsatia.qz.ui.me.MeViewModel
import com.ralsatia.qz.witdget.itemdecoration.GridItemDecoration
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AvatarActivity : BaseViewModelActivity<ActivityAvatarBinding>() {
    private val portraitAdapter by lazy {
        HeadImageAdapter().apply {
            // Kind 7 moves the check mark and previews the picked head.
            setOnItemClickListener(EventRouter(this, this@AvatarActivity, 7))
        }
    }

    val viewModel: MeViewModel by viewModels()

    override fun initView() {
        // Shows the current avatar; with no signed-in user or no image, the loader gets an empty
        // string.
        ImageLoader.with(this).load(MyApp.currentUser()?.img ?: "").centerCrop().into(binding.ivAvatar)

        binding.rvContent.outlineProvider = RoundCornerOutline(14.0)
        binding.rvContent.clipToOutline = true
        binding.ivAvatarParent.outlineProvider = RoundCornerOutline(55.0)
        binding.ivAvatarParent.clipToOutline = true
        binding.ivAvatar.outlineProvider = RoundCornerOutline(46.0)
        binding.ivAvatar.clipToOutline = true

        binding.rvContent.adapter = portraitAdapter
        binding.rvContent.layoutManager = GridLayoutManager(this, 4)
        // The spacing gives 13 dp horizontal gaps and no vertical gap, and dp2px turns the 13 into
        // pixels for this device's density.
        binding.rvContent.addItemDecoration(
            GridItemDecoration.Builder(this)
                .color(R.color.transparent)
                .horSize(DensityUtil.dp2px(this, 13.0))
                .verSize(DensityUtil.dp2px(this, 0.0))
                .showHeadDivider(true).showLastDivider(true)
                .isExistHead(false).build())
    }

    override fun initData() {
        viewModel.pendingState.observe(this) {
            // pendingState must hold a MutableList of HeadImagesBean, because the cast throws for
            // any other type; each emitted list replaces the whole grid.
            portraitAdapter.setNewData(it as MutableList<HeadImageBean.HeadImagesBean>)
        }
        viewModel.updateResult.observe(this) { changed ->
            if (changed) {
                ToastUtil.show("更新头像成功")
                binding.submit.showSucceed()
                // finish runs one second after the succeed state is shown.
                GlobalScope.launch {
                    delay(1000L)
                    finish()
                }
            } else {
                binding.submit.showError()
                ToastUtil.show("更换失败")
            }
        }
        val submit = binding.submit
        var lastClickTime = 0L
        submit.setOnClickListener {
            // Ignore clicks within one second of the previous one
            val currentTimeMillis = System.currentTimeMillis()
            val interval = currentTimeMillis - lastClickTime
            // The time is stored even for ignored clicks, so taps every 600 ms (for example at
            // 5000 ms then 5600 ms) keep getting dropped; the first tap always passes because the
            // start value is 0.
            lastClickTime = System.currentTimeMillis()
            if (interval < 1000L) {
                return@setOnClickListener
            }
            // A negative position means no head has been picked yet, so nothing is sent.
            if (portraitAdapter.selectedPosition < 0) {
                return@setOnClickListener
            }
            viewModel.updateUserField(
                "img",
                portraitAdapter.getItem(portraitAdapter.selectedPosition).value,
                NoOpBooleanHandler.INSTANCE
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = viewModel
        // Cancels any head-image request still running before starting another, and keeps the new
        // job on the model so a later call can cancel it.
        model.cancelJob(model.headImagesJob)
        model.loading.value = LoadingBean(true)
        model.headImagesJob = ApiClient.loadWithDefaults(
            "user/images",
            HeadImageBean.HeadImagesBean::class.java,
            successCallback = LoadImagesSuccess(model),
            errorCallback = LoadImagesError(model))
    }

    override fun viewModelInstance(): MeViewModel = viewModel

    companion object
}
