/*
 * Turns an IME action on a text field into a click on that screen's submit button, with one class
 * serving five screens picked by mode. Mode 0 is the chat fragment (send, btnSend), 1 the comment
 * fragment (send, ivSend), 2 the exchange activity (done, exchange) and 3 the modify-info activity
 * (done, submit). Any other value is the search result activity (search, search). target must be
 * of the matching screen type, or the cast throws ClassCastException.
 */
package app.chat;

import android.view.KeyEvent;
import android.widget.TextView;

import com.ralsatia.qz.databinding.ActivityExchangeBinding;
import com.ralsatia.qz.databinding.ActivityMhResultBinding;
import com.ralsatia.qz.databinding.ActivityModifyInfoBinding;
import com.ralsatia.qz.databinding.FragmentCommentBinding;
import com.ralsatia.qz.databinding.MessageDetailFragBinding;
import com.ralsatia.qz.ui.me.ExchangeActivity;
import com.ralsatia.qz.ui.me.settings.ModifyInfoActivity;
import com.ralsatia.qz.ui.search.MhResultActivity;

import app.comment.CommentFragment;
import kotlin.jvm.internal.Intrinsics;

public final class EnterKeyActionListener implements TextView.OnEditorActionListener {
    public final Object target;
    public final int mode;
    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (this.mode) {
            case 0:
                ChatFragment chatFragment = (ChatFragment) this.target;
                ChatFragment.ChatCompanion companion = ChatFragment.ChatCompanion;
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                // 4 is EditorInfo.IME_ACTION_SEND; any other action on this field does nothing
                // here.
                if (i == 4) {
                    ((MessageDetailFragBinding) chatFragment.getBinding()).btnSend.performClick();
                    break;
                }
                break;
            case 1:
                CommentFragment commentFragment = (CommentFragment) this.target;
                Intrinsics.checkNotNullParameter(commentFragment, "this$0");
                if (i == 4) {
                    ((FragmentCommentBinding) commentFragment.getBinding()).ivSend.performClick();
                    break;
                }
                break;
            case 2:
                ExchangeActivity exchangeActivity = (ExchangeActivity) this.target;
                Intrinsics.checkNotNullParameter(exchangeActivity, "this$0");
                // 6 is EditorInfo.IME_ACTION_DONE.
                if (i == 6) {
                    ((ActivityExchangeBinding) exchangeActivity.getBinding()).exchange.performClick();
                    break;
                }
                break;
            case 3:
                ModifyInfoActivity modifyInfoActivity = (ModifyInfoActivity) this.target;
                ModifyInfoActivity.Companion companion2 = ModifyInfoActivity.Companion;
                Intrinsics.checkNotNullParameter(modifyInfoActivity, "this$0");
                if (i == 6) {
                    ((ActivityModifyInfoBinding) modifyInfoActivity.getBinding()).submit.performClick();
                    break;
                }
                break;
            default:
                MhResultActivity mhResultActivity = (MhResultActivity) this.target;
                Intrinsics.checkNotNullParameter(mhResultActivity, "this$0");
                // 3 is EditorInfo.IME_ACTION_SEARCH; this default branch also takes any mode below
                // 0 or above 3.
                if (i == 3) {
                    ((ActivityMhResultBinding) mhResultActivity.getBinding()).search.performClick();
                    break;
                }
                break;
        }
        // Returning false even after a click reports the action as not consumed, so the system's
        // default handling, such as closing the keyboard on done, may still run.
        return false;
    }
    /**
     * obj is kept as Object and cast on every onEditorAction call.
     */
    public EnterKeyActionListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }
}
