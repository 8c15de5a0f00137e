package com.ralsatia.qz.bean.response;

import java.io.Serializable;

/**
 * One chapter of a comic: read "y" once read, pay_type "free" or not, layer_type non-empty for a
 * VIP chapter. Serializable: the chapter list travels in an intent.
 */
public class ChapterBean implements Serializable {
    public String id;
    public String name;
    public String img;
    public String read;
    public String pay_type;
    public String layer_type;
}
