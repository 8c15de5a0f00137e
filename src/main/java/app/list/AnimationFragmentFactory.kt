/*
 * Profile screen fragment that fills its header and rows from a UserInfoBean and wires each row to
 * the screen it opens. showUser renders the user from two places: the copy cached in
 * MyApp.accessor, shown at once in initView, and every value of viewModel.userInfoLive. The update
 * row compares the installed version with the cached system info. If the system info is newer, it
 * downloads through the shared ApkDownloader into a progress dialog. installApk installs a file
 * path its caller hands in.
 */
package app.list

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.fragment.app.viewModels
import app.callback.CallbackDispatcher
import app.common.VipResources
import app.download.ApkDownloader
import app.image.ImageLoader
import app.widget.ToastUtil
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.base.BaseViewModel
import com.ralsatia.library_base.base.BaseViewModelBindingFragment
import com.ralsatia.qz.app.MyApp
import com.ralsatia.qz.bean.UserInfoBean
import com.ralsatia.qz.databinding.FragmentMeBinding
import com.ralsatia.qz.ui.appointment.YpBillActivity
import com.ralsatia.qz.ui.chat.ChatActivity
import com.ralsatia.qz.ui.chat.MsgHomeActivity
import com.ralsatia.qz.ui.home.ReserveActivity
import com.ralsatia.qz.ui.me.AppStoreActivity
import com.ralsatia.qz.ui.me.FansActivity
import com.ralsatia.qz.ui.me.MeViewModel
import com.ralsatia.qz.ui.me.ShareActivity
import com.ralsatia.qz.ui.me.TxActivity
import com.ralsatia.qz.ui.me.VipActivity
import com.ralsatia.qz.ui.me.WalletActivity
import com.ralsatia.qz.ui.me.buy.BuyActivity
import com.ralsatia.qz.ui.me.collect.CollectActivity
import com.ralsatia.qz.ui.me.history.HistoryActivity
import com.ralsatia.qz.ui.me.settings.ModifyInfoActivity
import com.ralsatia.qz.ui.me.settings.SettingsActivity
import com.ralsatia.qz.ui.me.sign_in.SignInActivity
import common.LinkRouter
import config.StorageInfo
import info.AppInfo
import installer.FileInstaller
import java.io.File
import kotlin.jvm.internal.Ref
import util.compareVersion

/**
 * The "me" page (main page 4): the user's header, share task and the rows that open the member
 * screens. Pull to refresh asks user/info with loading; every resume fetches it silently.
 */
class AnimationFragmentFactory : BaseViewModelBindingFragment<FragmentMeBinding>() {
    private val viewModel: MeViewModel by viewModels()
    /**
     * One LongRef is shared by every UsernameCopyListener that showUser builds, so the click time
     * kept there carries over when a later user update replaces the listener.
     */
    private val copyClickTime = Ref.LongRef()

    override fun viewModelInstance(): BaseViewModel = viewModel

    override fun initView() {
        binding.swipeLayout.setOnRefreshListener { viewModel.requestUserInfo() }
        // Kind 0 ends the pull-to-refresh once loading is over.
        viewModel.loading.observe(this, CallbackDispatcher(this, 0))
        viewModel.userInfoLive.observe(this) { showUser(it) }
        // Shows the cached user before any fetch answers; skipped when nothing is cached.
        MyApp.accessor.getUserInfo()?.let { showUser(it) }
        binding.stbAccount.setOnClickListener(IdCardOpenListener(this))
        binding.ivSettings.setOnClickListener { open(SettingsActivity::class.java) }
        binding.btnVip.setOnClickListener { VipActivity.launch(requireContext()) }
        binding.stbGroup.setOnClickListener { VipActivity.launch(requireContext()) }
        binding.btnShare.setOnClickListener { ShareActivity.start(requireContext()) }
        binding.stbBalance.setOnClickListener { WalletActivity.launch(requireContext()) }
        binding.stbBuy.setOnClickListener { open(BuyActivity::class.java) }
        binding.stbCollect.setOnClickListener { open(CollectActivity::class.java) }
        binding.stbHistory.setOnClickListener { open(HistoryActivity::class.java) }
        binding.stbReserve.setOnClickListener { open(ReserveActivity::class.java) }
        binding.stbAppstore.setOnClickListener { open(AppStoreActivity::class.java) }
        binding.stbJf.setOnClickListener { open(SignInActivity::class.java) }
        binding.stbOnline.setOnClickListener { ChatActivity.startCustomerService(requireContext()) }
        binding.stbFk.setOnClickListener { ChatActivity.startCustomerService(requireContext()) }
        binding.stbParent.setOnClickListener { ModifyInfoActivity.start(requireContext(), "2", "请输入邀请码") }
        binding.stbDd.setOnClickListener {
            // Falls back to "n" when no user is cached or its is_cert is null.
            YpBillActivity.start(requireContext(), MyApp.accessor.getUserInfo()?.is_cert ?: "n")
        }
        binding.stbUpdate.setOnClickListener { checkUpdate() }
        binding.ll1.setOnClickListener { open(FansActivity::class.java, "follow") }
        binding.ll2.setOnClickListener { open(FansActivity::class.java, "fans") }
        binding.ll3.setOnClickListener { open(MsgHomeActivity::class.java) }
        binding.ll4.setOnClickListener { open(TxActivity::class.java) }
        binding.stbUpdate.setRightText("v" + AppInfo.versionName())
        binding.tvEmail.text = StorageInfo.email
    }

