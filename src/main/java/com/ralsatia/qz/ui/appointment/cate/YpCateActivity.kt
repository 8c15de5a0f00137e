package com.ralsatia.qz.ui.appointment.cate

import android.os.Bundle
import android.view.View
import city.YpFilterFragment
import city.YpResultFragment
import com.ralsatia.library_base.base.BaseActivity
import com.ralsatia.library_base.base.BaseFragment
import com.ralsatia.qz.bean.response.YpFilterBean
import com.ralsatia.qz.databinding.ActivityYpCateBinding
import app.widget.ToastUtil
import keyboard.KeyboardUtils
import app.ui.FragmentPagerAdapterImpl

class YpCateActivity: BaseActivity<ActivityYpCateBinding>() {

    companion object

    val filterBean: Lazy<YpFilterBean?> = lazy {
        getParcelable<YpFilterBean>("bean")
    }

    /**
     * Page 0 is the filter page and page 1 is the result page. onRightClick relies on index 0
     * being the filter. Both pages receive the same bean under "bean".
     */
    val fragmentList: Lazy<ArrayList<BaseFragment>> = lazy {
        arrayListOf<BaseFragment>(
            YpFilterFragment().apply {
                arguments = Bundle().apply { putParcelable("bean", filterBean.value) }
            },
            filterFragment.value
        )
    }

    val filterFragment: Lazy<YpResultFragment> = lazy {
        YpResultFragment().apply {
            arguments = Bundle().apply { putParcelable("bean", filterBean.value) }
        }
    }

    val pagerAdapter: Lazy<FragmentPagerAdapterImpl> = lazy {
        FragmentPagerAdapterImpl(supportFragmentManager, fragmentList.value)
    }

    override fun hideKeyboard(v: View?) {
        KeyboardUtils.hideKeyboard(v)
    }

    override fun initView() {
        // This check runs before the fragment list is first built, so a missing bean never reaches
        // either page.
        if (filterBean.value == null) {
            ToastUtil.show("数据错误")
            finish()
            return
        }
        binding.vp. apply {
            // The limit equals the page count, so both pages stay alive while swiping.
            offscreenPageLimit = fragmentList.value.size
            adapter = pagerAdapter.value
        }
    }

    override fun initData() {
    }

    override fun onTitleClick(v: View?) {
    }

    override fun onRightClick(v: View?) {
        super.onRightClick(v)
        // Returns to the filter page and clears the right action text.
        binding.vp.currentItem = 0

        titleBar?.setRightTitle("")
    }

    override fun showKeyboard(v: View?) {
        KeyboardUtils.showKeyboard(v)
    }

    override fun toggleSoftInput(v: View?) {
        KeyboardUtils.toggleKeyboard(v)
    }
}
