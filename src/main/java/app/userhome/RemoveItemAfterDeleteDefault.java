/*
 * A one-argument callback that keeps an adapter and a row position from creation time. When
 * invoked with a LoveResponse, it removes that row from the adapter and ignores the response's
 * contents.
 */
package app.userhome;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsatia.qz.bean.response.LoveResponse;
import com.ralsatia.qz.bean.response.YpBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RemoveItemAfterDeleteDefault extends Lambda implements Function1 {
    public final BaseQuickAdapter<YpBean, BaseViewHolder> adapter;
    /**
     * Row index handed to adapter.remove when the callback runs. It is not recomputed at that
     * point.
     */
    public final int position;

    @Override
    public Object invoke(Object response) {
        LoveResponse loveResponse = (LoveResponse) response;
        adapter.remove(position);
        return Unit.INSTANCE;
    }

    public RemoveItemAfterDeleteDefault(BaseQuickAdapter<YpBean, BaseViewHolder> baseQuickAdapter, int position) {
        super(1);
        this.adapter = baseQuickAdapter;
        this.position = position;
    }

}
