/*
 * Serializable holder that lets a chapter list travel as one value; the constructor rejects a null
 * list.
 */
package app.ui.listeners;

import com.ralsatia.qz.bean.response.ChapterBean;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChapterList implements Serializable {
    public List<? extends ChapterBean> chapters;

    public ChapterList(List<? extends ChapterBean> datas) {
        Intrinsics.checkNotNullParameter(datas, "datas");
        this.chapters = datas;
    }
}
