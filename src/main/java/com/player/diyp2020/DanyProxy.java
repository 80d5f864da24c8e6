/*
 * Wraps the settings menu's track lists as plugin Menus and hands row display and row clicks to
 * the plugin manager.
 */
package com.player.diyp2020;

import app.player.ui.ChannelListAdapter3;
import app.player.ui.PlayerMenu;
import app.player.ui.TrackList;

import com.elrevik.android.andy.diy.Menu;
import com.elrevik.android.andy.diy.ViewHolder;
import com.elrevik.android.andy.diy.plugin.DpPluginManager;

/** Hands the settings menu's rows and clicks to the plugins. */
public final class DanyProxy {

    static Menu menuOf(TrackList list) {
        // The Menu is built over the list's own items, so any item a plugin adds lands in the
        // track list too.
        return new Menu(list.title, list.items);
    }

    public static void displayMenu(ChannelListAdapter3 adapter, ChannelListAdapter3.ChannelViewHolder holder, int position) {
        DpPluginManager.displayMenuChild(new ViewHolder(holder.titleView), menuOf(adapter.adapterData), position);
    }

    public static void onMenuChildClicked(PlayerMenu menu) {
        DpPluginManager.onMenuChildClicked(menuOf(menu.categories.get(PlayerMenu.categoryIndex)), PlayerMenu.selectedIndex);
    }
}
