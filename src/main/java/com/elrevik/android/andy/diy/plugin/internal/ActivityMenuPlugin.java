package com.elrevik.android.andy.diy.plugin.internal;

import android.app.Activity;
import android.widget.Toast;

import com.elrevik.android.andy.diy.Dany;
import com.elrevik.android.andy.diy.Menu;
import com.elrevik.android.andy.diy.plugin.DpMenuPlugin;

/** An activity plugin that also extends the settings menu. */
public abstract class ActivityMenuPlugin<T extends Activity> extends BaseActivityPlugin<T> implements DpMenuPlugin<T> {

    /** A preference key of this plugin's own. */
    public String storageKey(String key) {
        return getPluginName() + "." + key;
    }

    protected boolean isToastEnable() {
        return Dany.isToastEnable();
    }

    /** Shows a toast when toasts are enabled. */
    public void toast(String message) {
        if (isToastEnable()) {
            Toast.makeText(Dany.app(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public Menu createMenu() {
        return null;
    }
}
