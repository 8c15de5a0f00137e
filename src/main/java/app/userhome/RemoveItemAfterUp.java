/*
 * A one-argument callback that takes an adapter and a row position. Invoking it with a
 * LoveResponse removes that row from the adapter, and the response's contents play no part.
 */
package app.userhome;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsatia.qz.bean.response.LoveResponse;
import com.ralsatia.qz.bean.response.YpBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RemoveItemAfterUp extends Lambda implements Function1 {
    public final BaseQuickAdapter<YpBean, BaseViewHolder> adapter;
    /**
     * Index captured when the callback was created and used as-is by invoke.
     */
    public final int position;

    @Override
    public Object invoke(Object response) {
        LoveResponse loveResponse = (LoveResponse) response;
        adapter.remove(position);
        return Unit.INSTANCE;
    }

    public RemoveItemAfterUp(BaseQuickAdapter<YpBean, BaseViewHolder> baseQuickAdapter, int position) {
        super(1);
        this.adapter = baseQuickAdapter;
        this.position = position;
    }

}
