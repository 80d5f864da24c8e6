package com.elrevik.android.andy.diy.plugin.internal;

import android.app.Activity;

import com.elrevik.android.andy.diy.plugin.DpActivityPlugin;

/** An activity plugin: follows the activity's life; it lets go of its target when that ends. */
public abstract class BaseActivityPlugin<T extends Activity> extends BasePlugin<T> implements DpActivityPlugin<T> {

    @Override
    public void onCreate(Activity activity) {
    }

    @Override
    public void onStart(Activity activity) {
    }

    @Override
    public void onResume(Activity activity) {
    }

    @Override
    public void onPause(Activity activity) {
    }

    @Override
    public void onStop(Activity activity) {
    }

    @Override
    public void onDestroy(Activity activity) {
        if (activity == target) {
            target = null;
        }
    }
}
