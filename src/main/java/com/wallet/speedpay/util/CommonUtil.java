package com.wallet.speedpay.util;

import com.wallet.speedpay.MyApplication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class CommonUtil {

    /**
     * Reads a file under src/main/assets as UTF-8 text through the application's assets; "" if it
     * cannot be read.
     */
    public static String readAssetsFile(String name) {
        try (InputStream in = MyApplication.getInstance().getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
