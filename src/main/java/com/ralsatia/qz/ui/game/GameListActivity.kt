/*
 * Game list screen: a banner row built from the game_frame banners in the app config, above a
 * SearchResultFragment placed in frag_content. The banner is only set up when the config has a
 * banner list.
 */
package com.ralsatia.qz.ui.game

import android.view.View
import app.ui.BannerImageAdapter
import app.callback.CallbackDispatcher
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.base.BaseActivity
import com.ralsatia.qz.app.MyApp
import com.ralsatia.qz.bean.AdBean
import com.ralsatia.qz.databinding.ActivityGameListBinding
import com.youth.banner.indicator.RectangleIndicator

class GameListActivity : BaseActivity<ActivityGameListBinding>() {
    /**
     * The config is read on first access through banners, then cached.
     */
    val bannersLazy = lazy {
        MyApp.accessor.getConfig().game_frame.banners
    }

    override fun initData() {
        // Uses replace rather than add, so running initData again still leaves one fragment in
        // frag_content.
        supportFragmentManager.beginTransaction()
            .replace(R.id.frag_content, SearchResultFragment())
            .commit()
    }

    override fun initView() {
        // With null banners, the banner view is left unconfigured and never started.
        banners?.let { bs ->
            binding.banner.also { b ->
                b.addBannerLifecycleObserver(this)
                // Each page shows the content of its AdBean, in list order.
                b.setAdapter(
                    BannerImageAdapter(
                        this,
                        bs.map { it.content },
                        0.0F,
                        5.0
                    )
                )
                b.setOnBannerListener(CallbackDispatcher(this, 14))
                b.setIndicator(RectangleIndicator(this))
                // Starts only after the lifecycle observer, adapter, listener and indicator are in
                // place.
                b.start()
            }
        }
    }

    override fun onRightClick(view: View?) {
    }

    override fun onTitleClick(view: View?) {
    }

    val banners: List<AdBean>?
        get() {
            return bannersLazy.value
        }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
