package com.wallet.speedpay.util.choose_image;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.content.FileProvider;

import com.wallet.speedpay.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Bottom dialog offering "take a photo" or "choose from the album". The picture ends up as a local
 * file whose absolute path goes to the callback. The host activity must forward its
 * onActivityResult to {@link #onActivityResult(int, int, Intent)}; the camera needs the CAMERA
 * permission, which the hosts request before {@link #show()}.
 */
public class ChooseImageDialog extends Dialog {

    /** Authority of the app's FileProvider, FProvider in the manifest. */
    public static final String FILE_PROVIDER_AUTHORITY = "com.wallet.speedpay.fileprovider";
    public static final int REQUEST_CODE_CAMERA = 0x3101;
    public static final int REQUEST_CODE_ALBUM = 0x3102;

    /** Receives the chosen picture's local path. */
    public interface ChooseImageResultInterface {
        void getImage(String imagePath);
    }

    /** The same callback under its other name: implement getImageFullPath. */
    public interface ChooseImageCallBack extends ChooseImageResultInterface {
        void getImageFullPath(String imagePath);

        @Override
        default void getImage(String imagePath) {
            getImageFullPath(imagePath);
        }
    }

    private final Activity activity;
    private final ChooseImageResultInterface callback;
    private File photoFile;

    public ChooseImageDialog(Activity activity, ChooseImageResultInterface callback) {
        super(activity);
        this.activity = activity;
        this.callback = callback;
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_choose_image);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.tv_choose_image_camera).setOnClickListener(v -> openCamera());
        findViewById(R.id.tv_choose_image_album).setOnClickListener(v -> openAlbum());
        findViewById(R.id.tv_choose_image_cancel).setOnClickListener(v -> dismiss());
    }

    private void openCamera() {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = activity.getFilesDir();
        }
        dir.mkdirs();
        photoFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(activity, FILE_PROVIDER_AUTHORITY, photoFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(intent, REQUEST_CODE_CAMERA);
    }

    private void openAlbum() {
        Intent pick = new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        if (!start(pick, REQUEST_CODE_ALBUM)) {
            start(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE),
                    REQUEST_CODE_ALBUM);
        }
    }

    /** Starts intent for a result and closes the dialog; false if no app handles it. */
    private boolean start(Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
            dismiss();
            return true;
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Handles the camera / album result: on success the picture's path goes to the callback.
     * Other request codes are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_CAMERA) {
            if (photoFile != null && photoFile.length() > 0) {
                callback.getImage(photoFile.getAbsolutePath());
            }
        } else if (requestCode == REQUEST_CODE_ALBUM && data != null && data.getData() != null) {
            String path = copyToCache(data.getData());
            if (path != null) {
                callback.getImage(path);
            }
        }
    }

    /** Copies the picked content into the cache directory; its path, or null if unreadable. */
    private String copyToCache(Uri uri) {
        File out = new File(activity.getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            return out.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }
}
