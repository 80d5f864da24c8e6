package com.elrevik.android.andy.diy.plugin.internal;

import android.app.Activity;
import android.app.Application;

import com.elrevik.android.andy.diy.plugin.DpActivityPlugin;

import java.util.HashMap;
import java.util.Map;

/** An activity plugin: keeps its target and its configs and follows the activity's life. */
public abstract class BaseActivityPlugin<T extends Activity> implements DpActivityPlugin<T> {

    private T target;
    private Map<String, ?> configs = new HashMap<>();

    @Override
    public int getPluginVersion() {
        return 1;
    }

    @Override
    public Object invoke(String methodName, Object... args) {
        return null;
    }

    @Override
    public void init(T hostComponent) {
        target = hostComponent;
    }

    @Override
    public T getTarget() {
        return target;
    }

    @Override
    public void setConfigs(Map<String, ?> configs) {
        this.configs = configs == null ? new HashMap<>() : configs;
    }

    public Map<String, ?> getConfigs() {
        return configs;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <V> V getConfig(String configName, V def) {
        Object value = configs.get(configName);
        return value == null ? def : (V) value;
    }

    @Override
    public void onAppInit(Application application) {
    }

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
