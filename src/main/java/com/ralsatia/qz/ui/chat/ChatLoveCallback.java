/*
 * Callback taking one argument: it casts the argument to LoveResponse, calls refreshLove on the
 * ChatFragment held by the activity's chatFragment holder, and returns Unit.
 */
package com.ralsatia.qz.ui.chat;

import com.ralsatia.qz.bean.response.LoveResponse;

import app.chat.ChatFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChatLoveCallback extends Lambda implements Function1 {
    public final ChatActivity activity;
    public ChatLoveCallback(ChatActivity activity) {
        super(1);
        this.activity = activity;
    }
    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a LoveResponse fails here with ClassCastException.
        LoveResponse loveResponse = (LoveResponse) obj;
        ChatFragment.refreshLove((ChatFragment) activity.chatFragment.getValue());
        return Unit.INSTANCE;
    }
}
