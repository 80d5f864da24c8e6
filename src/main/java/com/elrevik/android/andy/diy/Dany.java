package com.elrevik.android.andy.diy;

import android.app.Application;

/** The plugin system's hold on the application, and whether plugins may show their toasts. */
public final class Dany {

    private static Application application;
    private static boolean toastEnable;

    public static void init(Application app) {
        application = app;
    }

    public static Application app() {
        return application;
    }

    public static void setToastEnable(boolean enable) {
        toastEnable = enable;
    }

    public static boolean isToastEnable() {
        return toastEnable;
    }
}
