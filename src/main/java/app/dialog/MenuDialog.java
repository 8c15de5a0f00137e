/*
 * MenuDialog is a bottom sheet built in code, not from a layout. The setters store the title, the
 * items, the selected index, the text style and the listener. createView reads them to build one
 * vertical list of rows. Setting them while the menu is showing has no visible effect until
 * refreshUI rebuilds the rows. Each row's style comes from menuTextStyle when it is set, otherwise
 * from the shared DialogConfig.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import app.widget.BaseDialog;
import common.CoroutineUtils;
import config.DialogConfig;
import util.DensityUtil;

/** A bottom menu: an optional title, one row per item (the selected one bold) and a cancel row. */
public class MenuDialog extends BaseDialog {
    private List<? extends CharSequence> menuList;
    private int[] itemIcons;
    private CharSequence title;
    private CharSequence cancelButtonText;
    /**
     * At -1 no row is bold, because no index equals it.
     */
    private int selectIndex = -1;
    private TextStyle menuTextStyle;
    private MenuItemClickListener<MenuDialog> onMenuItemClickListener;

    /**
     * The menu opens at the bottom of the screen unless the gravity is changed later.
     */
    public MenuDialog() {
        setGravity(Gravity.BOTTOM);
    }

    public List<? extends CharSequence> getMenuList() { return menuList; }
    public void setMenuList(List<? extends CharSequence> menuList) { this.menuList = menuList; }
    public int[] getItemIcons() { return itemIcons; }
    public void setItemIcons(int[] itemIcons) { this.itemIcons = itemIcons; }
    public CharSequence getTitle() { return title; }
    public void setTitle(CharSequence title) { this.title = title; }
    public CharSequence getCancelButtonText() { return cancelButtonText; }
    public void setCancelButtonText(CharSequence text) { this.cancelButtonText = text; }
    public int getSelectIndex() { return selectIndex; }
    public void setSelectIndex(int selectIndex) { this.selectIndex = selectIndex; }
    public TextStyle getMenuTextStyle() { return menuTextStyle; }
    public void setMenuTextStyle(TextStyle style) { this.menuTextStyle = style; }
    public MenuItemClickListener<MenuDialog> getOnMenuItemClickListener() { return onMenuItemClickListener; }
    public void setOnMenuItemClickListener(MenuItemClickListener<MenuDialog> l) { this.onMenuItemClickListener = l; }

    /** Also rebuilds the rows of a showing menu. */
    @Override
    public void refreshUI() {
        super.refreshUI();
        // The rows are rebuilt and replace the content only while the menu is showing. Before it
        // shows, createView builds them anyway.
        if (isShow()) {
            view = createView(dialog.getContext());
            dialog.setContentView(view);
        }
    }

    @Override
    protected View createView(Context activity) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // The title row has no click listener.
        if (title != null) root.addView(row(activity, title, false));
        if (menuList != null) {
            for (int i = 0; i < menuList.size(); i++) {
                TextView item = row(activity, menuList.get(i), i == selectIndex);
                // This final copy lets the click lambda keep this row's index.
                final int index = i;
                item.setOnClickListener(v -> {
                    // With no listener the menu closes on any tap. A listener that returns true
                    // keeps it open; false closes it.
                    if (onMenuItemClickListener == null || !onMenuItemClickListener.onClick(this, index)) dismiss();
                });
                root.addView(item);
            }
        }
        // The cancel row is added only when its text is set.
        if (cancelButtonText != null) {
            TextView cancel = row(activity, cancelButtonText, false);
            cancel.setOnClickListener(v -> dismiss());
            root.addView(cancel);
        }
        return root;
    }

    private TextView row(Context activity, CharSequence text, boolean selected) {
        // DialogConfig supplies the default size and colour when no menuTextStyle is set.
        DialogConfig config = CoroutineUtils.INSTANCE.getDialogConfig();
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        // The 14dp padding is converted to pixels for this screen's density.
        int pad = DensityUtil.dp2px(activity, 14);
        tv.setPadding(pad, pad, pad, pad);
        // The size is applied in sp, so it follows the user's font scale.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, menuTextStyle != null ? menuTextStyle.getFontSize() : config.getTextSize());
        tv.setTextColor(menuTextStyle != null ? menuTextStyle.getFontColor() : config.getTextColor());
        if (selected) tv.setTypeface(Typeface.DEFAULT_BOLD);
        return tv;
    }
}
