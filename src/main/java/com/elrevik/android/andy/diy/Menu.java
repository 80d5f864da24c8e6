package com.elrevik.android.andy.diy;

import java.util.ArrayList;
import java.util.List;

/** A settings menu as plugins see it: a name and the labels of its items. */
public class Menu {

    public final String name;
    private final List<String> items;

    public Menu(String name) {
        this(name, new ArrayList<>());
    }

    /** A menu over the given items: what is added here is added to them. */
    public Menu(String name, List<String> items) {
        this.name = name;
        this.items = items;
    }

    public int getChildSize() {
        return items.size();
    }

    public String getChildName(int position) {
        return items.get(position);
    }

    public void addItem(String item) {
        items.add(item);
    }

    public void addItems(List<String> newItems) {
        items.addAll(newItems);
    }
}
