/*
 * Base activity that inflates a view binding, sets it as content, and then runs the subclass hooks
 * initView and initData, in that order, from onCreate. Around that it configures an immersive
 * status bar through ImmersionBar from overridable hook methods. It caches a TitleBar found in the
 * content view and forwards title, icon and left-click calls to it. It reads intent extras through
 * the ArgumentReader getters. It shows a shared loading dialog after a delay, hides the soft
 * keyboard on taps outside the focused EditText and on pause, and offers key events to resumed
 * BaseFragment children before normal handling.
 */
package com.ralsatia.library_base.base

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.ralsatia.library_base.R
import com.ralsatia.library_base.widget.layout.titlebar.TitleBar
import contract.ArgumentReader
import contract.TitleBarHost
import dialog.LoadingDialog
import helper.ImageUrlResolver
import inflate.ActivityBindingInflater
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.text.AndroidUtils
import java.io.Serializable

/**
 *    desc   : Activity 基类封装
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), TitleBarHost, ArgumentReader {
    /**
     * Set in onCreate before setContentView; because it is lateinit, reading it any earlier
     * throws.
     */
    lateinit var binding: VB

    /**
     * JvmName renames this function to binding() on the JVM so it does not clash with the
     * getBinding accessor generated for the property.
     */
    @JvmName("binding") fun getBinding(): VB = binding

    /**
     * 沉浸式状态栏
     */
    private var mImmersionBar: ImmersionBar? = null

    /**
     * 标题栏对象
     */
    private var mTitleBar: TitleBar? = null


    /**
     * The pending delayed-show job from showDialog; each delayed call replaces it, and hideDialog
     * and onDestroy cancel it.
     */
    private var loadingJob: Job? = null


    /**
     * 设置 StatusBar
     */
    open fun createStatusBarConfig(): ImmersionBar {
        // Built from the hook methods, so a subclass that needs only one setting changed overrides
        // isStatusBarEnabled, isStatusBarDarkFont or statusColor instead of this whole chain.
        return ImmersionBar.with(this).fitsSystemWindows(isStatusBarEnabled())
            .statusBarDarkFont(isStatusBarDarkFont()).statusBarColor(statusColor())
            .navigationBarColor(R.color.bgColor).autoDarkModeEnable(true, 0.2f)
    }

    /**
     * 设置 StatusBar
     */
    open fun getStatusBarConfig(): ImmersionBar {
        // Created once and then reused, so hooks that change later do not affect a config that is
        // already built.
        if (mImmersionBar == null) {
            mImmersionBar = createStatusBarConfig()
        }
        return mImmersionBar!!
    }

    /**
     * 状态栏字体深色模式
     */
    open fun isStatusBarDarkFont(): Boolean {
        // 返回真表示黑色字体
        return false
    }

    /**
     * 状态栏 color
     */
    open fun statusColor(): String {
        return "#ffffff"
    }

    /**
     * 是否使用沉浸式状态栏
     */
    open fun isStatusBarEnabled(): Boolean {
        return true
    }

    /**
     * 初始化界面
     */
    abstract fun initView()

    /**
     * 初始化数据
     */
    abstract fun initData()


    /**
     * The binding must exist before setContentView, and initView runs only after the layout is set
     * and the title bar listener is attached, so subclasses can use binding views and title
     * setters inside it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        val layoutInflater = this.layoutInflater
        // ImageUrlResolver.inflateBinding builds the binding from this activity and an inflater
        // wrapper; a data binding gets this activity as lifecycle owner so its lifecycle-aware
        // bindings update.
        binding = ImageUrlResolver.inflateBinding(this,  ActivityBindingInflater(layoutInflater))
        if(binding is ViewDataBinding){
            (binding as ViewDataBinding).lifecycleOwner = this
        }
        // 竖屏锁定
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // 允许从资源加载矢量图
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        initSoftKeyboard()
        // When immersion is disabled, neither the status bar config nor the title bar adjustment
        // is applied.
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init() // 指定状态栏字体颜色等初始化
            // 设置标题栏沉浸
            val titleBar = getTitleBar()
            titleBar?.let { ImmersionBar.setTitleBar(this, it) }
        }
        // 初始化布局
        setContentView(binding.root)
        // A title bar found here reports its clicks to this activity through the TitleBarHost
        // callbacks, such as onLeftClick.
        getTitleBar()?.setOnTitleBarListener(this)
        // 初始化控件
        initView()
        // 初始化数据
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending delayed dialog so it cannot appear after this activity is destroyed.
        cancelJob(loadingJob)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes getBundle and the typed getters read the new extras.
        setIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard for whichever view holds focus when the activity leaves the
        // foreground.
        hideKeyboard(currentFocus)
    }


    /**
     * 标题栏对象
     */
    override fun getTitleBar(): TitleBar? {
        // The result is cached once it is non-null; while the lookup returns null, every call
        // searches again.
        if (mTitleBar == null) {
            mTitleBar = obtainTitleBar(getContentView())
        }
        return mTitleBar
    }

    override fun obtainTitleBar(group: ViewGroup): TitleBar? {
        return AndroidUtils.findTitleBar(this, group)
    }


    /**
     * 设置标题内容
     */
    override fun setTitle(sequence: CharSequence?) {
        // Reads the cached field without a lookup, so a call made before getTitleBar has found a
        // bar has no effect.
        if (mTitleBar == null) {
            return
        }
        mTitleBar!!.setTitle(sequence)
    }

    override fun setTitle(resId: Int) {
        // Resolves the string resource and goes through the CharSequence overload.
        setTitle(getString(resId))
    }

    /**
     * 设置左标题
     */
    open fun setLeftTitle(sequence: CharSequence?) {
        getTitleBar()?.setLeftTitle(sequence)
    }

    open fun setLeftTitle(@StringRes id: Int) {
        getTitleBar()?.setLeftTitle(id)
    }

    /**
     * 设置右标题
     */
    open fun setRightTitle(sequence: CharSequence?) {
        getTitleBar()?.setRightTitle(sequence)
    }

    open fun setRightTitle(@StringRes id: Int) {
        getTitleBar()?.setRightTitle(id)
    }

    /**
     * 设置左图标
     */
    open fun setLeftIcon(drawable: Drawable?) {
        getTitleBar()?.setLeftIcon(drawable)
    }

    open fun setLeftIcon(@DrawableRes id: Int) {
        getTitleBar()?.setLeftIcon(id)
    }

    /**
     * 设置右图标
     */
    open fun setRightIcon(drawable: Drawable?) {
        getTitleBar()?.setRightIcon(drawable)
    }

    open fun setRightIcon(@DrawableRes id: Int) {
        getTitleBar()?.setRightIcon(id)
    }

    /**
     * 获取左标题内容
     */
    open fun getLeftTitle(): CharSequence? =
        if (getTitleBar() != null) getTitleBar()!!.getLeftTitle() else ""

    /**
     * 获取右标题内容
     */
    open fun getRightTitle(): CharSequence? =
        if (getTitleBar() != null) getTitleBar()!!.getRightTitle() else ""

    /**
     * 获取左图标
     */
    open fun getLeftIcon(): Drawable? = getTitleBar()?.getLeftIcon()

    /**
     * 获取右图标
     */
    open fun getRightIcon(): Drawable? = getTitleBar()?.getRightIcon()

    /**
     * 标题栏左按钮点击
     */
    override fun onLeftClick(view: View?) {
        // The title bar's left button behaves like the back button.
        onBackPressed()
    }

    override fun startActivityForResult(intent: Intent?, requestCode: Int, options: Bundle?) {
        super.startActivityForResult(intent, requestCode, options)
        // Adds the right slide animation to every launch that goes through this overload.
        overridePendingTransition(R.anim.right_in_activity, R.anim.right_out_activity)
    }

    override fun finish() {
        super.finish()
        // Adds the left slide animation to every finish.
        overridePendingTransition(R.anim.left_in_activity, R.anim.left_out_activity)
    }

    /**
     * Null and inactive jobs are skipped, so an unset or completed job can be passed without
     * checking it first.
     */
    fun cancelJob(vararg jobs: Job?) {
        jobs.forEach {
            if (it != null && it.isActive) it.cancel()
        }
    }




    /**
     * 显示加载对话框
     */
    fun showDialog(
        tip: String? = "Loading", immediate: Boolean = false,
        cancelable: Boolean = false, isForbid: Boolean = false
    ) {
        // cancelable lets back dismiss the dialog; isForbid keeps it up whatever cancelable says.
        val canCancel = cancelable && !isForbid
        // Immediate mode shows the dialog at once and returns before cancelling, so a delayed show
        // that is already pending stays in place.
        if (immediate) {
            LoadingDialog.show(tip, canCancel)
            return
        }
        // Only one delayed show is pending at a time, and a second call within 1500 ms restarts
        // the wait. For example, showDialog at 0 ms followed by hideDialog at 800 ms shows
        // nothing.
        cancelJob(loadingJob)
        // 这里需要避免同一个页面出现放呼两个弹窗的问题。
        loadingJob = GlobalScope.launch(Dispatchers.Main) {
            delay(1500)
            LoadingDialog.show(tip, canCancel)
        }
    }

    fun hideDialog() {
        // Cancelling the pending job first stops a delayed show from appearing after the dismiss.
        cancelJob(loadingJob)
        LoadingDialog.dismiss()
    }

    open fun initSoftKeyboard() {
        // 点击外部隐藏软键盘，提升用户体验
       getContentView().setOnClickListener {
           hideKeyboard(currentFocus)
       }
    }

    /**
     * On ACTION_DOWN, a touch outside the focused EditText hides the keyboard; when hiding
     * succeeds, the event is consumed and never reaches the touched view.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // 单击隐藏软件盘事件分发
        if (ev!!.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideKeyboard(v, ev) && hideKeyboard(if (v == null) null else v.windowToken)) {
                return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Compares the touch position with the EditText's rectangle in window coordinates, using
     * strict bounds. For example, an EditText at (100, 200) sized 300 x 80 spans x 100–400 and y
     * 200–280, so a touch at (50, 250) is outside and this returns true. Focus on a view that is
     * not an EditText, or no focus at all, returns false.
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

    /**
     * Returns whether the input method manager reported hiding the keyboard; a null token returns
     * false without calling it.
     */
    private fun hideKeyboard(token: IBinder?): Boolean {
        if (token != null) {
            val manager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            return manager.hideSoftInputFromWindow(
                token,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
        return false
    }

    /**
     * Offers the event to each RESUMED BaseFragment in fragment-manager order and stops at the
     * first one that consumes it; if none does, normal activity dispatch runs.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is BaseFragment<*, *>) {
                if ((fragment as BaseFragment<*, *>).lifecycle.currentState == Lifecycle.State.RESUMED) {
                    // 将按键事件派发给 fragment
                    if ((fragment as BaseFragment<*, *>).dispatchKeyEvent(event)) {
                        return true
                    }
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    open fun getContentView(): ViewGroup {
        // The framework content container that setContentView fills; the title bar lookup and the
        // outside-tap listener both use it.
        return findViewById(Window.ID_ANDROID_CONTENT)
    }

    open val context: Context
        get() = this

    open fun hideKeyboard(view: View?) {
        AndroidUtils.hideKeyboard(view)
    }

    open fun showKeyboard(view: View?) {
        AndroidUtils.showKeyboard(view)
    }

    open fun toggleSoftInput(view: View?) {
        AndroidUtils.toggleKeyboard(view)
    }

    override fun getBoolean(key: String?, defaultValue: Boolean): Boolean {
        // Each typed getter delegates to AndroidUtils with this activity; the one-argument forms
        // default to false or 0.
        return AndroidUtils.getBundleBoolean(this, key, defaultValue)
    }

    open fun getBoolean(key: String?): Boolean {
        return getBoolean(key, false)
    }


    override fun getFloat(key: String?, defaultValue: Int): Float {
        return AndroidUtils.getBundleFloat(this, key, defaultValue)
    }

    open fun getFloat(key: String?): Float {
        return getFloat(key, 0)
    }

    override fun getBundle(): Bundle? {
        // The extras of the current intent, which onNewIntent keeps up to date.
        return getIntent().extras
    }

    override fun getDouble(key: String?, defaultValue: Int): Double {
        return AndroidUtils.getBundleDouble(this, key, defaultValue)
    }

    open fun getDouble(key: String?): Double {
        return getDouble(key, 0)
    }


    override fun getLong(key: String?, defaultValue: Int): Long {
        return AndroidUtils.getBundleLong(this, key, defaultValue)
    }

    open fun getLong(key: String?): Long {
        return getLong(key, 0)
    }

    override fun getInt(key: String?, defaultValue: Int): Int {
        return AndroidUtils.getBundleInt(this, key, defaultValue)
    }

    open fun getInt(key: String?): Int {
        return getInt(key, 0)
    }

    open fun getString(key: String?): String? {
        return AndroidUtils.getBundleString(this, key)
    }


    open fun getStringArrayList(key: String?): java.util.ArrayList<String>? {
        return AndroidUtils.getBundleStringList(this, key)
    }

    open fun getIntegerArrayList(key: String?): java.util.ArrayList<Int>? {
        return AndroidUtils.getBundleIntegerList(this, key)
    }

    open fun getSerializable(key: String?): Serializable? {
        return AndroidUtils.getBundleSerializable(this, key)
    }

    open fun <P : Parcelable> getParcelable(key: String?): P? {
        return AndroidUtils.getBundleParcelable<P>(this, key)
    }
}
