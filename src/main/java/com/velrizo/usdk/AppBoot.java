/*
 * Boot hook that does no setup work: initBoot at once reports success with code 0 to a non-null
 * callback, and attach only writes a log line.
 */
package com.velrizo.usdk;

import android.util.Log;

import com.velrizo.onlinepay.BaseCallback;
import com.velrizo.onlinepay.BaseSchedulerJSONResult;
import com.velrizo.onlinepay.sdk.BaseAppBoot;

public class AppBoot extends BaseAppBoot {
    @Override
    public void initBoot(Object obj, BaseCallback baseCallback) {
        if (baseCallback != null) {
            baseCallback.done(0, BaseSchedulerJSONResult.initSuccess.toString());
        }
    }

    @Override
    public void attach(String type, Object params, BaseCallback cb) {
        Log.d("debug", "attach...CMCC..");
    }
}
