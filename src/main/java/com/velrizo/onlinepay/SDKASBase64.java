/*
 * Decodes Base64 text to a string, using Android's default flags.
 */
package com.velrizo.onlinepay;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class SDKASBase64 {
    /** Base64 to UTF-8 text; a missing value stays null. */
    public static String Decode(String data) {
        if (data == null) {
            return null;
        }
        // The decoded bytes are read as UTF-8, so invalid sequences become replacement characters
        // rather than errors.
        return new String(Base64.decode(data, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
