package com.ralsatia.qz.bean.response;

import java.util.List;

/**
 * The pages of one chapter (cartoon/chapter). width and height are integer strings.
 */
public class ChapterDetailBean {
    public String cartoon_id;
    public String cartoon_name;
    public String has_favorite;
    public List<ChapterFile> files;

    public static class ChapterFile {
        public String img;
        public String width;
        public String height;
    }
}
