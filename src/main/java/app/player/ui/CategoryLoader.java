/*
 * Builds the settings menu's categories in a fixed order. Five built-in categories come first,
 * then any menus that plugins return. Categories with no items are dropped, and a registered
 * menu-manager plugin may filter the rest. Each built-in category is also announced to the plugin
 * manager before the plugin menus are collected.
 */
package app.player.ui;

import app.channel.ChannelList;

import com.elrevik.android.andy.diy.Menu;
import com.elrevik.android.andy.diy.plugin.DpPlugin;
import com.elrevik.android.andy.diy.plugin.DpPluginManager;
import com.elrevik.android.andy.diy.plugin.DpPluginStore;
import com.player.diyp2020.plugin.MenuManagerPlugin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The settings menu's categories, each with its items; plugins may add and hide some. */
public class CategoryLoader extends ArrayList<TrackList> {

    /**
     * Copies the items into the category's own list, so later changes to the source list do not
     * reach it.
     */
    static TrackList category(String title, List<String> items) {
        TrackList category = new TrackList();
        category.title = title;
        category.items.addAll(items);
        return category;
    }

    /** Builds the categories for the playing channel, whose sources are given. */
    public static CategoryLoader load(List<String> sources) {
        CategoryLoader categories = new CategoryLoader();
        List<String> lines = new ArrayList<>();
        for (int i = 1; i <= sources.size(); i++) lines.add("Line " + i);
        categories.add(category("Lines", lines));
        categories.add(category("Screen", Arrays.asList("Fit", "Fill", "Original", "Stretch", "16:9", "4:3")));
        categories.add(category("Decoder", Arrays.asList("Hardware", "Software")));
        categories.add(category("Groups", ChannelList.groupNames));
        categories.add(category("List style", Arrays.asList("Channel panel", "Channel menu")));
        for (TrackList category : categories) {
            // Each built-in category is offered to the plugins by title and items.
            DpPluginManager.onMenuCreate(new Menu(category.title, category.items));
        }
        // Menus from plugins are appended after the built-ins, each turned into a category of its
        // child names.
        for (Menu menu : DpPluginManager.onMenuCreate()) {
            List<String> items = new ArrayList<>();
            for (int i = 0; i < menu.getChildSize(); i++) items.add(menu.getChildName(i));
            categories.add(category(menu.name, items));
        }
        // This also drops an empty Groups category or plugin menu.
        categories.removeIf(category -> category.items.isEmpty());
        DpPlugin<?> manager = DpPluginStore.findPlugin(MenuManagerPlugin.PLUGIN_NAME);
        // The filter runs only when the found plugin has the expected type; otherwise the list is
        // returned unfiltered.
        if (manager instanceof MenuManagerPlugin) {
            ((MenuManagerPlugin) manager).filterMenu(categories);
        }
        return categories;
    }
}
