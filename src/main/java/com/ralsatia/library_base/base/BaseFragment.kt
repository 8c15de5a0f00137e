/*
 * Base fragment tied to a BaseActivity host. It inflates a view binding and calls initView in
 * onCreateView, runs initData once on the first resume, and reports each later resume as either an
 * activity resume or a fragment resume. Dialog calls go to the host activity. Key events passed in
 * by the host go first to resumed child BaseFragments and then to onKeyDown or onKeyUp. Typed
 * getters read the fragment's arguments. mLoading records whether initData has run and is reset in
 * onDestroy.
 */
package com.ralsatia.library_base.base

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.MainThread
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import contract.ArgumentReader
import helper.ImageUrlResolver
import inflate.FragmentBindingInflater
import kotlinx.coroutines.Job
import app.text.AndroidUtils
import java.io.Serializable

abstract class BaseFragment<A : BaseActivity<*>, VB : ViewBinding> : Fragment(), ArgumentReader  {

    /** 当前是否加载完成  */
    private var mLoading = false

    /**
     * Set in onCreateView; getBinding throws while it is still null.
     */
    private var _binding: VB? = null

    /** 根布局  */
    private var mRootView: View? = null

    /** Activity 基类对象  */
    private var mActivity: A? = null



    fun cancelJob(vararg jobs: Job?) {
        jobs.forEach {
            if (it != null && it.isActive) it.cancel()
        }
    }

    /**
     * 初始化界面
     */
    abstract fun initView()

    val isLoading: Boolean
        get() = mLoading

    @MainThread
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a BaseActivity or this cast throws; onDetach clears the reference.
        mActivity = requireActivity() as A
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layoutInflater = this.layoutInflater
        // Uses the same inflation path as the activity, with the container passed in; a data
        // binding follows the view lifecycle owner, not the fragment.
        _binding = ImageUrlResolver.inflateBinding(this,  FragmentBindingInflater(layoutInflater, container))
        if(_binding is ViewDataBinding){
            (_binding as ViewDataBinding).lifecycleOwner = viewLifecycleOwner
        }
        // initView runs before the view is returned, so binding views exist but are not yet
        // attached to the container.
        initView()
        return _binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @MainThread
    override fun onDestroy() {
        super.onDestroy()
        // 将标记位清空，这样回到前台时就会再次触发加载逻辑
        mLoading = false
    }

    @MainThread
    override fun onDetach() {
        super.onDetach()
        // 回收 Activity 对象，避免内存泄漏
        mActivity = null
    }

    @MainThread
    override fun onResume() {
        super.onResume()
        // The first resume after creation runs initData once and then calls
        // onFragmentResume(true).
        if (!mLoading) {
            // 调用懒加载初始化方法
            mLoading = true
            initData()
            onFragmentResume(true)
            return
        }
        // On later resumes, a host lifecycle that reads STARTED at this moment means the host
        // itself is resuming, so onActivityResume is called; any other host state, or no host,
        // leads to onFragmentResume(false).
        var isActivityResume = false
        mActivity?.let {
            if (it.lifecycle.currentState == Lifecycle.State.STARTED) {
                isActivityResume = true
            }
        }
        if (isActivityResume) {
            // 回调 Activity Resume
            onActivityResume()
        } else {
            // 回调 Fragment Resume
            onFragmentResume(false)
        }
    }

    /**
     * Fragment 数据初始化
     *
     * @param first       是否首次初始化数据
     */
    open fun onFragmentResume(first: Boolean) {}

    open fun onActivityResume() {}

    /**
     * 初始化数据
     */
    @MainThread
    open fun initData() {
    }

    /**
     * 显示加载对话框
     */
    @MainThread
    fun showDialog(
        msg: String? = "loading...", immediate: Boolean = false,
        cancelable: Boolean = false, isForbid: Boolean = false
    ) {
        // Does nothing once the fragment is detached, because mActivity is null then.
        mActivity?.showDialog(msg, immediate, cancelable, isForbid)
    }

    @MainThread
    fun hideDialog() {
        mActivity?.hideDialog()
    }

    open fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }

    open fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }

    @Suppress("DEPRECATION")
    open fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Fragment 的嵌套事件传递
        for (fragment in childFragmentManager.fragments) {
            if (fragment is BaseFragment<*, *>) {
                if ((fragment as BaseFragment<*, *>).lifecycle.currentState == Lifecycle.State.RESUMED) {
                    if ((fragment as BaseFragment<*, *>).dispatchKeyEvent(event)) {
                        return true
                    }
                }
            }
        }
        // Children see the event first; this fragment handles it only when no child consumes it,
        // and actions other than down or up return false.
        when (event.action) {
            KeyEvent.ACTION_DOWN -> return onKeyDown(event.keyCode, event)
            KeyEvent.ACTION_UP -> return onKeyUp(event.keyCode, event)
            else -> {}
        }
        return false
    }


    override fun getBoolean(key: String?, defaultValue:Boolean): Boolean {
        // Each typed getter reads the arguments through AndroidUtils; the one-argument forms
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
        // The fragment's arguments Bundle, or null if none were set.
        return arguments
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

    open fun getAttachActivity(): A {
        // Throws before onAttach and after onDetach, when mActivity is null.
        return mActivity!!
    }

    val attachActivity: A
        /**
         * JvmName exposes this getter to Java as attachActivity() so it does not clash with the
         * getAttachActivity function.
         */
        @JvmName("attachActivity") get() = getAttachActivity()

    fun getBinding(): VB {
        return _binding!!
    }

    val binding: VB
        /**
         * JvmName exposes this getter to Java as binding() so it does not clash with the
         * getBinding function.
         */
        @JvmName("binding") get() = getBinding()

}
