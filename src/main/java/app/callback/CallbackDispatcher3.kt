package app.callback

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.Surface
import android.view.View
import capture.CaptureConfig
import capture.CaptureResult
import capture.EmptyCameraControl
import app.chat.ChatFragment
import app.chat.ChatMessageAdapter
import checks.Checks
import app.ui.debounce.ButtonUtils
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.bean.AdBean
import com.ralsatia.qz.bean.MenuBean
import com.ralsatia.qz.bean.QueueDownloadModel
import com.ralsatia.qz.bean.response.BlockBean1
import com.ralsatia.qz.bean.response.ChatMsgBean
import com.ralsatia.qz.bean.response.TagBean
import com.ralsatia.qz.bean.response.VideoBean1
import com.ralsatia.qz.databinding.ActivityReleaseBinding
import com.ralsatia.qz.ui.appointment.ReleaseActivity
import com.ralsatia.qz.ui.home.DailyActivity
import com.ralsatia.qz.ui.home.DailyMenuAdapter
import com.ralsatia.qz.ui.preview.PreviewImageActivity
import com.ralsatia.qz.ui.search.MhResultActivity
import com.ralsatia.qz.ui.search.SearchTagAdapter
import com.ralsatia.qz.ui.video_detail.VideoDetailActivity
import com.youth.banner.listener.OnBannerListener
import completer.CompleterUtil
import app.common.DownloadState
import executors.CoroutineUtils
import ffmpeg.ProgressInfo
import futures.AsyncFunction
import futures.ChainedFuture
import futures.FutureChain
import futures.FutureList
import futures.ResolvedFuture
import listenable.ListenableFuture
import listener.OnItemChildClickListener
import listener.OnItemChildLongClickListener
import lists.CartoonViewModel
import lists.NovelViewModel
import common.LinkRouter
import app.filter.CartoonBlockFragment
import app.filter.RecommendFragment
import photos.SelectedMediaAdapter
import quickadapter.BaseQuickAdapter
import app.videodetail.VideoDetailFragment
import app.videodetail.VideoSelectAdapter
import java.util.Collections
import java.util.Objects
import kotlin.math.ceil

