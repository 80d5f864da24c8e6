package com.player.activity;

import android.app.Application;
import android.content.Context;

import com.elrevik.android.andy.diy.Dany;
import com.elrevik.android.andy.diy.plugin.DpPluginManager;

/** The application: keeps its context for the classes that read it statically. */
public class MyApplication extends Application {

    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        Dany.init(this);
        DpPluginManager.init(this);
    }
}
