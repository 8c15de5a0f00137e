package com.ralsatia.qz.bean.request;

/**
 * The envelope of every API request, encrypted whole: {deviceId, token, data}. token is
 * "token_user_id" of the saved TokenBean.
 */
public class BaseRequestBody<T> {
    public String deviceId;
    private String token;
    public T data;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
