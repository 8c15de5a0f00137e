package app.dialog;

import android.view.ViewGroup;

import app.dialogview.DialogBase;
import app.widget.BaseDialog;

/**
 * The wallet's pay dialog: its binder's layout over a dimmed mask, at the bottom (any mode but 1)
 * or centred (mode 1); a positive height fixes its height, else it wraps its content.
 */
public class PayDialog extends BaseDialog {
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

    public DialogBase getBinder() {
        return getCustomView();
    }

    public void setBinder(DialogBase binder) {
        setCustomView(binder);
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getMode() {
        return getGravity();
    }

    public void setMode(int mode) {
        setGravity(mode);
    }

    public void refresh() {
        refreshUI();
    }

    @Override
    public void refreshUI() {
        super.refreshUI();
        if (dialog != null && height > 0) dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
    }
}
