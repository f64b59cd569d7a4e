/*
 * Reads the asset ASConfig.jad into one static Properties table and answers lookups from it. load
 * has to run first, because until then every getter returns null.
 */
package com.velrizo.onlinepay;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/** The channel's settings: "Key: value" lines of the asset ASConfig.jad. */
public final class ASConfig {
    private static final Properties info = new Properties();

    /**
     * Properties.load takes ':' as a separator, so a line "Channel-Name: egame" gives the value
     * egame. A second load adds to or overwrites keys; it never clears the table.
     */
    static void load(Context context) throws IOException {
        try (InputStream in = context.getAssets().open("ASConfig.jad")) {
            info.load(in);
        }
    }

    public static String getChannelName() {
        return info.getProperty("Channel-Name");
    }

    public static String getJadInfo(String key) {
        return info.getProperty(key);
    }
}
