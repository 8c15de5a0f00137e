package com.ralsatia.qz.bean.response;

import com.ralsatia.qz.bean.AdBean;

import java.util.List;

/**
 * A comic's detail (cartoon/detail). read_chapter_id/name is where the user stopped reading ("" for
 * none); layer_type non-empty when reading needs VIP.
 */
public class ComicsDetailBean {
    public String id;
    public String name;
    public String img;
    public String category;
    public String description;
    public String chapter_num;
    public String chapter_tips;
    public String click;
    public String comment;
    public String favorite;
    public String has_favorite;
    public String score;
    public String read_chapter_id;
    public String read_chapter_name;
    public String layer_type;
    public String recommend_filter;
    public AdBean ad;
    public List<TagBean> tags;
    public List<ChapterBean> chapter;
}
