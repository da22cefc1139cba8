/*
 * Saves a bitmap as a quality-100 JPEG in the shared Pictures collection, using a MediaStore row
 * on API 29 and above and a direct file write followed by a media scan below that.
 */
package com.wallet.speedpay.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class FileUtils {

    /**
     * Saves bitmap as a JPEG named fileName in the public Pictures collection: through MediaStore
     * on Android 10+ (no storage permission needed), as a file plus a media scan below it. May run
     * off the main thread. Returns whether it was written.
     */
    public static boolean fileSaveToPublic(Context context, String fileName, Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            // IS_PENDING 1 keeps the new row hidden from other apps until the bytes are written,
            // and the update near the end clears it.
            values.put(MediaStore.Images.Media.IS_PENDING, 1);
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return false;
            }
            try (OutputStream out = resolver.openOutputStream(uri)) {
                if (out == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    // The row inserted above is removed again so that no empty picture entry is
                    // left behind.
                    resolver.delete(uri, null, null);
                    return false;
                }
            } catch (IOException e) {
                e.printStackTrace();
                resolver.delete(uri, null, null);
                return false;
            }
            // Only IS_PENDING is sent in the update, so the name, type and path set at insert time
            // are left as they are.
            values.clear();
            values.put(MediaStore.Images.Media.IS_PENDING, 0);
            resolver.update(uri, values, null, null);
            return true;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Either an existing directory or one created here is needed; otherwise nothing is
        // written.
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        File file = new File(dir, fileName);
        // FileOutputStream replaces any existing file of the same name in Pictures.
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        // The scan runs asynchronously with no callback, so true comes back before the gallery
        // lists the file.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
        return true;
    }
}
