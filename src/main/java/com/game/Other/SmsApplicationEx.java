/*
 * Application subclass that loads the megjb native library and forwards attachBaseContext,
 * onCreate and onTerminate to a wrapped applicationEx.
 */
package com.game.Other;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.velrizo.onlinepay.ASConfig;
import com.velrizo.onlinepay.applicationEx;

public class SmsApplicationEx extends Application{
    private applicationEx libApplication;

    /**
     * Built here with this application, so it exists before attachBaseContext runs.
     */
    public SmsApplicationEx(){
        libApplication = new applicationEx(this);
    }


    @Override
    public void onCreate() {
        Log.d("debug", "SmsApplicationEx init.....");
        
    	super.onCreate();
        // Loaded before libApplication.onCreate, so the library is in place when that call runs.
        System.loadLibrary("megjb");
    	libApplication.onCreate();
    	if(ASConfig.getChannelName().contains("tuyoo"))
    	{}


        Log.d("debug", "SmsApplicationEx over.....");
    }

    @Override
    protected void attachBaseContext(Context base) {

        super.attachBaseContext(base);
        // Any Exception thrown here is swallowed, and startup continues.
        try{
            libApplication.attachBaseContext(base);
        }catch (Exception e) {

        }
    }

    @Override
    public void onTerminate() {

        super.onTerminate();
        libApplication.onTerminate();
    }

    
}
