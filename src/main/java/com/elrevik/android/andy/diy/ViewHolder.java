package com.elrevik.android.andy.diy;

import android.view.View;

/** A row of a settings menu as plugins see it: the view that shows the item. */
public class ViewHolder {

    private final View itemView;

    public ViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public View getItemView() {
        return itemView;
    }
}
