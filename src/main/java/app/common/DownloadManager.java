/*
 * Runs video downloads through FFmpegKit using shared static state: a deque of wanted download
 * models, the latest session and the save-folder name. A caller adds a model to downJsons and then
 * calls startDownload, which reports state changes through its callback. cancelDownloads empties
 * the deque and stops running sessions, so a model not yet started is reported Canceled when
 * startDownload reaches it. The download folder under the public DCIM directory is computed once
 * and recreated when needed.
 */
package app.common;

import android.content.Context;
import android.os.Environment;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFprobeSession;
import com.arthenica.ffmpegkit.ReturnCode;
import com.ralsatia.qz.app.MyApp;
import com.ralsatia.qz.bean.QueueDownloadModel;

import app.callback.CallbackDispatcher3;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingDeque;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DownloadManager {

    /**
     * The path is computed on first access and cached, so changing savePath afterwards does not
     * move the folder.
     */
    public static final Lazy downloadDirLazy = LazyKt.lazy(DownloadDirProvider.instance);

    public static LinkedBlockingDeque<QueueDownloadModel> downJsons;
    public static String savePath = "";
    public static FFmpegSession currentTask;
    public static HashMap<String, Long> progressMap = new HashMap<>();
    public static final DownloadManager instance;

    static {
        instance = new DownloadManager();
        new LinkedBlockingDeque<>();
        downJsons = new LinkedBlockingDeque<>();
        new ArrayList<>();
    }

    /**
     * The callback gets Waiting, then progress through CallbackDispatcher3, then Success, Canceled
     * or Failed from the completion handler, which also removes the model from downJsons.
     */
    public final void startDownload(Context context, QueueDownloadModel model, Function1<DownloadState, Unit> action) {
        // A download cancelled while it waited in the queue does not start.
        if (!downJsons.contains(model)) {
            action.invoke(DownloadState.Canceled.instance);
            return;
        }
        action.invoke(DownloadState.Waiting.instance);
        // Streams are copied without re-encoding, aac_adtstoasc rewrites ADTS AAC audio into the
        // form an MP4 container stores, and -y overwrites an existing output file.
        String[] arguments = new String[]{
                "-i", String.valueOf(model.getUrl()),
                "-vcodec", "copy",
                "-acodec", "copy",
                "-absf", "aac_adtstoasc",
                "-y", String.valueOf(model.getSaveFile())
        };

        CallbackDispatcher3 progress = new CallbackDispatcher3(model, action, 9);
        FFmpegSession session = FFmpegKit.executeWithArgumentsAsync(arguments, done -> {
            downJsons.remove(model);
            ReturnCode code = done.getReturnCode();
            action.invoke(ReturnCode.isSuccess(code) ? DownloadState.Success.instance
                    : ReturnCode.isCancel(code) ? DownloadState.Canceled.instance : DownloadState.Failed.instance);
        }, null, progress::onDownloadProgress);
        currentTask = session;
    }


    public final void cancelDownloads(String showPath) {
        // The queued downloads are dropped and the running ones stopped.
        downJsons.clear();
        // cancel() without a session id stops every running FFmpegKit session, not only
        // currentTask.
        FFmpegKit.cancel();
        currentTask = null;
    }

    /** Stops the downloads when the video's detail screen closes. */
    public static void release(String id) {
        instance.cancelDownloads(id);
    }

    public final File getDownloadDir() {
        File file = new File((String) downloadDirLazy.getValue());
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static final Object runSuspend(FFprobeSession sessionScope, Function2 function2, Continuation continuation) {
        // The probe session is cancelled before the block runs, and the block receives 0 as its
        // first argument.
        sessionScope.cancel();
        Object invoke = function2.invoke(new Integer(0), continuation);
        // The suspension marker is passed up unchanged. Any other result is replaced by Unit.
        return invoke != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : invoke;
    }

    public static final class DownloadDirProvider extends Lambda implements Function0 {
        public static final DownloadDirProvider instance = new DownloadDirProvider();

        @Override
        public String invoke() {
            DownloadManager downloadManager = DownloadManager.instance;
            String separator;
            // For savePath "a" this gives DCIM/<package name>/a/下载视频. The returned path ends with
            // a separator, so a file name can be appended directly.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath()
                    + (separator = File.separator) + MyApp.accessor.getContext().getPackageName() + separator
                    + DownloadManager.savePath + "/下载视频");

            if (!file.exists()) {
                file.mkdirs();
            }
            return file.getPath() + separator;
        }

        public DownloadDirProvider() {
            super(0);
        }
    }
}
