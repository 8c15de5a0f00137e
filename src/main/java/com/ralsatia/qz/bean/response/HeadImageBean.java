package com.ralsatia.qz.bean.response;

/**
 * Avatars offered by user/images; value is what user/update stores for "img".
 */
public class HeadImageBean {
    public static class HeadImagesBean {
        public String img;
        public String value;

        public String getImg() {
            return img;
        }
    }
}
