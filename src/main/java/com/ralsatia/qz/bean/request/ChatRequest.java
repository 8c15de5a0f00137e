package com.ralsatia.qz.bean.request;

/**
 * One chat message to send: type "text" or "image", content the text or the uploaded image value,
 * id the chat it goes to.
 */
public class ChatRequest {
    public String id;
    public String type;
    public String content;

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(String type) {
        this.type = type;
    }
}
