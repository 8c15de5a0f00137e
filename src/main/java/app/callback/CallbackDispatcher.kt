/*
 * Routes many UI callbacks through one class: each instance pairs a target object with an integer
 * kind, and every listener method casts the target to the type that kind implies. Item clicks,
 * LiveData updates and tab labelling switch on kind. Scan results, refreshes, bottom navigation
 * and banner clicks ignore kind and always assume a single target type. A mismatch between kind
 * and target fails with a ClassCastException at callback time, so the creator must pass a matching
 * pair. Case 6 of onChanged builds a second instance with kind 24, which onConfigureTab handles in
 * its else branch.
 */
package app.callback

import app.ui.MenuAdapter
import android.app.Activity
import android.content.Intent
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.base.LoadingBean
import com.ralsatia.qz.app.MyApp
import com.ralsatia.qz.bean.AdBean
import com.ralsatia.qz.bean.MenuBean
import com.ralsatia.qz.bean.SystemInfoBean
import com.ralsatia.qz.bean.response.ComicsBean
import com.ralsatia.qz.bean.response.TagBean
import com.ralsatia.qz.bean.response.VideoDetailBean
import com.ralsatia.qz.ui.MainActivity
import com.ralsatia.qz.ui.game.GameListActivity
import com.ralsatia.qz.ui.me.MeViewModel
import com.ralsatia.qz.ui.me.VipActivity
import com.ralsatia.qz.ui.me.buy.BuyActivity
import com.ralsatia.qz.ui.me.collect.CollectActivity
import com.ralsatia.qz.ui.me.history.HistoryActivity
import com.ralsatia.qz.ui.me.settings.ModifyInfoActivity
import com.ralsatia.qz.ui.me.settings.PhoneActivity
import com.ralsatia.qz.ui.me.settings.ScanActivity
import com.ralsatia.qz.ui.mh.ChapterDetailActivity
import com.ralsatia.qz.ui.mh.MhActivity
import com.ralsatia.qz.ui.search.MhResultActivity
import com.ralsatia.qz.ui.search.SearchMhActivity
import com.ralsatia.qz.ui.splash.SplashActivity
import com.ralsatia.qz.ui.video_detail.VideoDetailActivity
import com.ralsatia.qz.ui.video_detail.VideoViewModel
import com.youth.banner.listener.OnBannerListener
import common.LinkRouter
import app.widget.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import info.AppInfo
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.CdnConfig
import app.list.AnimationFragmentFactory as MeFragment
import app.list.VipFragment
import paging.PagedLoader
import scan.OnScanResultCallback
import util.compareVersion
import common.mmkv
import config.StorageInfo
import video.VideoRefresher
import city.YpFilterFragment
import app.ui.BlockAdapter
import app.ui.TagAdapter2
import app.ui.debounce.ButtonUtils

/**
 * Shared listener whose behaviour is chosen by [kind]; [target] is the object the callback acts on.
 */
