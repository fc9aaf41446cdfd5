/*
 * Builds a token from a user key and the current time in whole seconds. It runs two rounds of one
 * step: Base64-encode the text, then put three random alphanumeric characters in front.
 */
package com.tappx.ads;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class TokenGenerator {

    /**
     * Empty input, or an encoding that yields "", gives "", and later rounds keep it "". A
     * recursion of 2 means two rounds; 1 or less means one.
     */
    private String encodeRecursive(String data, int recursion) {
        String diquiData = "";
        if (!"".equals(data)) {
            String dataBase64 = base64Encode(data);
            if (!"".equals(dataBase64)) {
                diquiData = randomString(3) + dataBase64;
            }
        }

        if (recursion > 1) {
            return encodeRecursive(diquiData, recursion - 1);
        }
        return diquiData;
    }

    public String createToken(String userKey) {
        // The text is "key:seconds", with the millisecond clock divided by 1000 and truncated.
        StringBuilder tag = new StringBuilder().append(userKey).append(":");
        tag.append(System.currentTimeMillis() / 1000);
        return encodeRecursive(tag.toString(), 2);
    }

    public static String base64Encode(String data) {
        String base64EncodedData = "";
        try {
            byte[] bytes = data.getBytes("UTF-8");
            // Base64.DEFAULT wraps lines and ends with a newline, so the second round encodes text
            // that contains newlines.
            base64EncodedData = Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return base64EncodedData;
    }

    public static String randomString(int length) {
        String characters = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < length; i++) {
            // Math.random() is in [0,1); times 62 and truncated, that gives 0..61, so charAt stays
            // in range.
            int index = (int) (Math.random() * characters.length());
            result.append(characters.charAt(index));
        }
        return result.toString();
    }

}
