package com.ralsatia.qz.bean;

/**
 * An unencrypted error answer (a body that starts with "{").
 */
public class ResponseError {
    public String error;
    public int errorCode;
}