class CallbackDispatcher(@JvmField val target: Any, @JvmField val kind: Int) :
    OnItemClickListener, BottomNavigationView.OnNavigationItemSelectedListener,
    SwipeRefreshLayout.OnRefreshListener, OnBannerListener<Any?>,
    TabLayoutMediator.TabConfigurationStrategy, OnScanResultCallback,
    Observer<Any?> {

    /**
     * Kind 8 opens comics, 9 searches by tag, 11 picks a filter category, 22 toggles reader
     * controls, and any other kind treats the target as the search screen and the clicked item as
     * a tag.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            8 -> {
                val comicsAdapter = target as BlockAdapter
                val bean = adapter.getItem(position) as ComicsBean
                // Items whose type contains "ad" carry their destination in description, which is
                // handed to LinkRouter; all other items open the comic screen by id.
                if (bean.type.contains("ad")) {
                    LinkRouter.open(view.context, bean.description)
                } else {
                    MhActivity.launcher.start(comicsAdapter.context, bean.id)
                }
            }
            9 -> {
                val tagAdapter = target as TagAdapter2
                // Disables the tapped view for a short while before launching, so repeated taps do
                // not start the result screen twice.
                ButtonUtils.disableTemporarily(view)
                val bean = adapter.getItem(position) as TagBean
                // The name is asserted non-null here, so a tag without a name throws instead of
                // launching.
                MhResultActivity.launcher.launch(tagAdapter.context, bean.name!!, "cartoon")
            }
            11 -> {
                val fragment = target as YpFilterFragment
                val menuAdapter = adapter as MenuAdapter
                // The selected index must be stored before notifyDataSetChanged so the redraw
                // shows the new highlight.
                menuAdapter.selectedPosition = position
                adapter.notifyDataSetChanged()
                // This only updates the request's category; nothing in this branch sends the
                // request.
                fragment.request.category_id = (menuAdapter.getItem(position) as MenuBean).id
            }
            22 -> {
                val activity = target as ChapterDetailActivity
                // Each tap flips the flag, and the header and bottom bar follow it; for example,
                // visible to hidden hides both. The menu row is hidden on every tap whatever the
                // flag.
                activity.controlsVisible = !activity.controlsVisible
                activity.binding.llMenu.visibility = View.GONE
                activity.binding.flHeader.visibility =
                    if (activity.controlsVisible) View.VISIBLE else View.GONE
                activity.binding.clBottom.visibility =
                    if (activity.controlsVisible) View.VISIBLE else View.GONE
            }
            else -> {
                val activity = target as SearchMhActivity
                val bean = adapter.getItem(position) as TagBean
                // Tags with a null name are skipped and start no search.
                bean.name?.let { it -> activity.search(it) }
            }
        }
    }

    /**
     * Returns the scanned text to the caller of ScanActivity under "SCAN_RESULT" with RESULT_OK,
     * then closes the screen; returning true reports that the result was handled.
     */
    override fun onScanResult(result: String?): Boolean {
        val activity = target as ScanActivity
        val intent = Intent()
        intent.putExtra("SCAN_RESULT", result)
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
        return true
    }
    override fun onRefresh() {
        // Moves to the next page before requesting, so a loader on page 1 asks for page 2; the
        // returned value must be a Job or the cast throws.
        val loader = target as PagedLoader
        loader.page++
        loader.job = loader.request() as Job
    }
    /**
     * Kind selects the observed data: 0 loading state, 1 to 4 Boolean success flags, 5 system info
     * for the splash screen, 6 video detail, and any other kind refreshes the current video.
     */
    override fun onChanged(value: Any?) {
        val empty = ""
        when (kind) {
            0 -> {
                val fragment = target as MeFragment
                val bean = value as LoadingBean
                // The refresh spinner stops only once loading has ended, and it is marked
                // successful.
                if (!bean.isLoading) {
                    fragment.binding.swipeLayout.finishRefresh(true)
                }
            }
            1 -> {
                val fragment = target as VipFragment
                if (value as Boolean) {
                    fragment.binding.btnPay.showSucceed()
                } else {
                    fragment.binding.btnPay.showError()
                }
            }
            2 -> {
                val viewModel = target as MeViewModel
                val success = value as Boolean
                // User info is fetched again whether or not the change succeeded; only the toast
                // depends on success.
                viewModel.fetchUserInfo()
                if (success) {
                    ToastUtil.show("修改成功")
                }
            }
            3 -> {
                val activity = target as ModifyInfoActivity
                val success = value as Boolean
                if (success) {
                    // A type of "1" gets the first message and any other type the second.
                    ToastUtil.show(if (activity.type == "1") "保存成功" else "绑定成功")
                    activity.binding.submit.showSucceed()
                    // Finishes the screen one second after success so the success state stays
                    // visible; the coroutine runs in GlobalScope and is not tied to the activity's
                    // lifecycle.
                    GlobalScope.launch {
                        delay(1000)
                        activity.finish()
                    }
                } else {
                    activity.binding.submit.showError()
                }
            }
            4 -> {
                val activity = target as PhoneActivity
                val success = value as Boolean
                if (success) {
                    activity.binding.submit.showSucceed()
                } else {
                    activity.binding.submit.showError()
                }
            }

            5 -> {
                val activity = target as SplashActivity
                val bean = value as SystemInfoBean
                // Stores the system info globally and in mmkv before any branch below can finish
                // the activity, so it is saved even when the app is blocked.
                CdnConfig.header = bean.cdn_header
                StorageInfo.email = bean.service_email
                MyApp.systemInfo = bean
                mmkv.encode("SYSTEM_INFO", bean)
                bean.token?.let { MyApp.updateToken(it) }

                // A saved token leads to login, and otherwise a device is created, but only when a
                // device id exists. This starts before the can_use check and runs even if the
                // screen then finishes.
                val token = activity.viewModel().savedToken()
                if (!token.isNullOrEmpty()) {
                    val model = activity.viewModel()
                    model.viewModelScope.launch { model.login() }
                } else {
                    if (activity.deviceId != "") {
                        val model = activity.viewModel()
                        model.viewModelScope.launch { model.createDevice() }
                    }
                }
                // A missing can_use closes the splash screen, and so does any value other than
                // "y", in the else branch below.
                if (bean.can_use == null) {
                    activity.finish()
                    return
                }
                if (bean.can_use!!.isNotEmpty() && bean.can_use == "y") {
                    // compareVersion returning -1 means the installed version is lower. The
                    // min_version check runs first and forces the update dialog (true); the
                    // version check only offers it (false). Each return stops the ad and
                    // main-screen steps.
                    if (!bean.min_version.isNullOrEmpty() && AppInfo.versionName()
                            .compareVersion(bean.min_version) == -1
                    ) {
                        activity.showUpdate(bean, true)
                        return
                    }
                    if (!bean.version.isNullOrEmpty() && AppInfo.versionName()
                            .compareVersion(bean.version) == -1
                    ) {
                        activity.showUpdate(bean, false)
                        return
                    }
                    // With no ad configured the app goes straight to the main screen.
                    if (bean.ad != null) {
                        activity.showAd(bean.ad!!)
                    } else {
                        activity.enterMain()
                    }
                } else {
                    activity.finish()
                    return
                }
            }
            6 -> {
                val activity = target as VideoDetailActivity
                val bean = value as VideoDetailBean?
                if (bean != null) {
                    activity.videoDetail = bean
                    // A null backup link becomes an empty string so the field is never null.
                    activity.backupLink = bean.backup_link ?: empty
                    // Titles must be set before attach, because the kind 24 mediator reads
                    // tabTitles by position while it builds the tabs.
                    activity.tabTitles = listOf("视频详情", "评论(${bean.comment})")
                    activity.links = bean.lines

                    activity.binding.apply {
                        TabLayoutMediator(tabLayout, vp, CallbackDispatcher(activity, 24))
                            .attach()
                        // With layer_type "vip", btn2 is shown and the price, rate tips and tvYJ
                        // are hidden. With "money" all four are shown. Any other value hides btn2
                        // and shows the other three.
                        btn2.visibility =
                            if (bean.layer_type == "vip" || bean.layer_type == "money") View.VISIBLE else View.GONE
                        tvYJ.visibility = if (bean.layer_type == "vip") View.GONE else View.VISIBLE
                        tvPrice2.visibility = if (bean.layer_type == "vip") View.GONE else View.VISIBLE
                        tvRateTips.visibility = if (bean.layer_type == "vip") View.GONE else View.VISIBLE
                        // Text is written only to views that stayed visible, so vip content never
                        // fills the price or rate fields.
                        if (tvPrice2.visibility == View.VISIBLE) {
                            tvPrice2.text = bean.money
                        }
                        if (tvRateTips.visibility == View.VISIBLE) {
                            tvRateTips.text = bean.rate_tips
                        }
                        "${if (bean.layer_type == "vip") "立即成为VIP畅享全站" else "购买观看完整版"}".also { btnType.text = it }
                    }
                }
            }

            else -> {
                val viewModel = target as VideoViewModel
                // Any unlisted kind treats the target as VideoViewModel and refreshes its current
                // video with the new value ignored.
                VideoRefresher.refresh(viewModel.currentVideo())
            }
        }
    }

    /**
     * Each kind reads the title list of its own screen by tab position; the position must lie
     * within that list. Kind 24, from the video detail screen, falls to the else branch.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            17 -> {
                val activity = target as VipActivity
                tab.text = activity.tabTitles[position]
            }
            18 -> {
                val activity = target as BuyActivity
                tab.text = activity.tabTitles[position]
            }
            19 -> {
                val activity = target as CollectActivity
                tab.text = activity.tabTitles[position]
            }
            20 -> {
                val activity = target as HistoryActivity
                tab.text = activity.titles[position]
            }

            else -> {
                val activity = target as VideoDetailActivity
                tab.text = activity.tabTitles[position]
            }
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val activity = target as MainActivity
        // Maps the four known menu ids to pages 0 to 3 and every other id, mine included, to page
        // 4; passing false switches pages without smooth scrolling.
        activity.binding.vp.setCurrentItem(
            when (item.itemId) {
                R.id.home -> 0
                R.id.original -> 1
                R.id.appointment -> 2
                R.id.topic -> 3
                else -> 4
            }, false
        )
        // The mine page uses light status bar text on a transparent bar, and every other page uses
        // dark text on white.
        if (item.itemId == R.id.mine) {
            ImmersionBar.with(activity).fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.transparent)
                .init()
        } else {
            ImmersionBar.with(activity).fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init()
        }
        // Returning true lets the navigation view mark the item as selected.
        return true
    }

    override fun OnBannerClick(o1: Any?, position: Int) {
        val activity = target as GameListActivity
        // Assumes the banner list is non-null and that its items at each clicked position are
        // AdBean; otherwise this throws.
        val ad = activity.banners!![position] as AdBean
        ad.link.let { LinkRouter.open(activity, it) }
    }

}