// One instance serves one callback; kind selects which branch of each member runs.
class CallbackDispatcher3(val first: Any?, val second: Any?, val kind: Int)
: AsyncFunction<Any?, Any?>, CompleterUtil.CompleterResolver<Any?>, OnItemChildClickListener, OnItemChildLongClickListener, OnBannerListener<Any?>
{
    override fun OnBannerClick(data: Any?, i: Int) {
        when(kind) {
            // Kind 5 reads the ad from the block, and every other kind treats second as the ad
            // list. The banner index i selects the ad.
            5 -> run{
                val fragment = first as CartoonBlockFragment
                val block = second as BlockBean1
                LinkRouter.open(fragment.requireContext(), block.ad.get(i).link)
            }
            else -> run{
                val fragment = first as RecommendFragment
                @Suppress("UNCHECKED_CAST")
                val ads = second as List<AdBean>
                LinkRouter.open(fragment.requireContext(), ads.get(i).link)
            }
        }
    }

    fun onDownloadProgress(info: ProgressInfo) {
        val downloadModel = first    as QueueDownloadModel
        @Suppress("UNCHECKED_CAST")
        val callback    = second as Function1<DownloadState.Downloading, Unit>
        // The progress percentage is rounded up. With floating-point values, a time of 1 against a
        // duration of 3 gives 33.3…, reported as 34.
        val duration = downloadModel.ffMpegDuration
        callback.invoke(
            DownloadState.Downloading(
            ceil ((info.time/duration)*100.0).toInt()
        )
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any?): ListenableFuture<Any?> {
        var flashRequired = false
        var tagKey:String? = null
        when (kind) {
            0 -> {
                val initializer = first as CameraXInitializer
                val context = second as Context
                synchronized(initializer.initLock) {
                    // Moving initState from 1 to 2 under initLock lets the initialisation start
                    // once per instance. A second call finds 2 and fails the check.
                    Checks.checkState(initializer.initState==1, "CameraX.initInternal() should only be called once per instance")
                    initializer.initState = 2
                    return CompleterUtil.getFuture(CameraXInitCallback(initializer, context)) as ListenableFuture<Any?>
                }
            }
            1 -> {
                val imageCapture = first as ImageCaptureUseCase
                val captureSessionState = second as ImageCaptureUseCase.CaptureSessionState
                Logger.log("ImageCapture")
                val stageFutures:MutableList<ListenableFuture<*>> = ArrayList()
                val pendingResults:MutableList<Int?> = ArrayList()
                // With a captureProcessor, a bundle may hold up to maxCaptureStages stages.
                // Without one, only a single-stage bundle is accepted.
                val captureBundle = if(imageCapture.captureProcessor != null) {
                    val bundle = imageCapture.getCaptureBundle(null)
                    if (bundle == null) {
                        return ResolvedFuture.FailedFuture(IllegalArgumentException("ImageCapture cannot set empty CaptureBundle."))
                    }
                    val captureStageList = bundle.captureStages()
                    if(captureStageList.size > imageCapture.maxCaptureStages) {
                        return ResolvedFuture.FailedFuture(IllegalArgumentException("ImageCapture has CaptureStages > Max CaptureStage size"))
                    }
                    imageCapture.captureProcessor.setCaptureBundle(bundle)
                    tagKey = imageCapture.captureProcessor.tagBundleKey
                    bundle
                }
                else {
                    val bundle = imageCapture.getCaptureBundle(CaptureBundleSingleton.get())
                    val captureStageList = bundle.captureStages()
                    if (captureStageList.size > 1) {
                        return ResolvedFuture.FailedFuture(
                            IllegalArgumentException(
                                "ImageCapture have no CaptureProcess set with CaptureBundle size > 1."
                            )
                        )
                    }
                    bundle
                }
                for (captureStage in captureBundle.captureStages()) {
                    val builder = CaptureConfig.Builder()
                    val captureConfig = imageCapture.captureConfig
                    builder.templateType = captureConfig.templateType
                    builder.addImplementationOptions(captureConfig.implementationOptions)

                    // Single-capture callbacks are copied one by one into each stage's builder, so
                    // every request carries them.
                    val iterator = Collections.unmodifiableList(imageCapture.sessionConfigBuilder.singleCaptureCallbacks).iterator()
                    while (iterator.hasNext()) {
                        builder.addCameraCaptureCallback(iterator.next())
                    }
                    builder.surfaces.add(imageCapture.imageSurface)
                    // Rotation and JPEG quality are added before the stage's own options.
                    builder.implementationOptions.insertOption(CaptureConfig.ROTATION_OPTION, captureSessionState.rotation)
                    builder.implementationOptions.insertOption(CaptureConfig.JPEG_QUALITY_OPTION, captureSessionState.jpegQuality)
                    builder.addImplementationOptions(captureStage.captureConfig().implementationOptions)
                    if (tagKey != null) {
                        // the stage id is read, but the tag value stored is always 0
                        captureStage.getId()
                        builder.tagBundle.tags.put(tagKey, 0)
                    }
                    builder.addCameraCaptureCallback(imageCapture.captureCallback)
                    // Each stage gets its own future, and all of them share pendingResults.
                    stageFutures.add(CompleterUtil.getFuture(CaptureTask(imageCapture, builder, pendingResults, captureStage)))
                }
                // An absent camera control throws here, before any stage future is combined.
                Objects.requireNonNull(imageCapture.cameraControl())
                // The combined future completes only after every stage future completes, and its
                // value is reduced to void.
                val transformFuto = FutureChain.transform(
                    FutureList(ArrayList(stageFutures), CoroutineUtils.directExecutor()),
                    FutureExecutors.voidList, CoroutineUtils.directExecutor()
                )
                return transformFuto as ListenableFuture<Any?>
            }
            else -> {
                val imageCapture = first as ImageCaptureUseCase
                val captureResultHolder = second as ImageCaptureUseCase.CaptureResultHolder
                val captureResult = input as CaptureResult
                captureResultHolder.captureResult = captureResult
                if (imageCapture.focusCheckEnabled) {
                   captureResult.afMode()
                }
                // Mode 1 always sets flashRequired, and mode 2 never does. Mode 0 only reads the
                // AE state and leaves it false, and any other mode throws.
                when(imageCapture.flashMode()) {
                    0 -> {
                        captureResultHolder.captureResult.aeState()
                    }
                    1-> {
                        flashRequired = true
                    }
                    2 -> {
                        flashRequired = false
                    }
                    else -> {
                        throw AssertionError(imageCapture.flashMode())
                    }
                }

                if (flashRequired) {
                    Logger.log("ImageCapture")
                    // The holder is shared with PrecaptureStep and ResultCallback, which receive
                    // this flag.
                    captureResultHolder.precaptureTriggered = true
                    // only the empty camera control is expected at this point
                    imageCapture.cameraControl() as EmptyCameraControl
                    return FutureChain.immediate(CaptureResult.EmptyResult())
                }
                else{
                    return  FutureChain.immediate(null)
                }

            }
        }
    }

    override fun startTask(completer: CompleterUtil.CompleterCallback<Any?>): Any {
        when (kind) {
            0 -> {
                val imageCapture = first as ImageCaptureUseCase
                val captureSessionState = second as ImageCaptureUseCase.CaptureSessionState
                // The image listener is installed before the chain starts, so an image cannot
                // arrive with no listener set.
                imageCapture.imageReader.setOnImageAvailableListener(CaptureWaiter(completer,0), CoroutineUtils.mainThreadExecutor())
                val resultHolder = ImageCaptureUseCase.CaptureResultHolder()
                // The first capture fixes lockedFlashMode from flashMode(), and later captures
                // keep that value until it is cleared to null.
                synchronized(imageCapture.lockedFlashMode) {
                    if(imageCapture.lockedFlashMode.get() == null) {
                        imageCapture.lockedFlashMode.set(imageCapture.flashMode())
                    }
                }
                // the capture result is only checked when focus checking is on or the flash mode is 0
                val future = if(!imageCapture.focusCheckEnabled && imageCapture.flashMode() != 0) {
                    FutureChain.immediate(null)
                }
                else {
                    imageCapture.sessionCallback.checkCaptureResult(ImageCaptureFuture(), 0L, null)
                }

                // Steps run in order on captureExecutor: the optional result check, then kind 2
                // (flash decision), then PrecaptureStep, reduced to a void result, then kind 1,
                // which issues one request per capture stage.
                val chained = ChainedFuture.from(
                                    FutureChain.transform(
                                        ChainedFuture.from(future)
                                            .transformAsync(CallbackDispatcher3(imageCapture, resultHolder, 2), imageCapture.captureExecutor)
                                            .transformAsync(PrecaptureStep(imageCapture, resultHolder), imageCapture.captureExecutor),
                                        FutureExecutors.voidResult, imageCapture.captureExecutor)
                ).transformAsync(CallbackDispatcher3(imageCapture, captureSessionState, 1), imageCapture.captureExecutor)
                FutureChain.addCallback(chained, ResultCallback(imageCapture,resultHolder,completer), imageCapture.captureExecutor)
                // The cancellation listener receives the chained future and runs directly on the
                // cancelling thread.
                completer.addCancellationListener(
                    WrapperTask (
                        chained,
                        2
                    ), CoroutineUtils.directExecutor()
                )
                return "takePictureInternal"
            }
            else -> {
                val textureView = first as androidx.camera.view.o_2
                val surface = second as Surface
                Logger.log("TextureViewImpl")
                textureView.g.a(surface, CoroutineUtils.directExecutor(), androidx.camera.view.l_2(completer, 1))
                return "provideSurface[request=" + textureView.g + " surface=" + surface + "]"
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            2 -> {
                val adapter2 = first as SelectedMediaAdapter
                val releaseActivity = second as ReleaseActivity
                adapter2.remove(position)
                val viewBinding = releaseActivity.getBinding() as ActivityReleaseBinding
                // The label counts the remaining items out of 9. An empty list switches to the
                // initial label.
                if(adapter.data.size > 0) {
                    viewBinding.photo.setRightText(
                        "继续添加图片(${adapter.data.size}/9)"
                    )
                }
                else{
                    viewBinding.photo.setRightText("添加实拍图片")
                }
                adapter2.notifyDataSetChanged()
            }
            4 -> {
                val adapter2 = first as DailyMenuAdapter
                val dailyActivity = second as DailyActivity
                // Tapping the already selected entry does nothing. Only a change is debounced and
                // reloads the filter.
                if (adapter2.selectedPosition != position) {
                    ButtonUtils.disableTemporarily(view)
                    adapter2.selectedPosition = position
                    adapter2.notifyDataSetChanged()
                    dailyActivity.fragment.loadFilter((adapter.getItem(position) as MenuBean).filter)
                }
            }
            7 -> {
                val adapter2 = first as SearchTagAdapter
                val mhResultActivity = second as MhResultActivity
                adapter2.selectedPosition = position
                adapter.notifyDataSetChanged()
                val tagItem = adapter.getItem(position) as TagBean
                // Only the type "cartoon" uses cartoonViewModel, and every other type refreshes
                // novelViewModel.
                if(mhResultActivity.getType() == "cartoon" ) {
                    mhResultActivity.cartoonViewModel.getParams().order = tagItem.getValue()
                    mhResultActivity.cartoonViewModel.refresh()
                }
                else{
                    mhResultActivity.novelViewModel.getParams().order = tagItem.getValue()
                    mhResultActivity.novelViewModel.refresh()
                }
            }
            else -> {
                val videoDetailFragment = first as VideoDetailFragment
                val videoSelectAdapter = second as VideoSelectAdapter
                ButtonUtils.disableTemporarily(view);
                val videoBean = adapter.getItem(position) as VideoBean1
                when(videoBean.buttonType){
                    VideoBean1.ButtonType.EXPAND -> {
                        // EXPAND shows the full list with collapseItem at the end and moreItem
                        // removed, if present.
                        videoDetailFragment.episodes.add(videoDetailFragment.collapseItem);
                        if (videoDetailFragment.episodes.contains(videoDetailFragment.moreItem)) {
                            videoDetailFragment.episodes.remove(videoDetailFragment.moreItem)
                        }
                        videoSelectAdapter.setList(videoDetailFragment.episodes);
                    }
                    VideoBean1.ButtonType.NOEXPAND-> {
                        videoDetailFragment.episodes.remove(videoDetailFragment.collapseItem)
                        // As a subList view, visibleEpisodes shares storage with episodes, so
                        // adding moreItem below also inserts it into episodes at index 31.
                        // subList(0, 31) needs at least 31 episodes once collapseItem is removed.
                        videoDetailFragment.visibleEpisodes = videoDetailFragment.episodes.subList(0, 31)
                        if (!videoDetailFragment.visibleEpisodes.contains(videoDetailFragment.moreItem)) {
                            videoDetailFragment.visibleEpisodes.add(videoDetailFragment.moreItem)
                        }
                        videoSelectAdapter.setList(videoDetailFragment.visibleEpisodes);
                    }
                    else -> {
                        // Items whose select is "y" are ignored.
                        if (videoBean.select?.isNotEmpty() == true && videoBean.select == "y") {
                            return
                        }
                        VideoDetailActivity.start(videoDetailFragment.requireContext(), videoBean.id);
                        // The player is released only after the new detail screen has been
                        // started.
                        videoDetailFragment.videoPlayer().release()
                    }
                }
            }
        }
    }

    override fun onItemChildLongClick(baseQuickAdapter: BaseQuickAdapter<*, *>,view:View,position:Int) {
        val chatAdapter:ChatMessageAdapter = first as ChatMessageAdapter
        val chatFragment = second as ChatFragment
        val item = chatAdapter.getItem(position) as ChatMsgBean
        if(view.getId() == R.id.iv_content_image){
            val context = chatFragment.requireContext()
            // indexOf gives -1 when the content is not in the list, and that value is passed on
            // unchanged.
            val imageIndex = chatFragment.getImageList().indexOf(item.getContent())
            val imageList = chatFragment.getImageList()
            // The index and the list are handed over through static fields set before the Intent
            // is started.
            PreviewImageActivity.currentIndex = imageIndex
            PreviewImageActivity.imageList = imageList
            val intent = Intent(context, PreviewImageActivity::class.java)
            // The flag is added only when the context is an Application, not for other contexts.
            if(context is Application){
                intent.addFlags(268435456)
            }
            context.startActivity(intent)
        }

    }
}
