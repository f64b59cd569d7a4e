/*
 * A channel's start-up. applicationEx calls attach from attachBaseContext with a type tag and the
 * context, and calls initBoot later from onCreate with the Application.
 */
package com.velrizo.onlinepay.sdk;

import com.velrizo.onlinepay.BaseCallback;

/** A channel's boot, which the framework runs at app start. */
public abstract class BaseAppBoot {
    public abstract void initBoot(Object obj, BaseCallback baseCallback);

    public abstract void attach(String type, Object params, BaseCallback cb);
}
