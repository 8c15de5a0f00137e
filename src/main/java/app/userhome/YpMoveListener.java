/*
 * Turns a menu choice into a single presenter request on the captured item and picks what follows
 * it. Requests paired with RefreshOnUp or RefreshOnDown reload through the presenter. Requests
 * paired with a removal callback drop the captured row from the adapter. All inputs are fixed at
 * construction, and each click calls operate exactly once.
 */
package app.userhome;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralsatia.qz.bean.response.YpBean;

import app.dialog.MenuItemClickListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * 菜单回调：kind 为 0 时第 0 项执行 "up"，其余执行 "delete"；
 * 否则第 0 项执行 "down"，其余执行 "up"
 */
public final class YpMoveListener implements MenuItemClickListener {
    public final int kind;
    public final YpPresenter owner;
    public final YpBean item;
    public final BaseQuickAdapter adapter;
    public final int position;

    @Override
    public boolean onClick(Object any, int mode) {
        // kind can be any int; every non-zero value shares the default branch.
        switch (kind) {
            case 0: {
                final YpPresenter owner2 = owner;
                YpBean item2 = item;
                BaseQuickAdapter adapter2 = adapter;
                int position2 = position;
                YpPresenter.Companion companion = YpPresenter.Companion;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                Intrinsics.checkNotNullParameter(item2, "$item");
                Intrinsics.checkNotNullParameter(adapter2, "$adapter");
                // Only menu index 0 is singled out, so indices 1, 2 and above all take the else
                // branch.
                if (mode == 0) {
                    String id = item2.id;
                    Intrinsics.checkNotNullExpressionValue(id, "item.id");
                    // When the presenter calls back, this "up" leads to a full refresh rather than
                    // a local change to the list.
                    owner2.operate(id, "up", new RefreshOnUp(owner2));
                } else {
                    String id = item2.id;
                    Intrinsics.checkNotNullExpressionValue(id, "item.id");
                    // A "delete" removes the row at the position captured when the listener was
                    // built.
                    owner2.operate(id, "delete", new RemoveItemAfterDeleteInHandler(adapter2, position2));
                }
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
                if (mode == 0) {
                    String id = item3.id;
                    Intrinsics.checkNotNullExpressionValue(id, "item.id");
                    // For non-zero kind, index 0 sends "down" and then refreshes through the
                    // presenter.
                    owner3.operate(id, "down", new RefreshOnDown(owner3));
                } else {
                    String id = item3.id;
                    Intrinsics.checkNotNullExpressionValue(id, "item.id");
                    // Here "up" is followed by removing the row, not by a refresh as in the kind 0
                    // branch.
                    owner3.operate(id, "up", new RemoveItemAfterUp(adapter3, position3));
                }
                // Returns false whichever request was sent.
                return false;
            }
        }
    }

    public YpMoveListener(YpPresenter ypPresenter, YpBean ypBean, BaseQuickAdapter baseQuickAdapter, int position, int kind) {
        this.kind = kind;
        this.owner = ypPresenter;
        this.item = ypBean;
        this.adapter = baseQuickAdapter;
        this.position = position;
    }

}
