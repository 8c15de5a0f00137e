/*
 * Fills the recharge payment dialog from the wallet screen's state: the selected product's coin
 * amount and price, the wallet's description text, and the product's payment methods in a list. It
 * also wires the close, online-service and pay buttons. The product is read from the product
 * adapter's selected position when the view is bound, so the dialog shows whatever the wallet
 * screen had selected at that moment. When no product is found, only the tips text and the close
 * and online buttons are set up.
 */
package app.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.PaymentAdapter;
import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.qz.bean.response.ProductBean;
import com.ralsatia.qz.bean.response.WalletBean;
import com.ralsatia.qz.ui.me.WalletActivity;
import app.widget.BaseDialog;
import app.dialogview.DialogBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Collection;

public final class PayDialogBinder extends DialogBase {
    public final WalletActivity activity;

    public PayDialogBinder(WalletActivity walletActivity) {
        super(R.layout.dialog_pay);
        this.activity = walletActivity;
    }

    @Override
    public final void bindView(Object obj, View view) {
        BaseDialog dialog = (BaseDialog) obj;
        Intrinsics.checkNotNullParameter(view, "v");
        TextView numView = (TextView) view.findViewById(R.id.tvNum);
        TextView priceView = (TextView) view.findViewById(R.id.tvPrice);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv);
        WalletActivity walletActivity = this.activity;
        WalletActivity.Companion walletLauncher = WalletActivity.launcher;
        // The item at the adapter's current selected position. The null check below decides
        // whether the amount, price, payment list and pay button get filled.
        ProductBean productBean = (ProductBean) walletActivity.getProductAdapter().getItem(this.activity.getProductAdapter().selectedPosition);
        View closeButton = view.findViewById(R.id.btnClose);
        Intrinsics.checkNotNullExpressionValue(closeButton, "v.findViewById<ImageView>(R.id.btnClose)");
        // Each button gets its own click-time holder, so their one-second windows are independent;
        // tapping close does not block an immediate tap on online service.
        Ref.LongRef closeClickTime = new Ref.LongRef();
        closeButton.setOnClickListener(new CloseClickListener(closeClickTime, dialog));
        View onlineButton = view.findViewById(R.id.online);
        Intrinsics.checkNotNullExpressionValue(onlineButton, "v.findViewById<TextView>(R.id.online)");
        Ref.LongRef onlineClickTime = new Ref.LongRef();
        onlineButton.setOnClickListener(new OnlineServiceClickListener(onlineClickTime, this.activity, dialog));
        TextView tipsView = (TextView) view.findViewById(R.id.tvTips);
        WalletBean walletBean = this.activity.wallet;
        String empty = "";
        String description;
        // A null wallet and a null description both fall back to an empty tips text.
        if (walletBean == null || (description = walletBean.description) == null) {
            description = "";
        }
        tipsView.setText(description);
        if (productBean != null) {
            WalletActivity walletActivity2 = this.activity;
            // The coin count is inserted between the fixed prefix and suffix. For example, num 100
            // gives the prefix, then 100, then the coin suffix.
            numView.setText("充值：" + productBean.num + "金币");
            String price = productBean.price;
            // A null price shows as empty text rather than the word null.
            priceView.setText(price != null ? price : empty);
            // A new linear layout manager is set on every bind, before the adapter, so the list
            // always lays out vertically.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            recyclerView.setAdapter(walletActivity2.getPayAdapter());
            Collection payments = productBean.payments;
            ((PaymentAdapter) walletActivity2.headerState.getValue()).selectedPosition = -1;
            // Selection is first reset to -1, meaning none, and moved to 0 only when the product
            // has at least one payment method. For example, a product with three methods starts
            // with the first one chosen, while an empty or null list leaves nothing selected.
            boolean noPayments = false;
            if (payments == null || payments.isEmpty()) {
                noPayments = true;
            }
            if (!noPayments) {
                ((PaymentAdapter) walletActivity2.headerState.getValue()).selectedPosition = 0;
            }
            ((PaymentAdapter) walletActivity2.headerState.getValue()).setList(payments);
            View payButton = view.findViewById(R.id.pay);
            Intrinsics.checkNotNullExpressionValue(payButton, "v.findViewById<CommonButton>(R.id.pay)");
            Ref.LongRef payClickTime = new Ref.LongRef();
            // The pay listener receives the same product and dialog that this bind displayed, plus
            // its own debounce holder.
            payButton.setOnClickListener(new PayClickListener(payClickTime, walletActivity2, productBean, dialog));
        }
    }
}
