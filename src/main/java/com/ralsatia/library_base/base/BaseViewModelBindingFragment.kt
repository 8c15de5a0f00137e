package com.ralsatia.library_base.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import app.text.AndroidUtils
import java.io.Serializable

/**
 * Fragment counterpart of BaseViewModelActivity. viewModelInstance must again return the same
 * instance on every call.
 */
abstract class BaseViewModelBindingFragment<VB : ViewBinding> :
    BaseFragment<BaseActivity<*>, VB>() {

    /**
     * Adding an observer that is already on the lifecycle has no effect, so repeated calls do not
     * duplicate events.
     */
    fun registerModelObserve() {
        lifecycle.addObserver(viewModelInstance())
    }

    abstract fun viewModelInstance(): BaseViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        registerModelObserve()
    }

    /**
     * The fragment itself owns this observer, not viewLifecycleOwner, so it stays until the
     * fragment is destroyed. The lint check for this is suppressed.
     */
    @SuppressLint("FragmentLiveDataObserve")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModelInstance().loading.observe(this, Observer {
            if (it.isLoading) showDialog(it.msg, it.now)
            else hideDialog()
        })
    }

    override fun getString(key: String?): String? = AndroidUtils.getBundleString(this, key)
    /**
     * Same 0 and false defaults as the activity getters.
     */
    override fun getInt(key: String?): Int = getInt(key, 0)
    override fun getLong(key: String?): Long = getLong(key, 0)
    override fun getFloat(key: String?): Float = getFloat(key, 0)
    override fun getDouble(key: String?): Double = getDouble(key, 0)
    override fun getBoolean(key: String?): Boolean = getBoolean(key, false)

    override fun getStringArrayList(key: String?): ArrayList<String>? =
        AndroidUtils.getBundleStringList(this, key)

    override fun getInt(key: String?, defaultValue: Int): Int =
        AndroidUtils.getBundleInt(this, key, defaultValue)

    override fun getLong(key: String?, defaultValue: Int): Long =
        AndroidUtils.getBundleLong(this, key, defaultValue)

    override fun getFloat(key: String?, defaultValue: Int): Float =
        AndroidUtils.getBundleFloat(this, key, defaultValue)

    override fun getDouble(key: String?, defaultValue: Int): Double =
        AndroidUtils.getBundleDouble(this, key, defaultValue)

    override fun getBoolean(key: String?, defaultValue: Boolean): Boolean =
        AndroidUtils.getBundleBoolean(this, key, defaultValue)

    override fun getSerializable(key: String?): Serializable? =
        AndroidUtils.getBundleSerializable(this, key)

    override fun getIntegerArrayList(key: String?): ArrayList<Int>? =
        AndroidUtils.getBundleIntegerList(this, key)

    override fun <P : Parcelable> getParcelable(key: String?): P? =
        AndroidUtils.getBundleParcelable(this, key)

}
