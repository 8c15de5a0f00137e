package app.dialogview;

import android.view.View;

/** What a dialog shows: a layout, bound to the dialog once inflated. */
public abstract class DialogBase<D> {
    public final int layoutResId;

    public DialogBase(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    public abstract void bindView(D dialog, View v);
}
