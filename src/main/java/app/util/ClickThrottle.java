package app.util;

/** The time of a view's last accepted click, shared by the click listeners that debounce it. */
public final class ClickThrottle {
    public long lastClickTime;
}
