/*
 * Binds each channel of one ChannelGroup to a RecyclerView row showing its name, its code, today's
 * current programme title, a favourite mark, and a live or playing animation on the row of the
 * channel now playing. Colours, background and marquee scrolling are recomputed on every bind from
 * static state: ActionHost (focused column, selected index, shown group), ChannelList (playing
 * group and index) and the EPG and channel-number settings in MySettings. Each bind attaches click
 * and long-click listeners that carry the row position. dispatchClick resets the playing day and
 * programme before asking the activity to play, and onItemLongClick passes long presses to an
 * optional listener. The view holder sizes its views from ScreenMetrics once, when a row is
 * inflated.
 */
package app.player.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.media.R;

import app.channel.Channel;
import app.channel.ChannelGroup;
import app.channel.ChannelList;
import app.config.ChannelLoader;
import com.airbnb.lottie.LottieAnimationView;
import com.player.activity.PlayerActivityCallback;
import com.player.views.ScrollTextView;

import setting.MySettings;

/**
 * Keeps no per-row state of its own. Because every visual choice is rebuilt from the channel and
 * from static fields, rows only reflect a change to focus or the playing channel once
 * notifyItemChanged or notifyDataSetChanged rebinds them.
 */
public class ChannelListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Values for the opaque control-flow checks below.
    private static int[] guardValuesA = {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
    /**
     * Read only by decryptString, which picks an entry by the character's index modulo 4.
     */
    private static int[] guardValuesB = {33809710, 36233799, 50251941, 73948194};
    /**
     * Read by the repeat condition in dispatchClick. With the stored value that condition is
     * false, so each call issues the play request once.
     */
    private static int[] guardValuesC = {42682186};
    /**
     * Its channels list backs the adapter: the list size is the item count and a bound position
     * indexes it directly. Any change to the list needs a matching notify call.
     */
    public ChannelGroup channels;
    /**
     * Used to inflate rows and to resolve colours and drawables. It must be non-null, because the
     * constructor reads resources from it at once.
     */
    public Context context;
    /**
     * Resolved once here and shared by every favourite row, instead of being loaded on each bind.
     */
    public Drawable favoriteDrawable;
    /**
     * May stay null. In that case onItemLongClick does nothing but still reports the long press as
     * handled.
     */
    public OnChannelActionListener listener;

    public ChannelListAdapter2(Context context, ChannelGroup channels) {
        this.context = context;
        this.channels = channels;
        this.favoriteDrawable = context.getResources().getDrawable(ansheng.tv.apk.R.drawable.draw0076);
    }

    @Override
    public int getItemCount() {
        // Counts only the channels of the one group held, so every position is an index into that
        // group, not into the whole channel list.
        return channels.channels.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent without attaching gives the root view layout params of the parent's
        // type. The holder constructor edits those params right away, so inflating with a null
        // parent would leave them null and fail there.
        return new ChannelViewHolder(LayoutInflater.from(this.context).inflate(ansheng.tv.apk.R.layout.layout0029, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int guardValue;
        int guardResult;
        ChannelViewHolder channelHolder;
        // A passing guard check restarts the whole binding.
        while (true) {
            // With every guardValuesA entry at -1, each >= 0 test below is false. No continue or
            // spin loop is taken, and the body runs once down to the break.
            channelHolder = (ChannelViewHolder) holder;
            // Throws if position is past the end of the group's list, so it relies on getItemCount
            // matching the data at bind time.
            Channel channel = this.channels.channels.get(position);
            // The title view gets the channel's name, while the name view gets its code.
            channelHolder.titleText.setText(channel.name);
            guardValue = guardValuesA[0];
            if (guardValue >= 0 && (guardValue & (guardValue ^ 0x2D827CD)) == 0) {
                continue;
            }

            channelHolder.nameText.setText(channel.code);
            guardValue = guardValuesA[1];
            if (guardValue >= 0 && (guardValue & (guardValue ^ 0x436D08D)) == 0) {
                continue;
            }

            String currentTitle;
            // The size test must run before get(ItemHandler.TODAY), so a channel without a
            // schedule for that day hides the line instead of throwing. The title is read only
            // once ChannelLoader has finished, and it is shown only when it differs from the
            // decoded literal.
            if (ChannelLoader.initialized && channel.programSchedules.size() > ItemHandler.TODAY
                    && !(currentTitle = channel.programSchedules.get(ItemHandler.TODAY).getCurrentTitle()).equals(decryptString("").intern())) {
                channelHolder.epgText.setText(currentTitle);
                guardValue = guardValuesA[3];
                if (guardValue >= 0) {
                    do {
                        guardResult = guardValue & (guardValue ^ 0x2DAEBA9);
                        guardValue = 67376214;
                    } while (guardResult != 67376214);
                }
                channelHolder.epgText.setVisibility(View.VISIBLE);
                guardValue = guardValuesA[4];
                if (guardValue >= 0) {
                    while (guardValue % (guardValue ^ 0x167BA84) <= 0) {
                    }
                }
            } else {
                // Each branch sets visibility explicitly, because recycled holders would otherwise
                // keep the state of the channel they showed before.
                channelHolder.epgText.setVisibility(View.GONE);
                guardValue = guardValuesA[2];
                if (guardValue >= 0 && guardValue % (guardValue ^ 0x2E01C6B) == 0) {
                    continue;
                }
            }

            // Both branches set the icon's visibility, so a recycled row never keeps a favourite
            // mark from another channel.
            if (channel.favorite) {
                channelHolder.favIcon.setImageDrawable(this.favoriteDrawable);
                guardValue = guardValuesA[5];
                if (guardValue >= 0 && guardValue % (guardValue ^ 0x28AEC2F) == 0) {
                    continue;
                }
                channelHolder.favIcon.setVisibility(View.VISIBLE);
                guardValue = guardValuesA[6];
                if (guardValue >= 0 && (guardValue & (guardValue ^ 0x4AB8F3C)) == 0) {
                    continue;
                }
            } else {
                channelHolder.favIcon.setVisibility(View.GONE);
                guardValue = guardValuesA[7];
                if (guardValue >= 0 && (guardValue & (guardValue ^ 0xD20DA6)) == 0) {
                    continue;
                }
            }

            // This must come after the schedule step: with the EPG setting off, it hides the
            // programme line even if a title was just made visible.
            if (!MySettings.get().isEpg()) {
                channelHolder.epgText.setVisibility(View.GONE);
                guardValue = guardValuesA[8];
                if (guardValue >= 0) {
                    while ((guardValue & (guardValue ^ 0x1C286EB)) <= 0) {
                    }
                }
            }
            boolean channelNumHide = MySettings.get().isChannelNumHide();
            if (channelNumHide) {
                if (channelNumHide) {
                    // Hiding the container removes that part of the row. In this mode only the
                    // playing animation marks the current channel.
                    channelHolder.container.setVisibility(View.GONE);
                    guardValue = guardValuesA[14];
                    if (guardValue >= 0) {
                        while ((guardValue & (guardValue ^ 0x43A3B55)) <= 0) {
                        }
                    }
                    // A row counts as playing only when the playing group matches the shown group
                    // and the index matches. For example, ChannelList.groupIndex 2 with
                    // channelIndex 5 marks position 5, but only while ActionHost.groupIndex is
                    // also 2.
                    if (ChannelList.groupIndex == ActionHost.groupIndex && ChannelList.channelIndex == position) {
                        channelHolder.playingIcon.setVisibility(View.VISIBLE);
                        guardValue = guardValuesA[15];
                    } else {
                        channelHolder.playingIcon.setVisibility(View.GONE);
                        guardValue = guardValuesA[16];
                        if (guardValue >= 0 && guardValue % (guardValue ^ 0x4B61939) == 10539236) {
                        }
                    }
                }
            } else {
                // The title view is made visible first and hidden again only on the playing row,
                // where the live animation takes its place.
                channelHolder.container.setVisibility(View.VISIBLE);
                channelHolder.titleText.setVisibility(View.VISIBLE);
                guardValue = guardValuesA[9];
                if (guardValue >= 0 && (guardValue & (guardValue ^ 0x56C6E80)) == 0) {
                    continue;
                }
                // The playing animation belongs to the number-hidden mode, so it is always cleared
                // here.
                channelHolder.playingIcon.setVisibility(View.GONE);
                guardValue = guardValuesA[10];
                if (guardValue >= 0) {
                    do {
                        guardResult = guardValue % (guardValue ^ 0x4D93258);
                        guardValue = 42342238;
                    } while (guardResult != 42342238);
                }
                if (ChannelList.groupIndex == ActionHost.groupIndex && ChannelList.channelIndex == position) {
                    channelHolder.liveIcon.setVisibility(View.VISIBLE);
                    guardValue = guardValuesA[11];
                    if (guardValue >= 0) {
                        while (guardValue % (guardValue ^ 0x4B9D9F5) <= 0) {
                        }
                    }
                    channelHolder.titleText.setVisibility(View.GONE);
                    guardValue = guardValuesA[12];
                    if (guardValue >= 0 && guardValue % (guardValue ^ 0x51070B3) == 0) {
                        continue;
                    }
                } else {
                    channelHolder.liveIcon.setVisibility(View.GONE);
                    guardValue = guardValuesA[13];
                    if (guardValue >= 0) {
                        do {
                            guardResult = guardValue & (guardValue ^ 0x5400D4A);
                            guardValue = 36000384;
                        } while (guardResult != 36000384);
                    }
                }
            }

            // When ActionHost.focusColumn is 1, both text lines start in color004b. The selected
            // row (ActionHost.channelIndex) gets the highlight background and marquee on both
            // lines. Every other row gets a transparent background, end ellipsis and color0049 on
            // the programme line.
            if (ActionHost.focusColumn == 1) {
                channelHolder.epgText.setTextColor(ContextCompat.getColor(this.context, ansheng.tv.apk.R.color.color004b));
                guardValue = guardValuesA[17];
                if (guardValue >= 0) {
                    while ((guardValue & (guardValue ^ 0x3E06CAE)) <= 0) {
                    }
                }
                channelHolder.nameText.setTextColor(ContextCompat.getColor(this.context, ansheng.tv.apk.R.color.color004b));
                guardValue = guardValuesA[18];
                if (guardValue >= 0) {
                    do {
                        guardResult = guardValue & (guardValue ^ 0x3542EFE);
                        guardValue = 11043073;
                    } while (guardResult != 11043073);
                }
                if (position == ActionHost.channelIndex) {
                    // A drawable is fetched on every bind here, so highlight and plain rows can
                    // swap backgrounds freely when holders are reused.
                    channelHolder.itemView.setBackground(ContextCompat.getDrawable(this.context, ansheng.tv.apk.R.drawable.draw0063));
                    guardValue = guardValuesA[19];
                    if (guardValue >= 0) {
                        while (guardValue % (guardValue ^ 0x1B4DE6D) <= 0) {
                        }
                    }
                    // Marquee only scrolls text that overflows its view; shorter text stays still.
                    channelHolder.nameText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                    guardValue = guardValuesA[20];
                    if (guardValue >= 0 && (guardValue & (guardValue ^ 0x3E48B4F)) == 0) {
                        continue;
                    }
                    channelHolder.epgText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                } else {
                    // Resets any highlight left by a recycled row. The name colour stays color004b
                    // from above.
                    channelHolder.itemView.setBackground(new ColorDrawable(Color.TRANSPARENT));
                    guardValue = guardValuesA[21];
                    if (guardValue >= 0) {
                        do {
                            guardResult = guardValue % (guardValue ^ 0x17E5609);
                            guardValue = 15348233;
                        } while (guardResult != 15348233);
                    }
                    channelHolder.nameText.setEllipsize(TextUtils.TruncateAt.END);
                    guardValue = guardValuesA[22];
                    if (guardValue >= 0 && guardValue % (guardValue ^ 0x1EB95C) == 0) {
                        continue;
                    }
                    channelHolder.epgText.setTextColor(ContextCompat.getColor(this.context, ansheng.tv.apk.R.color.color0049));
                    guardValue = guardValuesA[23];
                    if (guardValue >= 0) {
                        do {
                            guardResult = guardValue % (guardValue ^ 0x52D4FC7);
                            guardValue = 5459623;
                        } while (guardResult != 5459623);
                    }
                    channelHolder.epgText.setEllipsize(TextUtils.TruncateAt.END);
                }
                guardValue = guardValuesA[24];
            } else {
                // With focus elsewhere, no row gets a highlight background and every name uses end
                // ellipsis. The selected row differs only by color0047 on both lines and a
                // scrolling programme line.
                channelHolder.nameText.setEllipsize(TextUtils.TruncateAt.END);
                guardValue = guardValuesA[25];
                if (guardValue >= 0 && guardValue % (guardValue ^ 0x3DE95A6) == 13184943) {
                }
                channelHolder.epgText.setEllipsize(TextUtils.TruncateAt.END);
                guardValue = guardValuesA[26];
                if (guardValue >= 0) {
                    do {
                        guardResult = guardValue % (guardValue ^ 0x2A79030);
                        guardValue = 24184246;
                    } while (guardResult != 24184246);
                }
                channelHolder.itemView.setBackground(new ColorDrawable(Color.TRANSPARENT));
                guardValue = guardValuesA[27];
                if (guardValue >= 0) {
                    while (guardValue % (guardValue ^ 0x2B80A94) <= 0) {
                    }
                }
                if (position == ActionHost.channelIndex) {
                    channelHolder.epgText.setTextColor(ContextCompat.getColor(this.context, ansheng.tv.apk.R.color.color0047));
                    guardValue = guardValuesA[28];
                    if (guardValue >= 0) {
                        do {
                            guardResult = guardValue % (guardValue ^ 0x452AEC0);
                            guardValue = 50701594;
                        } while (guardResult != 50701594);
                    }
                    channelHolder.nameText.setTextColor(ContextCompat.getColor(this.context, ansheng.tv.apk.R.color.color0047));
                    guardValue = guardValuesA[29];
                    channelHolder.epgText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                    guardValue = guardValuesA[30];
                } else {
                    // Non-selected rows use color0049 for the programme line and color004b for the
                    // name, matching the column-1 colours.
                    channelHolder.epgText.setTextColor(ContextCompat.getColor(this.context, ansheng.tv.apk.R.color.color0049));
                    guardValue = guardValuesA[31];
                    if (guardValue >= 0 && (guardValue & (guardValue ^ 0x2AE62EB)) == 0) {
                        continue;
                    }
                    channelHolder.nameText.setTextColor(ContextCompat.getColor(this.context, ansheng.tv.apk.R.color.color004b));
                    guardValue = guardValuesA[32];
                    if (guardValue >= 0 && guardValue % (guardValue ^ 0x530BF09) == 0) {
                        continue;
                    }
                }
            }
            // Leaves the loop after its single full pass.
            break;
        }

        // Each bind installs fresh listeners carrying this position, so a reused row never keeps
        // an old one. If items move without a rebind, clicks would go to the stale position.
        channelHolder.itemView.setOnClickListener(new ChannelClickListener(position));
        guardValue = guardValuesA[33];
        if (guardValue >= 0) {
            while (guardValue % (guardValue ^ 0x3D264D8) <= 0) {
            }
        }
        channelHolder.itemView.setOnLongClickListener(new ChannelLongClickListener(this, position));
        guardValue = guardValuesA[34];
        // With guardValuesA[34] at -1 this block is skipped, and the method ends after both
        // listeners are set.
        if (guardValue >= 0) {
            do {
                guardResult = guardValue % (guardValue ^ 0x1E23DBB);
                guardValue = 1266943;
            } while (guardResult != 1266943);
            return;
        }
    }

    /**
     * Returns true whether or not a listener is set.
     */
    public boolean onItemLongClick(int position, View view) {
        if (this.listener != null) {
            this.listener.onChannelAction(position);
        }
        return true;
    }

    /**
     * Static and stateless: it sets the playing day to ItemHandler.TODAY and the programme index
     * to 0, then asks for the channel at position within the shown group. ActionHost.listener must
     * be a PlayerActivityCallback, or the cast throws ClassCastException.
     */
    public static void dispatchClick(int position, View view) {
        do {
            ActionHost.playingDayIndex = ItemHandler.TODAY;
            ActionHost.playingProgramIndex = 0;
            ((PlayerActivityCallback) ActionHost.listener).playChannel(ActionHost.groupIndex, position);
        } while (guardValuesC[0] >= 0 && (guardValuesC[0] & (guardValuesC[0] ^ 0x2DF7890)) == 0);
    }

    // Decodes an obfuscated string literal.
    private static String decryptString(String input) {
        // Maps each character by its index modulo 4. Indexes 0, 1 and 2 are XORed with three fixed
        // constants and index 3 is bit-inverted. The cast to char keeps only the low 16 bits, so
        // only those bits of each constant matter. A restart rebuilds the text from the first
        // character.
        restart:
        while (true) {
            StringBuilder decrypted = new StringBuilder();

            char[] chars = input.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                switch (i % 4) {
                    case 0: {
                        decrypted.append((char) (chars[i] ^ 0x41CE3));
                        int guardValue = guardValuesB[1];
                        if (guardValue >= 0 && (guardValue & (guardValue ^ 0x343F2B5)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    case 1: {
                        decrypted.append((char) (chars[i] ^ 0x5865FAC6));
                        int guardValue = guardValuesB[2];
                        if (guardValue >= 0 && (guardValue & (guardValue ^ 0xC813AC)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    case 2: {
                        decrypted.append((char) (chars[i] ^ 0x781EB71E));
                        int guardValue = guardValuesB[3];
                        break;
                    }
                    default: {
                        decrypted.append((char) (~chars[i]));
                        int guardValue = guardValuesB[0];
                        if (guardValue >= 0 && guardValue % (guardValue ^ 0xD59C7D) == 0) {
                            continue restart;
                        }
                        break;
                    }
                }
            }

            return decrypted.toString();
        }
    }

    /**
     * Finds the row's views once per inflated row and sizes them from ScreenMetrics. Sizes are
     * fixed at creation, so a later change to ScreenMetrics only reaches rows inflated after it.
     */
    public static class ChannelViewHolder extends RecyclerView.ViewHolder {
        private static int[] guardValues = {};
        public LottieAnimationView liveIcon;
        public LottieAnimationView playingIcon;
        public ImageView favIcon;
        /**
         * Hidden on bind when the channel-number-hide setting is on.
         */
        public LinearLayout container;
        public ScrollTextView epgText;
        public TextView titleText;
        public ScrollTextView nameText;

        public ChannelViewHolder(View itemView) {
            super(itemView);
            // Every id must exist in the inflated layout; a missing view would be null and fail in
            // the sizing calls below.
            this.titleText = itemView.findViewById(ansheng.tv.apk.R.id.id013e);
            this.nameText = itemView.findViewById(ansheng.tv.apk.R.id.id013d);
            this.epgText = itemView.findViewById(ansheng.tv.apk.R.id.id014b);
            this.liveIcon = itemView.findViewById(ansheng.tv.apk.R.id.id00a9);
            this.playingIcon = itemView.findViewById(ansheng.tv.apk.R.id.id0170);
            this.favIcon = itemView.findViewById(ansheng.tv.apk.R.id.id00a3);
            this.container = itemView.findViewById(ansheng.tv.apk.R.id.id00bd);

            // All sizes are raw pixels derived from one base size. For example, a textSize of 30
            // gives a title of 24, a name of 30 and a programme line of 20.
            this.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenMetrics.textSize * 4 / 5);
            this.nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) ScreenMetrics.textSize);
            this.epgText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenMetrics.textSize * 2 / 3);

            ViewGroup.LayoutParams liveParams = this.liveIcon.getLayoutParams();
            // Both animations are square at two fifths of the row height; rowH 100 gives 40 by 40.
            liveParams.height = 2 * ScreenMetrics.rowH / 5;
            liveParams.width = 2 * ScreenMetrics.rowH / 5;
            this.liveIcon.setLayoutParams(liveParams);

            ViewGroup.LayoutParams playingParams = this.playingIcon.getLayoutParams();
            playingParams.height = 2 * ScreenMetrics.rowH / 5;
            playingParams.width = 2 * ScreenMetrics.rowH / 5;
            this.playingIcon.setLayoutParams(playingParams);


            ViewGroup.LayoutParams favParams = this.favIcon.getLayoutParams();
            // With rowH 100 the favourite icon is 25 by 25.
            favParams.height = ScreenMetrics.rowH / 4;
            favParams.width = ScreenMetrics.rowH / 4;
            this.favIcon.setLayoutParams(favParams);

            ViewGroup.LayoutParams containerParams = this.container.getLayoutParams();
            // Multiplication runs first, so the width is exactly rowH; for example, 101 * 5 / 5 is
            // 101.
            containerParams.width = ScreenMetrics.rowH * 5 / 5;
            this.container.setLayoutParams(containerParams);

            ViewGroup.LayoutParams itemParams = itemView.getLayoutParams();
            // Fixes each row to rowH regardless of what the layout file specifies.
            itemParams.height = ScreenMetrics.rowH;
            itemView.setLayoutParams(itemParams);

            // Measured after setTextSize, so the width matches the reduced title size. The title
            // view is as wide as the decoded literal's text, not as wide as any channel name.
            int width = (int) this.titleText.getPaint().measureText(decryptString("").intern());
            ViewGroup.LayoutParams titleParams = this.titleText.getLayoutParams();
            titleParams.width = width;
            this.titleText.setLayoutParams(titleParams);
        }

        // Decodes an obfuscated string literal.
        private static String decryptString(String input) {
            // Same per-index scheme as the adapter's decoder, but with its own three XOR
            // constants.
            restart:
            while (true) {
                StringBuilder decrypted = new StringBuilder();

                char[] chars = input.toCharArray();
                for (int i = 0; i < chars.length; i++) {
                    switch (i % 4) {
                        case 0: {
                            decrypted.append((char) (chars[i] ^ 0x43528));
                            int guardValue = guardValues[1];
                            if (guardValue >= 0) {
                                int guardResult;
                                do {
                                    guardResult = guardValue & (guardValue ^ 0x5BE2D56);
                                    guardValue = 4309512;
                                } while (guardResult != 4309512);
                            }
                            break;
                        }
                        case 1: {
                            decrypted.append((char) (chars[i] ^ 0x58724884));
                            int guardValue = guardValues[2];
                            if (guardValue >= 0 && guardValue % (guardValue ^ 0x53C6808) == 0) {
                                continue restart;
                            }
                            break;
                        }
                        case 2: {
                            decrypted.append((char) (chars[i] ^ 0x85D1CDBF));
                            int guardValue = guardValues[3];
                            if (guardValue >= 0 && guardValue % (guardValue ^ 0x522FE7F) == 34543954) {
                            }
                            break;
                        }
                        default: {
                            decrypted.append((char) (~chars[i]));
                            int guardValue = guardValues[0];
                            if (guardValue >= 0 && guardValue % (guardValue ^ 0x4B78EFB) == 0) {
                                continue restart;
                            }
                            break;
                        }
                    }
                }

                return decrypted.toString();
            }
        }
    }
}
