/*
 * Settings live in fields that can be set before show. show builds a new platform Dialog over the
 * owner or top activity, inflates the DialogBase's layout and hands it the dialog and view to
 * bind, then refreshUI applies the stored settings to the window. setCancelable and
 * setCanceledOnTouchOutside re-apply them at once when a dialog exists; the other setters take
 * effect at the next show or refreshUI call. dismiss plays the exit animation, when one is set,
 * before closing.
 */
package app.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import activity.ActivityTracker;
import app.dialogview.DialogBase;

/**
 * A dialog showing its {@link DialogBase}'s layout, centred (gravity 1, the default) or at the
 * bottom, over a dimmed mask, with optional enter/exit animations. It shows over its owner
 * activity, else over the top activity that the app's activity tracker reports.
 */
public class BaseDialog {
    /**
     * Null when the tracker has no instance or no top activity; show then does nothing, and
     * ToastUtil shows no toast.
     */
    public static Activity getTopActivity() {
        ActivityTracker tracker = ActivityTracker.getInstance();
        return tracker == null ? null : tracker.getTopActivity();
    }

    private DialogBase customView;
    private Activity ownerActivity;
    private boolean cancelable = true;
    private boolean cancelOutside = true;
    private int gravity = 1;
    /**
     * Only the alpha is used, as the dim amount: 0x4D is 77, so the default dims by 77/255, about
     * 0.3.
     */
    private int maskColor = 0x4D000000;
    /**
     * 0 means no animation, for both the enter and the exit id.
     */
    private int enterAnimResId;
    private int exitAnimResId;
    /**
     * Null until the first show; after a dismiss it stays set, but isShow reports false, so the
     * next show builds a new one.
     */
    protected Dialog dialog;
    protected View view;

    public DialogBase getCustomView() {
        return customView;
    }

    public void setCustomView(DialogBase customView) {
        this.customView = customView;
    }

    public Activity getOwnerActivity() {
        return ownerActivity;
    }

    public void setOwnerActivity(Activity ownerActivity) {
        this.ownerActivity = ownerActivity;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        refreshUI();
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        this.cancelOutside = cancel;
        refreshUI();
    }

    public int getGravity() {
        return gravity;
    }

    /** 1 centres the dialog; any other value puts it at the bottom. */
    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public int getMaskColor() {
        return maskColor;
    }

    public void setMaskColor(int maskColor) {
        this.maskColor = maskColor;
    }

    public int getEnterAnimResId() {
        return enterAnimResId;
    }

    public void setEnterAnimResId(int enterAnimResId) {
        this.enterAnimResId = enterAnimResId;
    }

    public int getExitAnimResId() {
        return exitAnimResId;
    }

    public void setExitAnimResId(int exitAnimResId) {
        this.exitAnimResId = exitAnimResId;
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    /** Applies the settings to the dialog when it is showing. */
    public void refreshUI() {
        if (dialog == null) return;
        dialog.setCancelable(cancelable);
        // Touching outside cancels only when the dialog is cancelable at all.
        dialog.setCanceledOnTouchOutside(cancelable && cancelOutside);
        Window window = dialog.getWindow();
        // A transparent window background leaves only the custom layout's own background visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setDimAmount(Color.alpha(maskColor) / 255f);
        // Any value other than 1, such as 0 or 80, puts the window at the bottom.
        window.setGravity(gravity == 1 ? Gravity.CENTER : Gravity.BOTTOM);
        // Full width, height from the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @SuppressWarnings("unchecked")
    protected View createView(Context context) {
        // A custom view must be set before show; bindView gets this dialog so its buttons can
        // dismiss it.
        View v = LayoutInflater.from(context).inflate(customView.layoutResId, null, false);
        customView.bindView(this, v);
        return v;
    }

    public void show() {
        Activity activity = ownerActivity != null ? ownerActivity : getTopActivity();
        // Nothing happens without a live activity or while the dialog is already showing, so
        // repeated show calls don't stack dialogs.
        if (activity == null || activity.isFinishing() || isShow()) return;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = createView(activity);
        dialog.setContentView(view);
        // Runs once dialog is set, since refreshUI does nothing while it is null.
        refreshUI();
        dialog.show();
        // Started after show, when the view is attached to the dialog's window.
        if (enterAnimResId != 0) view.startAnimation(AnimationUtils.loadAnimation(activity, enterAnimResId));
    }

    public void dismiss() {
        if (!isShow()) return;
        if (exitAnimResId == 0) {
            dialog.dismiss();
            return;
        }
        // The dialog stays open until the animation ends, then closes.
        Animation exit = AnimationUtils.loadAnimation(view.getContext(), exitAnimResId);
        exit.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dialog.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(exit);
    }
}
