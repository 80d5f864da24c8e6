package com.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list: a RecyclerView that sets its own LinearLayoutManager, so that callers can
 * scroll it through getLayoutManager() as soon as it is inflated.
 */
public class RVListView extends RecyclerView {

    /** Told which row was clicked. */
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public RVListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refresh(context);
    }

    /** Gives the list a new vertical layout manager and rebinds the rows it shows. */
    public void refresh(Context context) {
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    /** Scrolls the row at position into view. */
    public void scrollToItem(int position) {
        smoothScrollToPosition(position);
    }

    /** Adds a listener told when the list scrolls. */
    public void addScrollListener(OnScrollListener listener) {
        addOnScrollListener(listener);
    }
}
