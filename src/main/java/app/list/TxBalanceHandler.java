/*
 * Shows the withdrawable balance and the fee rate on the withdrawal screen from a fetched balance
 * record. The balance goes to the activity's amount field and into a label whose amount part is
 * colored, and the fee rate fills the tips text. A null record changes nothing.
 */
package app.list;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.ralsatia.qz.bean.response.TxBean;
import com.ralsatia.qz.databinding.ActivityTxBinding;
import com.ralsatia.qz.ui.me.TxActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TxBalanceHandler extends Lambda implements Function1 {
    public final TxActivity activity;

    public TxBalanceHandler(TxActivity txActivity) {
        super(1);
        this.activity = txActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        TxBean txBean = (TxBean) obj;
        if (txBean != null) {
            TxActivity txActivity = this.activity;
            String balance = txBean.balance;
            // A null balance throws here, before any text is changed.
            Intrinsics.checkNotNullExpressionValue(balance, "it.balance");
            txActivity.setAmountText(balance);
            ActivityTxBinding binding = txActivity.getBinding();
            // For example, balance 12.5 gives the five-character label followed by 12.5元. The
            // colored span runs from index 5 to the end, so it covers 12.5 and the trailing
            // currency character together.
            String str = "可提现余额" + txBean.balance + "元";
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
            // highlight the amount after the five-character label
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0562")), 5, str.length(), 34);
            binding.tvBalance.setText(spannableStringBuilder);
            // The fee rate is inserted exactly as stored between the fixed texts. For example, 0.5
            // gives 收取0.5%手续费.
            binding.tvTips.setText("收取" + txBean.fee_rate + "%手续费");
        }
        return Unit.INSTANCE;
    }
}
