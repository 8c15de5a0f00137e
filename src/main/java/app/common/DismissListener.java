/*
 * Closes the given dialog on click. The index only picks a switch branch and every branch calls
 * dismiss, so the values 0, 1 and 2 passed by the dialogs all behave alike.
 */
package app.common;

import android.view.View;

import app.widget.BaseDialog;

public final class DismissListener implements View.OnClickListener {
    public final int index;
    public final BaseDialog dialog;

    public DismissListener(BaseDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                dialog.dismiss();
                return;
            }
            case 1: {
                dialog.dismiss();
                return;
            }
            default: {
                dialog.dismiss();
                return;
            }
        }
    }
}
