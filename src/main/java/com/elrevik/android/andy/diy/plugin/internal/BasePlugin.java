/*
 * Base state of a plugin: init stores the host component that getTarget returns, and a map of
 * named configs is read through getConfig with a fallback value.
 */
package com.elrevik.android.andy.diy.plugin.internal;

import android.app.Application;

import com.elrevik.android.andy.diy.plugin.DpPlugin;

import java.util.HashMap;
import java.util.Map;

/** A plugin of any host component: keeps its target and its configs. */
public abstract class BasePlugin<T> implements DpPlugin<T> {

    T target;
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
        // A null map becomes an empty one, so getConfig never has to check configs for null.
        this.configs = configs == null ? new HashMap<>() : configs;
    }

    public Map<String, ?> getConfigs() {
        return configs;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <V> V getConfig(String configName, V def) {
        Object value = configs.get(configName);
        // A missing or null entry gives def; the cast is unchecked, so a value of the wrong type
        // fails only where the caller uses it as V.
        return value == null ? def : (V) value;
    }

    @Override
    public void onAppInit(Application application) {
    }
}
