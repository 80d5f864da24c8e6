package com.elrevik.android.andy.diy.plugin.internal;

import com.elrevik.android.andy.diy.Menu;
import com.elrevik.android.andy.diy.plugin.DpMenuPlugin;

/** A menu plugin of any host component. */
public abstract class BaseMenuPlugin<T> extends BasePlugin<T> implements DpMenuPlugin<T> {

    /** A plugin adds no menu of its own unless it says so. */
    @Override
    public Menu createMenu() {
        return null;
    }
}
