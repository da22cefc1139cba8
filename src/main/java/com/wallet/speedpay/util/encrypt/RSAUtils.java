package com.wallet.speedpay.util.encrypt;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtils {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * Encrypts the UTF-8 bytes of data with an X.509 (SubjectPublicKeyInfo) RSA public key given in
     * Base64 (whitespace and line breaks are ignored). Input longer than one PKCS#1 block (key
     * bytes - 11, i.e. 117 for a 1024-bit key) is encrypted block by block and the cipher blocks
     * joined. Returns the result in Base64 without line breaks.
     *
     * @throws IllegalArgumentException if the key is empty or not a valid RSA public key
     */
    public static String encrypt(String data, String publicKeyBase64) {
        try {
            byte[] keyBytes = Base64.decode(publicKeyBase64.replaceAll("\\s", ""), Base64.DEFAULT);
            RSAPublicKey key = (RSAPublicKey) KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            int blockSize = (key.getModulus().bitLength() + 7) / 8 - 11;
            byte[] input = data.getBytes(StandardCharsets.UTF_8);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int offset = 0; offset < input.length; offset += blockSize) {
                out.write(cipher.doFinal(input, offset, Math.min(blockSize, input.length - offset)));
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalArgumentException("RSA encryption failed", e);
        }
    }
}
