/*
 * Lets the host Application forward its lifecycle calls. attachBaseContext loads ASConfig and then
 * calls the boot's attach. onCreate calls initBoot. Every boot answer is only logged under the tag
 * debug. Loading the config first means ASConfig can already answer by the time attach runs.
 */
package com.velrizo.onlinepay;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.velrizo.onlinepay.sdk.BaseAppBoot;
import com.velrizo.usdk.AppBoot;

import java.io.IOException;

/** Loads the config and boots the channel for the app's Application. */
public class applicationEx {
    private final Application application;
    private final BaseAppBoot appBoot = new AppBoot();
    /**
     * Answers are logged, never acted on, so a boot failure doesn't stop the app.
     */
    private final BaseCallback bootCallback = (code, msg) -> Log.d("debug", "boot answer: " + code + " " + msg);

    public applicationEx(Application application) {
        this.application = application;
    }

    public void attachBaseContext(Context base) throws IOException {
        // If the asset is missing, the IOException propagates before attach, so the boot is never
        // attached.
        ASConfig.load(base);
        appBoot.attach("attachBaseContext", base, bootCallback);
    }

    public void onCreate() {
        appBoot.initBoot(application, bootCallback);
    }

    public void onTerminate() {
        Log.d("debug", "applicationEx onTerminate");
    }
}
