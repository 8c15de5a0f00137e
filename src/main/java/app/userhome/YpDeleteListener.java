/*
 * Menu callback that asks the YpPresenter to run "delete" on the captured item's id. It hands the
 * presenter a callback that later removes the captured row from the adapter. Both kind branches
 * send the same request and differ only in which removal callback class they use. The menu index
 * and the first argument are not read.
 */
package app.userhome;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralsatia.qz.bean.response.YpBean;

import app.dialog.MenuItemClickListener;
import kotlin.jvm.internal.Intrinsics;

/** 菜单回调：删除条目，成功后从列表移除 */
public final class YpDeleteListener implements MenuItemClickListener {
    /**
     * 0 picks the first branch; any other value falls to the default branch.
     */
    public final int kind;
    public final YpPresenter owner;
    public final YpBean item;
    public final BaseQuickAdapter adapter;
    public final int position;

    @Override
    public boolean onClick(Object any, int mode) {
        switch (kind) {
            case 0: {
                final YpPresenter owner2 = owner;
                YpBean item2 = item;
                BaseQuickAdapter adapter2 = adapter;
                int position2 = position;
                YpPresenter.Companion companion = YpPresenter.Companion;
                // These checks throw if the presenter, item or adapter is null, and item.id is
                // checked the same way before the request.
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                Intrinsics.checkNotNullParameter(item2, "$item");
                Intrinsics.checkNotNullParameter(adapter2, "$adapter");
                String id = item2.id;
                Intrinsics.checkNotNullExpressionValue(id, "item.id");
                // The row is not removed here; removal waits until the presenter invokes the
                // callback with a LoveResponse.
                owner2.operate(id, "delete", new RemoveItemAfterDeleteFromGroup(adapter2, position2));
                return false;
            }
            default: {
                final YpPresenter owner3 = owner;
                YpBean item3 = item;
                BaseQuickAdapter adapter3 = adapter;
                int position3 = position;
                YpPresenter.Companion companion2 = YpPresenter.Companion;
                Intrinsics.checkNotNullParameter(owner3, "this$0");
                Intrinsics.checkNotNullParameter(item3, "$item");
                Intrinsics.checkNotNullParameter(adapter3, "$adapter");
                String id = item3.id;
                Intrinsics.checkNotNullExpressionValue(id, "item.id");
                // The default branch builds the same "delete" request, using the position captured
                // at construction.
                owner3.operate(id, "delete", new RemoveItemAfterDeleteDefault(adapter3, position3));
                // Both branches return false.
                return false;
            }
        }
    }

    public YpDeleteListener(YpPresenter ypPresenter, YpBean ypBean, BaseQuickAdapter baseQuickAdapter, int position, int kind) {
        this.kind = kind;
        this.owner = ypPresenter;
        this.item = ypBean;
        this.adapter = baseQuickAdapter;
        this.position = position;
    }

}
