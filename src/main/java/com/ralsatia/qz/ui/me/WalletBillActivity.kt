/*
 * Hosts a BillFragment set to type "point" in frag_content.
 */
package com.ralsatia.qz.ui.me

import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.base.BaseActivity
import com.ralsatia.qz.databinding.ActivityWalletBillBinding
import app.list.BillFragment

class WalletBillActivity : BaseActivity<ActivityWalletBillBinding>() {

    override fun initView() {
        // Uses replace, not add, so running this again leaves one fragment rather than stacking
        // them.
        supportFragmentManager.beginTransaction()
            .replace(R.id.frag_content, BillFragment().apply {
                type = "point"
            })
            .commit()
    }

    override fun initData() {
    }
}
