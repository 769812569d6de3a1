package com.NorneNex.hanumanchalisa;

import android.app.Application;

/**
 * The application; the splash screen reads it through instance.
 */
public class MyApplication extends Application {
    public static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
