/*
 * Shows a list of text entries from a TrackList as rows of a player menu and marks the entry that
 * matches the current player state. onBindViewHolder picks a highlight mode from the list's title,
 * then compares each row's position or text with a value from MySettings, ChannelList.counter or
 * PlayerMenu's url lists. A matching row gets decorated text and color0047, and other rows get
 * color004b. The focus state in PlayerMenu.focusColumn and PlayerMenu.selectedIndex is applied
 * last and can override both background and text color. Row clicks go through ItemClickDispatcher
 * to onItemClick, which passes only the position on to clickListener.
 */
package app.player.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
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

import com.player.diyp2020.DanyProxy;

import setting.MySettings;

/**
 * Every row uses the same view type and holder class, so onBindViewHolder casts each holder to
 * ChannelViewHolder without a check.
 */
public class ChannelListAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Held by reference from the constructor, so changes made to its items elsewhere show up the
     * next time rows are bound. Its item count sizes the list, and its title chooses the highlight
     * mode.
     */
    public TrackList adapterData;
    /**
     * Null until a caller assigns it. While it is null, clicks are ignored.
     */
    public ItemClickListener clickListener;

    public ChannelListAdapter3(Context context, TrackList dataSet) {
        this.context = context;
        this.adapterData = dataSet;
    }

    @Override public int getItemCount() {
        return adapterData.items.size();
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row layout params of the
        // parent's type without attaching it. ChannelViewHolder depends on those params being
        // present when it sets the row height.
        return new ChannelViewHolder(LayoutInflater.from(context).inflate(R.layout.layout002a, parent, false));
    }

    /**
     * The view argument is not passed on, so the listener receives only the row index.
     */
    public void onItemClick(int position, View view) {
        if (clickListener != null) clickListener.onItemClick(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder himp, final int position) {
        // RecyclerView supplies a position from 0 to getItemCount() minus one, so the get cannot
        // go out of range unless items changed without a notify call.
        String item = adapterData.items.get(position);

        ChannelViewHolder holder = (ChannelViewHolder) himp;
        // The plain text is set on every bind, because holders are recycled and a row may still
        // show the decorated text from an earlier item. Branches below replace this text only for
        // the matching row.
        holder.titleView.setText(item);

        DanyProxy.displayMenu(this, holder, position);

        // Resolve which settings list this adapter shows.
        String title = adapterData.title;
        // Stays at -1 whenever the title matches none of the known lists, and -1 falls through the
        // next switch without touching text or color.
        int titleIndex;
        // The hash only narrows the title to one candidate. The equals check then confirms it,
        // because two different strings can share a hash. If the hash matches a case but equals
        // fails, the result is still -1.
        switch (title.hashCode()) {
            case 67316076:
                titleIndex = title.equals(decodeString("")) ? 10 : -1;
                break;
            case 635630334:
                titleIndex = title.equals(decodeString("")) ? 9 : -1;
                break;
            case 660855327:
                titleIndex = title.equals(decodeString("")) ? 5 : -1;
                break;
            case 810714924:
                titleIndex = title.equals(decodeString("")) ? 7 : -1;
                break;
            case 928183580:
                titleIndex = title.equals(decodeString("")) ? 6 : -1;
                break;
            case 932176382:
                titleIndex = title.equals(decodeString("")) ? 1 : -1;
                break;
            case 1002688128:
                titleIndex = title.equals(decodeString("")) ? 8 : -1;
                break;
            case 1002714896:
                titleIndex = title.equals(decodeString("")) ? 0 : -1;
                break;
            case 1081946996:
                titleIndex = title.equals(decodeString("")) ? 2 : -1;
                break;
            case 1105199167:
                titleIndex = title.equals(decodeString("")) ? 3 : -1;
                break;
            case 1200063975:
                titleIndex = title.equals(decodeString("")) ? 4 : -1;
                break;
            default:
                titleIndex = -1;
                break;
        }

        // Highlight the entry matching the current setting, dim the others.
        switch (titleIndex) {
            // The menu compares row indices directly with the shared static ChannelList.counter.
            // So if counter is 3, the fourth row gets the prefix, suffix and color0047, and every
            // other row gets color004b.
            case 0:
                if (position == ChannelList.counter) {
                    holder.titleView.setText(decodeString("") + item + decodeString(""));
                    holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color0047));
                } else {
                    holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color004b));
                }
                break;
            case 1:
                // Row order must follow the numbering of the stored setting. For example, if
                // getScreenScale() returns 2, only the row at position 2 (the third row) is
                // highlighted.
                if (position == MySettings.get().getScreenScale()) {
                    holder.titleView.setText(decodeString("") + item + decodeString(""));
                    holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color0047));
                } else {
                    holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color004b));
                }
                break;
            case 2:
                // Uses the same index rule as screen scale: the stored media codec value is read
                // as a row position.
                if (position == MySettings.get().getMediaCodec()) {
                    holder.titleView.setText(decodeString("") + item + decodeString(""));
                    holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color0047));
                } else {
                    holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color004b));
                }
                break;
            case 3:
                // The stored timeout value is also read as a row position, not as a duration, so
                // it must stay within the list's bounds for any row to be highlighted.
                if (position == MySettings.get().getTimeOut()) {
                    holder.titleView.setText(decodeString("") + item + decodeString(""));
                    holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color0047));
                } else {
                    holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color004b));
                }
                break;
            case 4:
                // The row's own text is used as the category key, so renaming a displayed category
                // changes which hide flag is looked up.
                if (MySettings.get().isCategoryHide(item)) {
                    holder.titleView.setTextColor(Color.GRAY);
                    // setFlags replaces every paint flag with the strike-through flag alone. This
                    // also clears anti-aliasing, which is why anti-aliasing is turned back on
                    // after the branch.
                    holder.titleView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    holder.titleView.setTextColor(Color.WHITE);
                    // Starts from the view's current flags and removes only strike-through. This
                    // undoes a strike that a recycled holder may still carry from a hidden
                    // category.
                    holder.titleView.getPaint().setFlags(holder.titleView.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }

                // Needed after either branch, because the setFlags calls above can leave the paint
                // without anti-aliasing.
                holder.titleView.getPaint().setAntiAlias(true);
                break;
            case 5:
                // Here too, the stored channel list style is matched against the row index.
                if (position == MySettings.get().getChannelListStyle()) {
                    holder.titleView.setText(decodeString("") + item + decodeString(""));
                    holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color0047));
                } else {
                    holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color004b));
                }
                break;
            case 6:
                // Uses a substring test rather than an index, so every row whose text contains the
                // stored province string is highlighted, and more than one row can match.
                if (item.contains(MySettings.get().getProvince())) {
                    holder.titleView.setText(decodeString("") + item + decodeString(""));
                    holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color0047));
                } else {
                    holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color004b));
                }
                break;
            case 7:
                // Each row's text is compared against fixed labels in order, and the first label
                // that matches decides which boolean setting is checked. A row that matches no
                // label keeps its plain text and whatever color it already had.
                if (item.equals(decodeString(""))) {
                    if (MySettings.get().isShowTime()) {
                        holder.titleView.setText(decodeString("") + item + decodeString(""));
                        holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color0047));
                    } else {
                        holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color004b));
                    }
                } else if (item.equals(decodeString(""))) {
                    // Handled the same way as the previous label: decorated text and color0047
                    // when the flag is on, color004b when it is off.
                    if (MySettings.get().isShowNetSpeed()) {
                        holder.titleView.setText(decodeString("") + item + decodeString(""));
                        holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color0047));
                    } else {
                        holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color004b));
                    }
                } else if (item.equals(decodeString(""))) {
                    if (MySettings.get().isEyeProtectMode()) {
                        holder.titleView.setText(decodeString("") + item + decodeString(""));
                        holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color0047));
                    } else {
                        holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color004b));
                    }
                } else if (item.equals(decodeString(""))) {
                    if (MySettings.get().isEpg()) {
                        holder.titleView.setText(decodeString("") + item + decodeString(""));
                        holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color0047));
                    } else {
                        holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color004b));
                    }
                } else if (item.equals(decodeString(""))) {
                    if (MySettings.get().isChannelNumHide()) {
                        holder.titleView.setText(decodeString("") + item + decodeString(""));
                        holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color0047));
                    } else {
                        holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color004b));
                    }
                } else if (item.equals(decodeString(""))) {
                    if (MySettings.get().isShiJiListStyle()) {
                        holder.titleView.setText(decodeString("") + item + decodeString(""));
                        holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color0047));
                    } else {
                        holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color004b));
                    }
                } else if (item.equals(decodeString(""))) {
                    if (MySettings.get().isShowEpgList()) {
                        holder.titleView.setText(decodeString("") + item + decodeString(""));
                        holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color0047));
                    } else {
                        holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color004b));
                    }
                } else if (item.equals(decodeString(""))) {
                    if (MySettings.get().isShowback()) {
                        holder.titleView.setText(decodeString("") + item + decodeString(""));
                        holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color0047));
                    } else {
                        holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color004b));
                    }
                }
                break;
            case 8:
                // Rows are split into two groups by a substring of their text. In each group the
                // row position is compared with the index of a stored url within PlayerMenu.urls.
                // indexOf returns -1 when the url is not in the list, and no position equals -1,
                // so in that case no row in the group is highlighted.
                if (item.contains(decodeString(""))) {
                    if (PlayerMenu.urls.indexOf(MySettings.get().getSelectedUrl()) == position) {
                        holder.titleView.setText(decodeString("") + item + decodeString(""));
                        holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color0047));
                    } else {
                        holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color004b));
                    }
                } else if (item.contains(decodeString(""))) {
                    // This group looks up the channel url rather than the selected url, but in the
                    // same PlayerMenu.urls list.
                    if (PlayerMenu.urls.indexOf(MySettings.get().getChannelUrl()) == position) {
                        holder.titleView.setText(decodeString("") + item + decodeString(""));
                        holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color0047));
                    } else {
                        holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color004b));
                    }
                }
                break;
            case 9:
                // Works like the toggle list above, with a different set of labels each tied to
                // one boolean setting. Only the first matching label is checked for a given row.
                if (item.equals(decodeString(""))) {
                    if (MySettings.get().isQuickExitStyle()) {
                        holder.titleView.setText(decodeString("") + item + decodeString(""));
                        holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color0047));
                    } else {
                        holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color004b));
                    }
                } else if (item.equals(decodeString(""))) {
                    if (MySettings.get().isUseP2P()) {
                        holder.titleView.setText(decodeString("") + item + decodeString(""));
                        holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color0047));
                    } else {
                        holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color004b));
                    }
                } else if (item.equals(decodeString(""))) {
                    if (MySettings.get().isUseWebDiy()) {
                        holder.titleView.setText(decodeString("") + item + decodeString(""));
                        holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color0047));
                    } else {
                        holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color004b));
                    }
                } else if (item.equals(decodeString(""))) {
                    if (MySettings.get().isRememberPlay()) {
                        holder.titleView.setText(decodeString("") + item + decodeString(""));
                        holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color0047));
                    } else {
                        holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color004b));
                    }
                } else if (item.equals(decodeString(""))) {
                    if (MySettings.get().isRememberURLIndex()) {
                        holder.titleView.setText(decodeString("") + item + decodeString(""));
                        holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color0047));
                    } else {
                        holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color004b));
                    }
                } else if (item.equals(decodeString(""))) {
                    if (MySettings.get().isSwitchChannelInAll()) {
                        holder.titleView.setText(decodeString("") + item + decodeString(""));
                        holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color0047));
                    } else {
                        holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color004b));
                    }
                } else if (item.equals(decodeString(""))) {
                    if (MySettings.get().isReverseSwitchStyle()) {
                        holder.titleView.setText(decodeString("") + item + decodeString(""));
                        holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color0047));
                    } else {
                        holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color004b));
                    }
                } else if (item.equals(decodeString(""))) {
                    if (MySettings.get().isStartAtPowerOn()) {
                        holder.titleView.setText(decodeString("") + item + decodeString(""));
                        holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color0047));
                    } else {
                        holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color004b));
                    }
                } else if (item.equals(decodeString(""))) {
                    if (MySettings.get().isShowSeekBack()) {
                        holder.titleView.setText(decodeString("") + item + decodeString(""));
                        holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color0047));
                    } else {
                        holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color004b));
                    }
                }
                break;
            case 10:
                // Looks the channel url up in PlayerMenu.altUrls rather than PlayerMenu.urls. For
                // example, if that url is at index 1, only the second row is highlighted, and if
                // it is absent, indexOf gives -1 and no row is.
                if (PlayerMenu.altUrls.indexOf(MySettings.get().getChannelUrl()) == position) {
                    holder.titleView.setText(decodeString("") + item + decodeString(""));
                    holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color0047));
                } else {
                    holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color004b));
                }
                break;
            default:
                break;
        }

        // Applied after the highlight logic so focus wins. When column 0 has focus, the row at
        // selectedIndex gets the draw0063 background and color004b text, which overrides color0047
        // but keeps any decorated text. Every other case sets a transparent background, which
        // clears a focus background left on a recycled view.
        if (PlayerMenu.focusColumn == 0) {
            if(PlayerMenu.selectedIndex == position) {
                holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.draw0063));
                holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color004b));
            } else {
                holder.itemView.setBackground(new ColorDrawable(Color.TRANSPARENT));
            }

        } else {
            holder.itemView.setBackground(new ColorDrawable(Color.TRANSPARENT));
        }

        // A new dispatcher is made on each bind and holds the position given to this call. The row
        // reports that index until it is bound again.
        holder.itemView.setOnClickListener(new ItemClickDispatcher(this, position));
    }

    /**
     * Text size and row height are read from ScreenMetrics once, when the holder is created. Later
     * changes to those values affect only holders created afterwards.
     */
    public static class ChannelViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ChannelViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.id014f);
            // COMPLEX_UNIT_PX applies ScreenMetrics.textSize as raw pixels, with no density or
            // font scaling.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenMetrics.textSize);

            // Not null here, because onCreateViewHolder inflates the row with its parent. Writing
            // the params back with setLayoutParams requests a new layout at the new height.
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            params.height = ScreenMetrics.cellH;
            itemView.setLayoutParams(params);
        }

        /**
         * Builds a string by changing each char according to its index mod 4. Indexes 0 to 2 are
         * XORed with a fixed key each, and index 3 is bit-inverted. The cast to char keeps only
         * the low 16 bits of each result, so only the low half of each key matters.
         */
        private static String decodeText(String s) {
            StringBuilder sb = new StringBuilder();
            char[] chars = s.toCharArray();
            for (int i = 0; i < chars.length; i++)
                switch (i % 4) {
                    case 0: sb.append((char) (chars[i] ^ 0x47406)); break;
                    case 1: sb.append((char) (chars[i] ^ 0x588ca9b0)); break;
                    case 2: sb.append((char) (chars[i] ^ 0xebd172bc)); break;
                    default: sb.append((char) ~chars[i]); break;
                }
            return sb.toString();
        }
    }

    /**
     * Uses the same scheme as the holder's decodeText but with its own keys. Its output provides
     * both the labels that row text is compared with and the prefix and suffix added around a
     * highlighted entry.
     */
    private static String decodeString(String s) {
        StringBuilder sb = new StringBuilder();
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++)
            switch (i % 4) {
                case 0: sb.append((char) (chars[i] ^ 0x3a7a8)); break;
                case 1: sb.append((char) (chars[i] ^ 0x583bb423)); break;
                case 2: sb.append((char) (chars[i] ^ 0xde27855b)); break;
                default: sb.append((char) ~chars[i]); break;
            }
        return sb.toString();
    }
}
