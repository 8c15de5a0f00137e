/*
 * Shows a chapter's page images and works with a ListPreloader. getPreloadItems picks the item at
 * a position, and getPreloadRequestBuilder builds the request that fetches it ahead of time.
 * convert loads each page at its declared width and height and reports that size to the shared
 * ViewPreloadSizeProvider. Recycled rows have their image request cleared before they are reused.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.qz.bean.response.ChapterDetailBean;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import imageloader.ImageLoader;
import app.image.ImageUrlResolver;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import com.bumptech.glide.util.ViewPreloadSizeProvider;

public final class ChapterImageAdapter extends BaseQuickAdapter<ChapterDetailBean.ChapterFile, BaseViewHolder> implements ListPreloader.PreloadModelProvider<ChapterDetailBean.ChapterFile> {

    public final List<ChapterDetailBean.ChapterFile> files;
    public final ViewPreloadSizeProvider<ChapterDetailBean.ChapterFile> sizeProvider;
    public ChapterImageAdapter(List<? extends ChapterDetailBean.ChapterFile> files, ViewPreloadSizeProvider<ChapterDetailBean.ChapterFile> sizeProvider){
        super(R.layout.item_mh, TypeIntrinsics.asMutableList(files));
        this.files = (List<ChapterDetailBean.ChapterFile>)files;
        this.sizeProvider = sizeProvider;
    }

    @Override
    public List<ChapterDetailBean.ChapterFile> getPreloadItems(int position) {
        try {
            Collection<ChapterDetailBean.ChapterFile> collection = getData();
            if(collection ==null||collection.isEmpty()){
                return new ArrayList<>();
            }else{
                // Returns a one-item sublist. A position past the end makes subList throw, e.g.
                // position 5 in a list of five items, and the catch turns that into an empty list.
                return getData().subList(position,position+1);
            }
        }catch (Exception e){
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    @Override
    public RequestBuilder getPreloadRequestBuilder(ChapterDetailBean.ChapterFile item) {
        // The preload request uses centerCrop and the default options, and it loads the same img
        // URL that convert displays.
        return ImageLoader.with(getContext())
                .asDrawable()
                .load(item.img)
                .centerCrop()
                .applyDefaultOptions();


    }

    @Override
    public void convert(BaseViewHolder holder, ChapterDetailBean.ChapterFile item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ImageView v = (ImageView) holder.getView(R.id.iv);

        // width and height arrive as strings; Integer.parseInt throws NumberFormatException when
        // either is null or not a number, and nothing here catches it.
        new SoftReference<>(ImageLoader.with(getContext()).load(item.img)
                .applyDefaultOptions()
                .dontAnimate()
                .signature(ImageUrlResolver.resolve(getContext(), item.img))
                .override(Integer.parseInt(item.width), Integer.parseInt(item.height))
                .centerInside()
                .into(v));
        // Passing the same dimensions lets the preloader size its ahead-of-time requests like the
        // displayed ones.
        sizeProvider.onSizeReady(Integer.parseInt(item.width),Integer.parseInt(item.height));
        // Measure the view once, unless a size is already known or a measurement is pending
        sizeProvider.setView(v);

    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        RequestManager requestManager = ImageLoader.with(getContext());

        View v = holder.getView(R.id.iv);
        // Clearing the request on recycle stops a late image from landing in a row that now shows
        // another page.
        requestManager.clear(v);

        super.onViewRecycled(holder);
    }
}
