/*
 * Adapter for the group column, one row per entry of the ChannelList. Each bind labels the row
 * with its groupId, marks it from the shared ActionHost state, and attaches a click listener. That
 * listener returns to onItemClick, which passes the position on to listener. GroupHolder and mark
 * are shared with the day column, so changes to them affect both columns.
 */
package app.player.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ansheng.tv.apk.R;

import app.channel.ChannelList;

/** The group column of the channel panel: one row a group, the panel's group marked. */
public class SelectHandler extends RecyclerView.Adapter<SelectHandler.GroupHolder> {

    public Context context;
    public ChannelList groups;
    public ItemClickListener listener;

    public SelectHandler(Context context, ChannelList groups) {
        this.context = context;
        this.groups = groups;
    }

    /**
     * Row holder that sizes each inflated row from ScreenMetrics when it is created, not at bind
     * time.
     */
    public static class GroupHolder extends RecyclerView.ViewHolder {
        public TextView label;

        public GroupHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.id014e);
            // The size is in pixels, so ScreenMetrics.textSize must already be a pixel value.
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenMetrics.textSize);
            // Inflating with the parent but without attaching gives the row root layout params, so
            // lp is not null here.
            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            lp.height = ScreenMetrics.rowH;
            itemView.setLayoutParams(lp);
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the list directly; after the list changes, a notify call is needed
        // for the column to match.
        return groups.size();
    }

    @Override
    public GroupHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GroupHolder(LayoutInflater.from(context).inflate(R.layout.layout002b, parent, false));
    }

    @Override
    public void onBindViewHolder(GroupHolder holder, int position) {
        holder.label.setText(groups.get(position).groupId);
        mark(holder, ActionHost.groupIndex == position, ActionHost.focusColumn == 0);
        // A new listener is made at each bind because a recycled holder can show a different
        // position.
        holder.itemView.setOnClickListener(new ItemSelectListener(this, position));
    }

    /** Marks the current row: a background while its column has the focus, else a colour. */
    static void mark(GroupHolder holder, boolean current, boolean columnFocused) {
        Context context = holder.itemView.getContext();
        // In the focused column, every row has the same text colour and only the current row gets
        // the highlight drawable.
        if (columnFocused) {
            holder.label.setTextColor(ContextCompat.getColor(context, R.color.color004b));
            holder.itemView.setBackground(current ? ContextCompat.getDrawable(context, R.drawable.draw0063) : new ColorDrawable(Color.TRANSPARENT));
        } else {
            // Outside focus there is no background, and the current row stands out only by its
            // text colour.
            holder.itemView.setBackground(new ColorDrawable(Color.TRANSPARENT));
            holder.label.setTextColor(ContextCompat.getColor(context, current ? R.color.color0047 : R.color.color004b));
        }
    }

    public void onItemClick(int position, View view) {
        // Without a listener, clicks are ignored.
        if (listener != null) {
            listener.onItemClick(position);
        }
    }
}
