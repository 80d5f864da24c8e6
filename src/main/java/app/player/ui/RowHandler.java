package app.player.ui;

import android.content.Context;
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

public class RowHandler extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Channel guide;
    public Context context;

    public RowHandler(Context context, Channel guideChannel) {
        this.context = context;
        this.guide = guideChannel;
    }

    @Override
    public int getItemCount() {
        return guide.programSchedules.size() > ChannelPanel.programIndex
                ? guide.programSchedules.get(ChannelPanel.programIndex).size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProgramHolder(LayoutInflater.from(context).inflate(R.layout.layout0026, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProgramHolder pf = (ProgramHolder) holder;
        ProgramSchedule s = guide.programSchedules.get(ChannelPanel.programIndex);
        Program p = s.get(position);
        if (!p.startTime.isEmpty()) {
            pf.titleView.setText(p.startTime + unscramble("").intern() + p.endTime);
            pf.marqueeText.setText(p.title);
        }
        int scheduledPosition = s.getCurrentIndex();

        if (ChannelPanel.programIndex == 6) {
            if (scheduledPosition == position) {
                pf.timeView.setText(unscramble("").intern());
                pf.timeView.setVisibility(View.VISIBLE);
                pf.timeView.setTextColor(ContextCompat.getColor(context, R.color.color0047));
                pf.titleView.setTextColor(ContextCompat.getColor(context, R.color.color0047));
                pf.marqueeText.setTextColor(ContextCompat.getColor(context, R.color.color0047));
            } else if (scheduledPosition > position) {
                setTimeVisible(pf, s.loaded);
            } else {
                styleTimes(pf, position);
            }
        } else if (ChannelPanel.programIndex < 6) {
            setTimeVisible(pf, s.loaded);
        } else {
            styleTimes(pf, position);
        }

        if (ChannelList.paused
                && ChannelPanel.savedProgramIndex == ChannelPanel.programIndex
                && ChannelPanel.savedSeekIndex == position
                && ChannelPanel.groupIndex == ChannelList.groupIndex
                && ChannelPanel.channelIndex == ChannelList.channelIndex) {
            pf.titleView.setTextColor(ContextCompat.getColor(context, R.color.color0034));
            pf.marqueeText.setTextColor(ContextCompat.getColor(context, R.color.color0034));
            pf.timeView.setText(unscramble("").intern());
            pf.timeView.setTextColor(ContextCompat.getColor(context, R.color.color0034));
        }
        if (ChannelPanel.focusColumn == 3) {
            if (ChannelPanel.seekIndex == position) {
                pf.titleView.setTextColor(ContextCompat.getColor(context, R.color.color004b));
                pf.timeView.setTextColor(ContextCompat.getColor(context, R.color.color004b));
                pf.marqueeText.setTextColor(ContextCompat.getColor(context, R.color.color004b));
                pf.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.draw0063));
                pf.marqueeText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            } else {
                pf.marqueeText.setEllipsize(TextUtils.TruncateAt.END);
                pf.itemView.setBackground(new ColorDrawable(0));
            }
        } else {
            pf.marqueeText.setEllipsize(TextUtils.TruncateAt.END);
            pf.itemView.setBackground(new ColorDrawable(0));
        }

        pf.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectItem(position, scheduledPosition, view);
            }
        });
    }

    public final void styleTimes(ProgramHolder pf, int position) {
        pf.titleView.setTextColor(ContextCompat.getColor(context, R.color.color004b));
        pf.timeView.setTextColor(ContextCompat.getColor(context, R.color.color004b));
        pf.marqueeText.setTextColor(ContextCompat.getColor(context, R.color.color004b));
        pf.timeView.setVisibility(View.VISIBLE);
        if (MySettings.get().getAppointment(1) == ChannelPanel.groupIndex
                && MySettings.get().getAppointment(2) == ChannelPanel.channelIndex
                && MySettings.get().getAppointment(3) == ChannelPanel.programIndex
                && MySettings.get().getAppointment(4) == position) {
            long appointTs = MySettings.get().getAppointTs();
            int timeOrder = Long.compare(appointTs, System.currentTimeMillis() / 1000);
            pf.timeView.setText(unscramble("").intern());
        } else {
            pf.timeView.setText(unscramble("").intern());
        }
    }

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

    public void selectItem(int pos, int scheduledPos, View v) {
        if (ChannelPanel.programIndex < 6
                || (ChannelPanel.programIndex == 6 && pos < scheduledPos)) {
            ChannelPanel.savedProgramIndex = ChannelPanel.programIndex;
            ChannelPanel.seekIndex = pos;
            ChannelPanel.savedSeekIndex = pos;
            ((PlayerActivityCallback) ChannelPanel.listener).playProgram(ChannelPanel.groupIndex, ChannelPanel.channelIndex, ChannelPanel.programIndex, pos);
        } else if (ChannelPanel.programIndex == 6 && pos == scheduledPos) {
            ((PlayerActivityCallback) ChannelPanel.listener).playLive(ChannelPanel.groupIndex, ChannelPanel.channelIndex);
        } else {
            // refresh the row of the stored appointment before booking the clicked one
            notifyItemChanged(MySettings.get().getAppointment(4));
            ((PlayerActivityCallback) ChannelPanel.listener).bookProgram(ChannelPanel.groupIndex, ChannelPanel.channelIndex, ChannelPanel.programIndex, pos);
            notifyItemRangeChanged(pos, 1);
        }
    }

    public static class ProgramHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView timeView;
        public ScrollTextView marqueeText;

        public ProgramHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.id0146);
            marqueeText = itemView.findViewById(R.id.id0145);
            timeView = itemView.findViewById(R.id.id014a);
            float titleSize = ScreenMetrics.cellWidth * 7 / 10;
            float timeSize = ScreenMetrics.cellWidth * 3 / 5;
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
            marqueeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenMetrics.cellWidth * 8 / 10);
            timeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, timeSize);
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.height = ScreenMetrics.stepHeight;
            itemView.setLayoutParams(layoutParams);
            Paint textPaint = timeView.getPaint();
            int textWidth = (int) textPaint.measureText(unscramble("").intern());
            ViewGroup.LayoutParams textLayoutParams = timeView.getLayoutParams();
            textLayoutParams.width = textWidth;
            timeView.setLayoutParams(textLayoutParams);
        }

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
