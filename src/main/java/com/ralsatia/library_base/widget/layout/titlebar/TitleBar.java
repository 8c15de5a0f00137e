/*
 * Stacks three styled TextViews in a FrameLayout by gravity: left, centred title and right. The
 * constructor builds them from the static default style, routes their clicks to the optional
 * listener, then applies the XML attributes. The setters change text or compound icons and return
 * the bar for chaining. After each change, a side view with no text and no start or end icon is
 * set INVISIBLE.
 */
package com.ralsatia.library_base.widget.layout.titlebar;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralsatia.library_base.R;
import com.ralsatia.library_base.widget.layout.titlebar.style.LightBarStyle;

/**
 * A title bar: left view (back arrow and/or text), centred title, right view (text and/or icon).
 * Attributes: title, leftTitle, rightTitle, leftIcon (default: the style's back arrow),
 * rightIcon. Without a title attribute the hosting activity's title is shown.
 */
public class TitleBar extends FrameLayout {
    /**
     * Read only when a bar is constructed, so setDefaultStyle affects bars created later and
     * leaves existing ones unchanged.
     */
    private static LightBarStyle sDefaultStyle = new LightBarStyle();

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private OnTitleBarListener mListener;

    public static void setDefaultStyle(LightBarStyle style) {
        sDefaultStyle = style;
    }

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LightBarStyle style = sDefaultStyle;
        float dp = getResources().getDisplayMetrics().density;
        // Side padding of 12 dp per view; at density 2 that is 24 px, with 24/3 = 8 px between
        // text and icon.
        int pad = (int) (12 * dp);
        setMinimumHeight((int) (48 * dp));
        // A background set in XML is kept; only a bar without one gets the style's background.
        if (getBackground() == null) setBackground(style.getBackground(context));
        mLeftView = addBarView(style, Gravity.START | Gravity.CENTER_VERTICAL, pad, 15);
        mTitleView = addBarView(style, Gravity.CENTER, pad, 17);
        mRightView = addBarView(style, Gravity.END | Gravity.CENTER_VERTICAL, pad, 15);
        // The listeners read mListener at click time, so it can be set or replaced after
        // construction; while it is null, clicks do nothing.
        mLeftView.setOnClickListener(v -> { if (mListener != null) mListener.onLeftClick(v); });
        mTitleView.setOnClickListener(v -> { if (mListener != null) mListener.onTitleClick(v); });
        mRightView.setOnClickListener(v -> { if (mListener != null) mListener.onRightClick(v); });

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        CharSequence title = a.getText(R.styleable.TitleBar_title);
        // The activity title is used only when the context is the Activity itself, not when it is
        // a wrapper around one.
        if (title == null && context instanceof Activity) title = ((Activity) context).getTitle();
        setTitle(title);
        setLeftTitle(a.getText(R.styleable.TitleBar_leftTitle));
        setRightTitle(a.getText(R.styleable.TitleBar_rightTitle));
        // Only an absent leftIcon attribute falls back to the style's back arrow.
        setLeftIcon(a.hasValue(R.styleable.TitleBar_leftIcon)
                ? a.getDrawable(R.styleable.TitleBar_leftIcon) : style.getBackIcon(context));
        // There is no rightIcon default, so the right view stays invisible unless rightTitle or
        // rightIcon is given.
        setRightIcon(a.getDrawable(R.styleable.TitleBar_rightIcon));
        a.recycle();
    }

    /**
     * Creates each view through the style's createTextView, then applies the shared padding,
     * single-line END ellipsis, colour and text size.
     */
    private TextView addBarView(LightBarStyle style, int gravity, int pad, int textSp) {
        TextView view = style.createTextView(getContext());
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setPadding(pad, 0, pad, 0);
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setCompoundDrawablePadding(pad / 3);
        view.setTextColor(style.getTextColor(getContext()));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSp);
        // Each view is as tall as the bar, and its gravity places it at the left, centre or right.
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
        return this;
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    public TextView getRightView() {
        return mRightView;
    }

    public TitleBar setTitle(CharSequence text) {
        mTitleView.setText(text);
        return this;
    }

    public TitleBar setLeftTitle(int id) {
        // getString throws for an id that resolves to no string resource.
        return setLeftTitle(getResources().getString(id));
    }

    public TitleBar setLeftTitle(CharSequence text) {
        mLeftView.setText(text);
        updateVisibility(mLeftView);
        return this;
    }

    public CharSequence getLeftTitle() {
        return mLeftView.getText();
    }

    public TitleBar setRightTitle(int id) {
        return setRightTitle(getResources().getString(id));
    }

    public TitleBar setRightTitle(CharSequence text) {
        mRightView.setText(text);
        updateVisibility(mRightView);
        return this;
    }

    public CharSequence getRightTitle() {
        return mRightView.getText();
    }

    public TitleBar setLeftIcon(int id) {
        // An id of 0 clears the icon instead of looking up a resource.
        return setLeftIcon(id == 0 ? null : ContextCompat.getDrawable(getContext(), id));
    }

    public TitleBar setLeftIcon(Drawable drawable) {
        // Uses the relative start slot, so the icon moves to the right in right-to-left layouts;
        // intrinsic bounds mean no setBounds call is needed.
        mLeftView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        updateVisibility(mLeftView);
        return this;
    }

    public Drawable getLeftIcon() {
        // Index 0 of the relative array (start, top, end, bottom) is the start slot that
        // setLeftIcon fills.
        return mLeftView.getCompoundDrawablesRelative()[0];
    }

    public TitleBar setRightIcon(int id) {
        return setRightIcon(id == 0 ? null : ContextCompat.getDrawable(getContext(), id));
    }

    public TitleBar setRightIcon(Drawable drawable) {
        mRightView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        updateVisibility(mRightView);
        return this;
    }

    public Drawable getRightIcon() {
        // Index 2 is the end slot that setRightIcon fills.
        return mRightView.getCompoundDrawablesRelative()[2];
    }

    /** A side view with neither text nor icon takes no room and no clicks. */
    private static void updateVisibility(TextView view) {
        Drawable[] d = view.getCompoundDrawablesRelative();
        // Only the start and end slots are checked, because these are the ones this class sets;
        // for example, the left view with empty text but the back arrow stays VISIBLE.
        boolean empty = TextUtils.isEmpty(view.getText()) && d[0] == null && d[2] == null;
        view.setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
    }
}
