package app.list;

import android.view.View;

import app.image.ImageLoader;
import outline.RoundCornerOutline;
import com.ralsatia.qz.bean.response.ShareBean;
import com.ralsatia.qz.databinding.ActivityShareBinding;
import com.ralsatia.qz.ui.me.ShareActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Applies a fetched share record to the share screen. It stores the record on the activity, loads
 * the share image center-cropped into the screen's image view, and rounds that view's corners. A
 * null record changes nothing.
 */
public final class ShareInfoHandler extends Lambda implements Function1 {
    public final ShareActivity activity;

    public ShareInfoHandler(ShareActivity shareActivity) {
        super(1);
        this.activity = shareActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ShareBean shareBean = (ShareBean) obj;
        if (shareBean != null) {
            ShareActivity shareActivity = this.activity;
            shareActivity.setShareInfo(shareBean);
            // Load and outline both target the same bound view. The load is started first, and the
            // outline change after it does not depend on the image having arrived.
            ImageLoader.with(shareActivity).load(shareBean.getShare_img()).centerCrop().into(((ActivityShareBinding) shareActivity.getBinding()).iv);
            View imageView = ((ActivityShareBinding) shareActivity.getBinding()).iv;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.iv");
            // The outline gets a radius of 5.0. Clipping must be enabled on the next line for that
            // outline to trim the image; otherwise only the view's shadow shape would change.
            imageView.setOutlineProvider(new RoundCornerOutline(5.0d));
            imageView.setClipToOutline(true);
        }
        return Unit.INSTANCE;
    }
}
