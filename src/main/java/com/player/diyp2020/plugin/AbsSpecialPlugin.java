package com.player.diyp2020.plugin;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.elrevik.android.andy.diy.misc.ToastTask;
import com.elrevik.android.andy.diy.plugin.internal.ActivityMenuPlugin;
import com.player.activity.PlayerActivity;

/** A menu plugin of the player screen that also works at application start. */
public abstract class AbsSpecialPlugin extends ActivityMenuPlugin<PlayerActivity> {

    protected Context context;

    @Override
    public void onAppInit(Application application) {
        super.onAppInit(application);
        context = application;
    }

    @Override
    public void onCreate(Activity activity) {
        super.onCreate(activity);
        if (activity instanceof PlayerActivity) {
            init((PlayerActivity) activity);
        }
    }

    /** Whether this is the application's main process. */
    public boolean isMainProcess(Application application) {
        ActivityManager manager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == Process.myPid()) return application.getPackageName().equals(process.processName);
        }
        return false;
    }

    /** Shows a toast from any thread, whatever the toast setting. */
    public void forceToast(String message) {
        new Handler(Looper.getMainLooper()).post(new ToastTask(context, message));
    }
}
