/*
 * Shows an announcement whose text scrolls inside its TextView. The close button dismisses the
 * dialog, and the other button opens the app store link from the system info and then dismisses
 * it; both ignore repeat taps within a second, each tracked by its own LongRef.
 */
package app.common;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.qz.bean.NoticeBean;
import com.ralsatia.qz.bean.SystemInfoBean;
import com.ralsatia.qz.databinding.DialogNoticeBinding;

import app.widget.BaseDialog;
import app.dialogview.DialogBase;

/**
 * 公告类型弹框
 */
public class NoticeDialog extends DialogBase {
    public final Context context;
    public final SystemInfoBean systemInfo;
    public final NoticeBean noticeBean;

    public NoticeDialog(NoticeBean noticeBean, Context context, SystemInfoBean systemInfo) {
        super(R.layout.dialog_notice);
        this.noticeBean = noticeBean;
        this.context = context;
        this.systemInfo = systemInfo;
    }

    @Override
    public final void bindView(Object o, View v) {
        BaseDialog dialog = (BaseDialog) o;
        DialogNoticeBinding binding = DialogNoticeBinding.bind(v);
        // Without a movement method the TextView would clip long notice text instead of scrolling
        // it.
        binding.tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.tvContent.setText(noticeBean.content);
        //点击关闭
        binding.btnClose.setOnClickListener(new CloseClickListener(new kotlin.jvm.internal.Ref.LongRef(), dialog));

        // The link opens with the context given to the constructor rather than the clicked view's
        // context.
        binding.btn.setOnClickListener(new StoreClickListener(new kotlin.jvm.internal.Ref.LongRef(), context, systemInfo, dialog));
    }
}
