package com.ralsatia.qz.bean;

/**
 * Answer of the upload server's query path; data.status is "ok" once the video is complete.
 */
public class UploadVideoResponse {
    public String status;
    public String error;
    public DataBean data;

    public static class DataBean {
        public String status;
        public String video_value;

        public String getVideo_value() {
            return video_value;
        }
    }
}
