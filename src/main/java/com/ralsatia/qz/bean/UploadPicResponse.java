package com.ralsatia.qz.bean;

/**
 * Answer of the upload server's image path; data.value is the stored file's value.
 */
public class UploadPicResponse {
    public String status;
    public String error;
    public DataBean data;

    public static class DataBean {
        public String value;

        public String getValue() {
            return value;
        }
    }
}
