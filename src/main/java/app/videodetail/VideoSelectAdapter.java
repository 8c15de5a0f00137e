/*
 * List adapter that draws each VideoBean1 as a name in the item_relation_new layout, and marks the
 * item selected when its select field is exactly "y".
 */
package app.videodetail;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.qz.bean.response.VideoBean1;

import kotlin.jvm.internal.Intrinsics;

public final class VideoSelectAdapter extends BaseQuickAdapter {
    public VideoSelectAdapter() {
        super(R.layout.item_relation_new, null);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        VideoBean1 videoBean1 = (VideoBean1) obj;
        String select = videoBean1.select;
        boolean isEmpty = true;
        // Only "y" gives white text. Null, empty or any other value, such as "n" or "Y", gives the
        // item_video_select color.
        int colorRes = (!(select == null || select.length() == 0) && Intrinsics.areEqual(select, "y")) ? R.color.white : R.color.item_video_select;
        TextView textView = (TextView) baseViewHolder.getView(R.id.tvName);
        String currentSelect = videoBean1.select;
        if (currentSelect != null && currentSelect.length() != 0) {
            isEmpty = false;
        }
        // The selected state follows the same rule as the color, so the text view's selected look
        // and its text color stay in step.
        textView.setSelected(!isEmpty && Intrinsics.areEqual(currentSelect, "y"));
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorRes));
        textView.setText(videoBean1.name);
    }
}
