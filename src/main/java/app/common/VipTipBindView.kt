package app.common

import android.view.View
import app.dialogview.DialogBase
import app.widget.BaseDialog
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.databinding.DialogVideoLineVipBinding
import com.ralsatia.qz.ui.me.VipActivity

/** The prompt for a VIP-only line shown to a user who is not VIP: open VIP, or cancel. */
class VipTipBindView : DialogBase<BaseDialog>(R.layout.dialog_video_line_vip) {
    override fun bindView(dialog: BaseDialog, v: View) {
        val binding = DialogVideoLineVipBinding.bind(v)
        binding.tvTips.text = "该线路为会员专属线路"
        binding.tvTips2.text = "开通会员即可切换观看"
        binding.btnBuy.text = "开通会员"
        binding.btnCancel.text = "取消"
        binding.btnBuy.setOnClickListener {
            VipActivity.launch(v.context)
            dialog.dismiss()
        }
        binding.btnCancel.setOnClickListener { dialog.dismiss() }
    }
}
