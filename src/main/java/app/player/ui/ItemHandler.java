/*
 * Adapter for a fixed nine-row day column. Each bind works out the row's date from today and the
 * row index, formats it, marks it from the shared ActionHost state, and attaches a click listener.
 * That listener comes back to onItemClick, which passes the position on to listener.
 */
package app.player.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ansheng.tv.apk.R;

import java.text.DateFormat;
import java.util.Calendar;

/** The day column of the channel panel: nine days, six back to two ahead, today at row 6. */
public class ItemHandler extends RecyclerView.Adapter<SelectHandler.GroupHolder> {

    public static final int DAYS = 9;
    public static final int TODAY = 6;

    public Context context;
    public ItemClickListener listener;

    public ItemHandler(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return DAYS;
    }

    @Override
    public SelectHandler.GroupHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectHandler.GroupHolder(LayoutInflater.from(context).inflate(R.layout.layout002b, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectHandler.GroupHolder holder, int position) {
        Calendar day = Calendar.getInstance();
        // Row 0 is six days back, row 6 is today, and row 8 is 8 − 6 = 2 days ahead.
        day.add(Calendar.DAY_OF_MONTH, position - TODAY);
        holder.label.setText(DateFormat.getDateInstance(DateFormat.SHORT).format(day.getTime()));
        // Marked when the row is ActionHost.dayIndex, styled as focused while column 2 has the
        // focus.
        SelectHandler.mark(holder, ActionHost.dayIndex == position, ActionHost.focusColumn == 2);
        holder.itemView.setOnClickListener(new ViewClickListener(this, position));
    }

    public void onItemClick(int position, View view) {
        // Without a listener, clicks are ignored.
        if (listener != null) {
            listener.onItemClick(position);
        }
    }
}
