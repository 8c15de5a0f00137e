package app.chat;

import app.ui.ToastUtil;
import zb.j_2;

/**
 * Error callback that receives the message string, hides the fragment's dialog, then toasts the
 * message.
 */
public final class ShowErrorHandler extends j_2 implements yb.l_2 {
    public final ChatFragment fragment;
    @Override
    public final Object invoke(Object str) {
        String str2 = (String) str;
        this.fragment.hideDialog();
        ToastUtil.show(str2);
        return nb.l_2.a;
    }
    public ShowErrorHandler(ChatFragment chatFragment) {
        super(1);
        this.fragment = chatFragment;
    }
}
