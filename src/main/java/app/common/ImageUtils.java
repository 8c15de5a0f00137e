/*
 * Renders a view into a bitmap and saves bitmaps to the gallery, then, unless the bitmap is null,
 * shows a toast saying whether saving worked. Below API 29 the bitmap is written as a JPEG into a
 * "pic" folder on external storage and a media-scan broadcast announces it. From API 29 it is
 * inserted through MediaStore as a pending PNG, written, and then published.
 */
package app.common;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.icu.text.SimpleDateFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateUtils;
import android.view.View;

import app.widget.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.sql.Date;

public final class ImageUtils {
    /**
     * Uses the view's current size, so the view must already be laid out; a zero width or height
     * makes createBitmap throw.
     */
    public static Bitmap captureView(View view) {
        Bitmap bitmpa = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmpa);
        // Drawing the background, or white when there is none, first gives the capture an opaque
        // base under the view.
        Drawable drawable = view.getBackground();
        if (drawable != null) {
            drawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return bitmpa;
    }

    /**
     * 保存到相册
     */
    public static void saveBitmap(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        boolean success = false;
        if (Build.VERSION.SDK_INT < 29) {
            String savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "pic";
            File saveDirFile = new File(savePath);
            if (!saveDirFile.exists()) {
                saveDirFile.mkdir();
            }
            // The millisecond clock names the file, for example 1234.jpg for a clock value of
            // 1234.
            String saveName = System.currentTimeMillis() + ".jpg";
            File file = new File(saveDirFile, saveName);
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
                boolean isSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                Uri uri = Uri.fromFile(file);
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                // success follows compress's result, so a failed encoding reports failure even
                // though the file exists.
                success = isSuccess;
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Long collectionTime = System.currentTimeMillis();
            String timestamp = new SimpleDateFormat("yyyyMMdd-HHmmss").format(new Date(collectionTime));
            String displayName = String.format("temp_%s.png", timestamp);
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "temp");
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            // MediaStore dates are in seconds: a clock of 5000 ms gives 5, and the expiry one day
            // later is (5000 + 86400000) / 1000 = 86405.
            values.put(MediaStore.MediaColumns.DATE_ADDED, collectionTime / 1000);
            values.put(MediaStore.MediaColumns.DATE_MODIFIED, collectionTime / 1000);
            values.put(MediaStore.MediaColumns.DATE_EXPIRES, (collectionTime + DateUtils.DAY_IN_MILLIS) / 1000);
            // While pending, the entry stays hidden from other apps, and the expiry lets the
            // system drop it if it is never finished.
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
            ContentResolver resolver = context.getContentResolver();
            final Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) try {
                boolean compressed;
                try (OutputStream output = resolver.openOutputStream(uri)) {
                    compressed = bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
                }
                // 写入完成后取消待定状态，使图片对其他应用可见
                if (compressed) {
                    values.clear();
                    values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                    // Clearing the expiry keeps the finished image from being removed as a stale
                    // pending entry.
                    values.putNull(MediaStore.MediaColumns.DATE_EXPIRES);
                    resolver.update(uri, values, null, null);
                    success = true;
                }
            } catch (IOException e) {
                // The delete overload taking a Bundle exists only from API 30, which is why the
                // unfinished entry is removed only on those versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    resolver.delete(uri, null);
                }
            }
        }
        if (success) {
            ToastUtil.show("保存成功");
        } else {
            ToastUtil.show("保存失败");
        }
    }
}
