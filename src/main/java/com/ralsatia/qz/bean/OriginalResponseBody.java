package com.ralsatia.qz.bean;

/**
 * The decrypted answer of every API call: status "y" or "n", and on "y" the payload as JSON text in
 * data.
 */
public class OriginalResponseBody {
    public String status;
    public String error;
    public int errorCode;
    public String data;
}
