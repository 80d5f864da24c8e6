/*
 * Adapter for one channel's program rows on the day selected by the static ActionHost.dayIndex,
 * reading most of its state from statics on ActionHost, ChannelList and MySettings. Binding
 * compares each row's position and day with the schedule's current index to pick past, current or
 * upcoming styling. It then layers paused-playback and focus highlights on top. A click goes
 * through the same split to call playBack, playChannel or reserveProgram on the
 * PlayerActivityCallback held in ActionHost.listener.
 */
package app.player.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ansheng.tv.apk.R;

import app.channel.Channel;
import app.channel.ChannelList;
import app.channel.Program;
import app.channel.ProgramSchedule;

import com.player.activity.PlayerActivityCallback;
import com.player.views.ScrollTextView;

import setting.MySettings;

/**
 * Changes to the static day, focus or playback indexes only show after the owner calls a notify
 * method, because nothing here observes them.
 */
public class RowHandler extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Channel whose programSchedules list is indexed by day, with one ProgramSchedule per day.
     */
    public Channel guide;
    public Context context;

    public RowHandler(Context context, Channel guideChannel) {
        this.context = context;
        this.guide = guideChannel;
    }

    @Override
    public int getItemCount() {
        // An out-of-range day yields an empty list instead of an exception. For example, with 3
        // schedules and dayIndex 3 the count is 0.
        return guide.programSchedules.size() > ActionHost.dayIndex
                ? guide.programSchedules.get(ActionHost.dayIndex).size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // gives the row layout params, which ProgramHolder then resizes.
        return new ProgramHolder(LayoutInflater.from(context).inflate(R.layout.layout0026, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ProgramHolder.
        ProgramHolder programHolder = (ProgramHolder) holder;
        ProgramSchedule schedule = guide.programSchedules.get(ActionHost.dayIndex);
        Program program = schedule.get(position);
        // Time range and title are written only for programs that have a start time.
        if (!program.startTime.isEmpty()) {
            programHolder.titleView.setText(program.startTime + unscramble("").intern() + program.endTime);
            programHolder.marqueeText.setText(program.title);
        }
        // The schedule's current index splits today's rows into before, at and after it. For
        // example, with index 5, row 3 is past, row 5 is current and row 7 is upcoming.
        int scheduledPosition = schedule.getCurrentIndex();

        // Earlier days are styled entirely as past and later days entirely as upcoming. Only today
        // uses the per-row comparison, where the current row gets color0047.
        if (ActionHost.dayIndex == ItemHandler.TODAY) {
            if (scheduledPosition == position) {
                programHolder.timeView.setText(unscramble("").intern());
                programHolder.timeView.setVisibility(View.VISIBLE);
                programHolder.timeView.setTextColor(ContextCompat.getColor(context, R.color.color0047));
                programHolder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color0047));
                programHolder.marqueeText.setTextColor(ContextCompat.getColor(context, R.color.color0047));
            } else if (scheduledPosition > position) {
                setTimeVisible(programHolder, schedule.loaded);
            } else {
                styleTimes(programHolder, position);
            }
        } else if (ActionHost.dayIndex < ItemHandler.TODAY) {
            setTimeVisible(programHolder, schedule.loaded);
        } else {
            styleTimes(programHolder, position);
        }

        // Placed after the day styling so it overrides those colors. It applies only when playback
        // is paused and all four of day, program row, group and channel match the playing ones.
        if (ChannelList.paused
                && ActionHost.playingDayIndex == ActionHost.dayIndex
                && ActionHost.playingProgramIndex == position
                && ActionHost.groupIndex == ChannelList.groupIndex
                && ActionHost.channelIndex == ChannelList.channelIndex) {
            programHolder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color0034));
            programHolder.marqueeText.setTextColor(ContextCompat.getColor(context, R.color.color0034));
            programHolder.timeView.setText(unscramble("").intern());
            programHolder.timeView.setTextColor(ContextCompat.getColor(context, R.color.color0034));
        }
        // Focus column 3 highlights only the selected row and gives it a marquee. Every other case
        // resets ellipsize and background, because recycled holders would otherwise keep a
        // previous row's highlight.
        if (ActionHost.focusColumn == 3) {
            if (ActionHost.programIndex == position) {
                programHolder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color004b));
                programHolder.timeView.setTextColor(ContextCompat.getColor(context, R.color.color004b));
                programHolder.marqueeText.setTextColor(ContextCompat.getColor(context, R.color.color004b));
                programHolder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.draw0063));
                programHolder.marqueeText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            } else {
                programHolder.marqueeText.setEllipsize(TextUtils.TruncateAt.END);
                programHolder.itemView.setBackground(new ColorDrawable(Color.TRANSPARENT));
            }
        } else {
            programHolder.marqueeText.setEllipsize(TextUtils.TruncateAt.END);
            programHolder.itemView.setBackground(new ColorDrawable(Color.TRANSPARENT));
        }

        // The listener captures position and scheduledPosition from this bind, so a click is
        // routed by the state at the last bind.
        programHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectItem(position, scheduledPosition, view);
            }
        });
    }

    /**
     * Styles upcoming rows. MySettings appointment slots 1 to 4 are compared with group, channel,
     * day and row to choose the time text for the row that holds the stored appointment.
     */
    public final void styleTimes(ProgramHolder programHolder, int position) {
        programHolder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color004b));
        programHolder.timeView.setTextColor(ContextCompat.getColor(context, R.color.color004b));
        programHolder.marqueeText.setTextColor(ContextCompat.getColor(context, R.color.color004b));
        programHolder.timeView.setVisibility(View.VISIBLE);
        if (MySettings.get().getAppointment(1) == ActionHost.groupIndex
                && MySettings.get().getAppointment(2) == ActionHost.channelIndex
                && MySettings.get().getAppointment(3) == ActionHost.dayIndex
                && MySettings.get().getAppointment(4) == position) {
            long appointTs = MySettings.get().getAppointTs();
            int timeOrder = Long.compare(appointTs, System.currentTimeMillis() / 1000);
            programHolder.timeView.setText(unscramble("").intern());
        } else {
            programHolder.timeView.setText(unscramble("").intern());
        }
    }

    /**
     * isFinished is the schedule's loaded flag. When it is false, the time view is GONE rather
     * than INVISIBLE, so it takes no space. The colors are reset in both cases.
     */
    public final void setTimeVisible(ProgramHolder vh, boolean isFinished) {
        if (isFinished) {
            vh.timeView.setText(unscramble("").intern());
            vh.timeView.setVisibility(View.VISIBLE);
        } else {
            vh.timeView.setVisibility(View.GONE);
        }
        vh.titleView.setTextColor(ContextCompat.getColor(context, R.color.color004b));
        vh.timeView.setTextColor(ContextCompat.getColor(context, R.color.color004b));
        vh.marqueeText.setTextColor(ContextCompat.getColor(context, R.color.color004b));
    }

    /**
     * Mirrors the binding split. Earlier days and rows before the current one replay, the current
     * row today plays live, and anything later is reserved. For example, on today with current
     * index 5, clicking 3 replays, clicking 5 plays live and clicking 7 reserves.
     */
    public void selectItem(int pos, int scheduledPos, View v) {
        if (ActionHost.dayIndex < ItemHandler.TODAY
                || (ActionHost.dayIndex == ItemHandler.TODAY && pos < scheduledPos)) {
            // The playing day and row are recorded before playBack so that a later bind can match
            // them in the paused-highlight check.
            ActionHost.playingDayIndex = ActionHost.dayIndex;
            ActionHost.programIndex = pos;
            ActionHost.playingProgramIndex = pos;
            ((PlayerActivityCallback) ActionHost.listener).playBack(ActionHost.groupIndex, ActionHost.channelIndex, ActionHost.dayIndex, pos);
        } else if (ActionHost.dayIndex == ItemHandler.TODAY && pos == scheduledPos) {
            ((PlayerActivityCallback) ActionHost.listener).playChannel(ActionHost.groupIndex, ActionHost.channelIndex);
        } else {
            // refresh the row of the stored appointment before booking the clicked one
            notifyItemChanged(MySettings.get().getAppointment(4));
            ((PlayerActivityCallback) ActionHost.listener).reserveProgram(ActionHost.groupIndex, ActionHost.channelIndex, ActionHost.dayIndex, pos);
            // Rebinds the clicked row so styleTimes picks up the newly stored appointment.
            notifyItemRangeChanged(pos, 1);
        }
    }

    /**
     * Sizes follow ScreenMetrics.textSize: title at 7/10, marquee at 8/10 and time at 3/5. With a
     * textSize of 40 that gives 28, 32 and 24 px.
     */
    public static class ProgramHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView timeView;
        public ScrollTextView marqueeText;

        public ProgramHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.id0146);
            marqueeText = itemView.findViewById(R.id.id0145);
            timeView = itemView.findViewById(R.id.id014a);
            float titleSize = ScreenMetrics.textSize * 7 / 10;
            float timeSize = ScreenMetrics.textSize * 3 / 5;
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
            marqueeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenMetrics.textSize * 8 / 10);
            timeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, timeSize);
            // Row height is fixed to ScreenMetrics.stepH for every row.
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.height = ScreenMetrics.stepH;
            itemView.setLayoutParams(layoutParams);
            // Measured after setTextSize so the width matches the applied size. Every row then
            // gets the same time-column width, which keeps the titles aligned.
            Paint textPaint = timeView.getPaint();
            int textWidth = (int) textPaint.measureText(unscramble("").intern());
            ViewGroup.LayoutParams textLayoutParams = timeView.getLayoutParams();
            textLayoutParams.width = textWidth;
            timeView.setLayoutParams(textLayoutParams);
        }

        /**
         * Within ProgramHolder this copy shadows the outer one and uses different keys. Characters
         * at index mod 4 of 0, 1 or 2 are XORed with that slot's constant, and the cast to char
         * keeps only its low 16 bits. Every fourth character is bitwise inverted.
         */
        private static String unscramble(String s) {
            StringBuilder result = new StringBuilder();
            char[] characters = s.toCharArray();
            for (int index = 0; index < characters.length; index++) {
                switch (index % 4) {
                    case 0:
                        result.append((char) (characters[index] ^ 0x0003EB22));
                        break;
                    case 1:
                        result.append((char) (characters[index] ^ 0x5856_9107));
                        break;
                    case 2:
                        result.append((char) (characters[index] ^ 0x432A607B));
                        break;
                    default:
                        result.append((char) ~characters[index]);
                        break;
                }
            }
            return result.toString();
        }

    }

    /**
     * Same four-slot scheme as the holder's copy, but with its own constants. Used by the binding
     * and styling methods of the adapter.
     */
    private static String unscramble(String s) {
        StringBuilder result = new StringBuilder();
        char[] characters = s.toCharArray();
        for (int index = 0; index < characters.length; index++) {
            switch (index % 4) {
                case 0:
                    result.append((char) (characters[index] ^ 0x0002F621));
                    break;
                case 1:
                    result.append((char) (characters[index] ^ 0x56D9_109D));
                    break;
                case 2:
                    result.append((char) (characters[index] ^ 0x140515C3));
                    break;
                default:
                    result.append((char) ~characters[index]);
                    break;
            }
        }
        return result.toString();
    }

}
