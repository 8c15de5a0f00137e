/*
 * One click listener serves two chat fragment buttons, chosen by mode. Mode 0 sends the input box
 * text as a text message. Any other mode opens the gallery to pick an image and hands the
 * selection to an ImagePickCallback built around the fragment.
 */
package app.chat;

import android.text.TextUtils;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.ralsatia.qz.bean.request.ChatRequest;
import com.ralsatia.qz.databinding.MessageDetailFragBinding;

import app.common.GlideImageEngine;
import app.ui.ToastUtil;
import kotlin.jvm.internal.Intrinsics;

public final class ChatActionClickListener implements View.OnClickListener {
    public final int mode;
    public final ChatFragment fragment;
    @Override
    public final void onClick(View view) {
        // Only 0 is tested, so every other value, not just 1, takes the image branch.
        switch (this.mode) {
            case 0:
                ChatFragment chatFragment = this.fragment;
                ChatFragment.ChatCompanion companion = ChatFragment.ChatCompanion;
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                // An empty box shows a toast and sends nothing; otherwise the box content is read
                // again into a ChatRequest of type "text" and passed to sendMessage.
                String valueOf = String.valueOf(((MessageDetailFragBinding) chatFragment.getBinding()).edInput.getText());
                if (!TextUtils.isEmpty(valueOf)) {
                    ChatRequest chatRequest = new ChatRequest();
                    String valueOf2 = String.valueOf(((MessageDetailFragBinding) chatFragment.getBinding()).edInput.getText());
                    chatRequest.setContent(valueOf2);
                    chatRequest.setType("text");
                    chatFragment.sendMessage(chatRequest);
                    return;
                }
                ToastUtil.show("输入不能为空");
                return;
            default:
                ChatFragment fragment = this.fragment;
                ChatFragment.ChatCompanion companion2 = ChatFragment.ChatCompanion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The gallery is limited to images and compression is turned on; thumbnails load
                // through the shared GlideImageEngine instance.
                PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage()).imageEngine(GlideImageEngine.getInstance()).selectionMode(1).compress(true).forResult(new ImagePickCallback(fragment));
                break;
        }
    }
    /**
     * Keeps the fragment and the mode that onClick branches on.
     */
    public ChatActionClickListener(ChatFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }
}