    override fun onResume() {
        super.onResume()
        viewModel.fetchUserInfo()
    }

    private fun open(screen: Class<*>, type: String? = null) {
        // The "type" extra is put only when a type is given, as for the follow and fans rows.
        startActivity(Intent(requireContext(), screen).apply { type?.let { putExtra("type", it) } })
    }

    private fun showUser(user: UserInfoBean) {
        binding.apply {
            ImageLoader.with(this@AnimationFragmentFactory).load(user.img ?: "").circleCrop().into(ivAvatar)
            tvName.text = user.nickname
            // Sex "1" and "2" pick an icon; any other value, null included, passes 0.
            tvName.setIcon(
                when (user.sex) {
                    "1" -> R.drawable.me_sex_man
                    "2" -> R.drawable.me_sex_woman
                    else -> 0
                }
            )
            tvGroup.text = user.group_name
            tvGroup.setIcon(VipResources.getVipIcon(user.level))
            tvVip.text = user.group_tips
            tvShareCode.text = user.username
            // A new listener on each update so the copy acts on the user just shown.
            btnCopy.setOnClickListener(UsernameCopyListener(copyClickTime, this@AnimationFragmentFactory, user))
            tvShare.text = user.share_tips
            // Missing or non-numeric counts become 0. For example, share_num "3" and
            // share_task_num "10" show 3/10 with the bar at 3 of 10.
            val done = user.share_num?.toIntOrNull() ?: 0
            val total = user.share_task_num?.toIntOrNull() ?: 0
            // max is set before progress, so the new progress is not clamped against the previous
            // max.
            progress.max = total
            progress.progress = done
            tvPro.text = "$done/$total"
            stbGroup.setRightText(user.group_name)
            stbBalance.setRightText(user.balance)
            stbJf.setRightText(user.credit)
            stbDd.setRightText(user.order_num)
            stbParent.setRightText(user.parent_name)
            val ad = user.ad
            // A GONE view takes no taps, so the click listener is only set when an ad is shown.
            ivAd.visibility = if (ad == null) View.GONE else View.VISIBLE
            if (ad != null) {
                ImageLoader.with(this@AnimationFragmentFactory).load(ad.content ?: "").into(ivAd)
                ivAd.setOnClickListener { LinkRouter.open(requireContext(), ad.link) }
            }
        }
    }

    /** Offers the newer version of system/info for download, as the splash update does. */
    private fun checkUpdate() {
        val info = MyApp.accessor.getSystemInfo()
        // Only a result of -1 from comparing the installed version with info.version goes on to
        // download. Any other result, or an empty or null version, shows the up-to-date toast.
        if (info.version.isNullOrEmpty() || AppInfo.versionName().compareVersion(info.version) != -1) {
            ToastUtil.show("已是最新版本")
            return
        }
        val dialog = ProgressDialog(requireContext())
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        dialog.setTitle("下载中...")
        // Not cancelable, so back presses and outside taps cannot close it during the download.
        dialog.setCancelable(false)
        dialog.max = 100
        dialog.show()
        // The downloader is created on first use and kept in the companion's instance for later
        // updates.
        if (ApkDownloader.instance == null) ApkDownloader.instance = ApkDownloader()
        // download_url may be null; the downloader turns that into an empty url, which ends in
        // onError.
        ApkDownloader.instance!!.download(info.download_url, StorageInfo.getDownloadDir(), ApkDownloadListener(dialog, this))
    }

    companion object {
        /** Installs a downloaded APK; from API 26 the "install unknown apps" grant is asked first. */
        @JvmStatic
        fun installApk(owner: AnimationFragmentFactory, path: String) {
            val context = owner.requireContext()
            // canRequestPackageInstalls exists only from API 26; below that level the check is
            // skipped and the install goes ahead.
            if (Build.VERSION.SDK_INT >= 26 && !context.packageManager.canRequestPackageInstalls()) {
                ToastUtil.show("请先设定安装权限，否则将无法成功安装")
                // Opens this app's entry in the unknown-sources setting and returns, so the update
                // has to be started again after the grant.
                owner.startActivity(
                    Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + context.packageName))
                )
                return
            }
            FileInstaller.install(context, File(path))
        }
    }
}
