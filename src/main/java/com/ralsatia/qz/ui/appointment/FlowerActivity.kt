/*
 * Shows a BaseListFragment2 built from the "filter" extra; without that extra it shows a toast and
 * closes instead.
 */
package com.ralsatia.qz.ui.appointment

import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.base.BaseActivity
import com.ralsatia.qz.databinding.ActivityHkBinding
import app.yp.BaseListFragment2
import utils.ToastUtil

class FlowerActivity : BaseActivity<ActivityHkBinding>() {
    companion object {}

    private val filter by lazy {
        getString("filter")
    }

    override fun initData() {
        // Skips adding the fragment when the extra is missing, because initView closes the screen
        // in that case.
        if (filter.isNullOrEmpty()) return
        supportFragmentManager.beginTransaction()
            .replace(R.id.frag_content, BaseListFragment2.newInstance(filter, 2)).commit()
    }

    override fun initView() {
        if (filter.isNullOrEmpty()) {
            ToastUtil.show("数据错误")
            finish()
        }
    }
}
