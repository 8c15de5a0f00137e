package app.common;

import android.content.Context;
import android.os.Environment;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.ralsatia.qz.app.MyApp;
import com.ralsatia.qz.bean.QueueDownloadModel;

import app.callback.CallbackDispatcher3;
import app.media.preview.SessionCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.LinkedBlockingDeque;

public final class DownloadManager {

    public static final nb.j_2 downloadDirLazy = (nb.j_2) n.b_2.P0(DownloadDirProvider.instance);

    public static LinkedBlockingDeque<QueueDownloadModel> downJsons;
    public static String savePath = "";
    public static d3.c_2 currentTask;
    public static HashMap<String, Long> progressMap = new HashMap<>();
    public static final DownloadManager instance;

    static {
        instance = new DownloadManager();
        new LinkedBlockingDeque<>();
        downJsons = new LinkedBlockingDeque<>();
        new ArrayList<>();
    }

    public final void startDownload(Context context, QueueDownloadModel model, yb.l_2 action) {
        // Waiting is reported before the session is submitted, so the callback always sees it
        // first.
        action.invoke(DownloadState.Waiting.instance);
        // The streams are copied without re-encoding. aac_adtstoasc rewrites ADTS AAC headers for
        // the output container, and -y overwrites an existing file. A null URL or path becomes the
        // text "null".
        String[] arguments = new String[]{
                "-i", String.valueOf(model.getUrl()),
                "-vcodec", "copy",
                "-acodec", "copy",
                "-absf", "aac_adtstoasc",
                "-y", String.valueOf(model.getSaveFile())
        };

        d3.c_2 session = new d3.c_2(arguments,
                new androidx.camera.view.g_2(context, model, action),
                SessionCallback.DEFAULT,
                new CallbackDispatcher3(model, action, 9));
        a3.b_2 task = new a3.b_2(session);
        session.i = FFmpegKitConfig.f.submit(task);
        // Only the most recent session is remembered, so a second start replaces the first one
        // here.
        currentTask = session;
    }


    public final void cancelDownloads(String showPath) {
        int configValue = FFmpegKitConfig.a;
        LinkedList<d3.c_2> sessionItems = new LinkedList<>();
        synchronized (FFmpegKitConfig.e) {
            for (d3.i_2 activeSession : (LinkedList<d3.i_2>) FFmpegKitConfig.d) {
                if (activeSession.a()) {
                    sessionItems.add((d3.c_2) activeSession);
                }
            }
        }
        d3.c_2 videoDownloadThread = currentTask;
        if (videoDownloadThread != null) {
            LinkedList pending;
            synchronized (videoDownloadThread.r) {
                pending = videoDownloadThread.q;
            }
            if (pending != null) {
                pending.clear();
            }
        }
        d3.a_2 currentTask1 = DownloadManager.currentTask;
        if (currentTask1 != null) {
            currentTask1.e();
        }
        sessionItems.clear();
        // Cleared so that a later cancel does not act on a session that has already ended.
        currentTask = null;
        String[] quitArgs = FFmpegKitConfig.e("q");
        FFmpegKitConfig.b(new d3.c_2(quitArgs, null, null, null));
    }

    public final File getDownloadDir() {
        // The directory is checked again on every call, because it may have been deleted since the
        // path was first built.
        File file = new File((String) downloadDirLazy.getValue());
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static final Object runSuspend(d3.d_2 sessionScope, yb.p_2 function2, rb.d_2 continuation) {
        sessionScope.e();
        Object invoke = function2.invoke(new Integer(0), continuation);
        // The suspension marker is passed up unchanged. Any other result is replaced by nb.l_2.a.
        return invoke != sb.a_2.COROUTINE_SUSPENDED ? nb.l_2.a : invoke;
    }

    public static final class DownloadDirProvider extends zb.j_2 implements yb.a_2 {
        public static final DownloadDirProvider instance = new DownloadDirProvider();

        @Override
        public String invoke() {
            DownloadManager downloadManager = DownloadManager.instance;
            String separator;
            // With savePath "", new File collapses the doubled separator, giving
            // "<DCIM>/<package>/下载视频".
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath()
                    + (separator = File.separator) + MyApp.accessor.getContext().getPackageName() + separator
                    + DownloadManager.savePath + "/下载视频");

            if (!file.exists()) {
                file.mkdirs();
            }
            // The returned path always ends with a separator, so a file name can be appended
            // directly.
            return file.getPath() + separator;
        }

        public DownloadDirProvider() {
            super(0);
        }
    }
}
