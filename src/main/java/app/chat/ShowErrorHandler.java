/*
 * Error callback for the chat fragment: hides its dialog, shows the message as a toast and returns
 * Unit.
 */
package app.chat;

import app.ui.ToastUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowErrorHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final ChatFragment fragment;
    @Override
    public final Unit invoke(String str) {
        String str2 = (String) str;
        this.fragment.hideDialog();
        ToastUtil.show(str2);
        return Unit.INSTANCE;
    }
    public ShowErrorHandler(ChatFragment chatFragment) {
        // 1 is the arity, matching Function1.
        super(1);
        this.fragment = chatFragment;
    }
}
