package com.netease.nim.uikit.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for UIKit's SecretUtils (not served): AES for chat texts and for the per-message
 * passwords that are kept encrypted.
 */
public class SecretUtils {

    public static class AESUtils {
        /** The key the stored message passwords are encrypted with. */
        private static final String PARAM_KEY = "nim-message-password";

        /** AES-128-CBC under the SHA-256 of the password, random IV first, in Base64. */
        public static String encrypt(String content, String password) throws Exception {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key(password), new IvParameterSpec(iv));
            byte[] data = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + data.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(data, 0, out, iv.length, data.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        }

        public static String decrypt(String content, String password) throws Exception {
            byte[] in = Base64.decode(content, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key(password), new IvParameterSpec(in, 0, 16));
            return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
        }

        public static String paramEncrypt(String password) throws Exception {
            return encrypt(password, PARAM_KEY);
        }

        public static String paramDecrypt(String password) throws Exception {
            return decrypt(password, PARAM_KEY);
        }

        private static SecretKeySpec key(String password) throws Exception {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            return new SecretKeySpec(hash, 0, 16, "AES");
        }
    }
}
