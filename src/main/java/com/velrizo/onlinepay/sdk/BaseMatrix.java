/*
 * The contract a channel implements for the game's account, payment, lifecycle and exit calls.
 * Results come back through the BaseCallback passed to each call. Callers set the Activity before
 * init, as the tests do, because implementations work on the protected activity field.
 */
package com.velrizo.onlinepay.sdk;

import android.app.Activity;
import android.content.Intent;

import com.velrizo.onlinepay.BaseCallback;

/** The calls the game makes, on the Activity it hands in. */
public abstract class BaseMatrix {
    protected Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public abstract void init();
    public abstract void login(BaseCallback cb);
    /**
     * logout answers through its callback and also returns a boolean. In the tests, true comes
     * with code 1010.
     */
    public abstract boolean logout(BaseCallback cb);
    public abstract void doSwitch(BaseCallback baseCallback);
    /**
     * pay takes a positional array. The tests fill only index 10, with the item number.
     */
    public abstract void pay(String[] params, BaseCallback payCallback);
    public abstract void onPause(BaseCallback baseCallback);
    public abstract void onResume(BaseCallback baseCallback);
    public abstract void onStart(BaseCallback baseCallback);
    public abstract void onStop(BaseCallback baseCallback);
    public abstract void onDestroy(BaseCallback baseCallback);
    public abstract void onRestart(BaseCallback baseCallback);
    public abstract void onNewIntent(Intent intent, BaseCallback baseCallback);
    /**
     * onActivityResult and the small-window calls take no callback, so they report nothing back.
     */
    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);
    public abstract void showSmallWindow();
    public abstract void hideSmallWindow();
    public abstract void exit(BaseCallback cb);
    public abstract boolean hasExitFunc();
}
