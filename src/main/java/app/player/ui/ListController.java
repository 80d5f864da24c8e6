/*
 * Fills a RecyclerView with the channels of one ChannelGroup, one row per channel, showing name,
 * code, a favorite mark and a marker on the channel now playing. How a row looks is decided at
 * bind time from static state: MySettings for hiding channel numbers, ChannelMenu.selectedPosition
 * for which row takes focus, and ChannelMenu.currentGroupIndex together with
 * ChannelList.groupIndex and channelIndex for the playing row. Each bind attaches new focus,
 * click, long-click and key handlers built with this adapter and the holder. The onItem* methods
 * forward to whichever of the four public listener fields the owner has set, passing the holder's
 * current adapter position.
 */
package app.player.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.media.R;

import com.airbnb.lottie.LottieAnimationView;
import com.player.views.ScrollTextView;

import setting.MySettings;

import app.channel.Channel;
import app.channel.ChannelGroup;
import app.channel.ChannelList;

public class ListController extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public Context context;
   public ChannelGroup channelData;
   public Drawable favoriteDrawable;
   public ListController(final Context context, ChannelGroup groupData) {
      this.context = context;
      this.channelData = groupData;
      // Loaded once here and shared by every favorite row, so binding does no resource lookup for
      // it.
      favoriteDrawable = context.getResources().getDrawable(ansheng.tv.apk.R.drawable.draw0076);
   }
   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Inflated with attachToRoot false because RecyclerView attaches the row itself; the
      // holder's constructor then sizes its children.
      return new ChannelViewHolder(LayoutInflater.from(context).inflate(ansheng.tv.apk.R.layout.layout0025, parent, false));
   }
   @Override
   public int getItemCount() {
      // Counts the group's channels; bind indexes the same list, so position runs from 0 to size
      // minus one.
      return channelData.channels.size();
   }
   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ChannelViewHolder viewHolder = (ChannelViewHolder) holder;
      Channel channel = channelData.channels.get(position);
      viewHolder.titleView.setText(channel.name);
      viewHolder.nameView.setText(channel.code);
      // checkIcon visibility is set on both paths because holders are reused and may still show a
      // previous row's state.
      if(channel.favorite) { //是否收藏了
         viewHolder.checkIcon.setImageDrawable(favoriteDrawable);
         viewHolder.checkIcon.setVisibility(View.VISIBLE);
      } else { //否则设为隐藏
         viewHolder.checkIcon.setVisibility(View.GONE);
      }
      // With channel numbers hidden, the container goes away and badgeAnim marks the playing row;
      // otherwise the container shows and playIcon takes the place of titleView on the playing
      // row.
      if(MySettings.get().isChannelNumHide()) {//是否隐藏频道号
         viewHolder.container.setVisibility(View.GONE);
         if(position == ChannelMenu.selectedPosition) { //选中位置获取焦点
            viewHolder.itemView.requestFocus();
         }
         // A row counts as playing only when the menu shows the playing group and the index
         // matches, e.g. currentGroupIndex 2, groupIndex 2, channelIndex 5 marks row 5 and no
         // other.
         if(ChannelMenu.currentGroupIndex == ChannelList.groupIndex && ChannelList.channelIndex == position) { //当前播放频道
            viewHolder.badgeAnim.setVisibility(View.VISIBLE);
            // isFocused is read after the requestFocus above, so a selected playing row gets
            // color004b at once, while an unfocused playing row gets color0047.
            if(viewHolder.itemView.isFocused()) {
               viewHolder.nameView.setTextColor(ContextCompat.getColor(context, ansheng.tv.apk.R.color.color004b));
            } else {
               viewHolder.nameView.setTextColor(ContextCompat.getColor(context, ansheng.tv.apk.R.color.color0047));
            }
         } else {
            viewHolder.badgeAnim.setVisibility(View.GONE);
            viewHolder.nameView.setTextColor(ContextCompat.getColor(context, ansheng.tv.apk.R.color.color004b));
         }
      } else {
         viewHolder.badgeAnim.setVisibility(View.GONE);
         viewHolder.container.setVisibility(View.VISIBLE);
         viewHolder.titleView.setVisibility(View.VISIBLE);
         if(position == ChannelMenu.selectedPosition) { //选中位置获取焦点
            viewHolder.itemView.requestFocus();
         }
         if(ChannelMenu.currentGroupIndex == ChannelList.groupIndex && ChannelList.channelIndex == position) { //当前播放频道
            viewHolder.titleView.setVisibility(View.GONE);
            viewHolder.playIcon.setVisibility(View.VISIBLE);
            if(viewHolder.itemView.isFocused()) {
               viewHolder.nameView.setTextColor(ContextCompat.getColor(context, ansheng.tv.apk.R.color.color004b));
            } else {
               viewHolder.nameView.setTextColor(ContextCompat.getColor(context, ansheng.tv.apk.R.color.color0047));
            }
         } else {
            viewHolder.nameView.setTextColor(ContextCompat.getColor(context, ansheng.tv.apk.R.color.color004b));
            viewHolder.playIcon.setVisibility(View.GONE);
         }
      }
      // Ellipsis is reset to END on every bind; gaining focus switches it to MARQUEE.
      viewHolder.nameView.setEllipsize(TextUtils.TruncateAt.END);
      // These handlers capture this holder and the bound position, and the focus path uses that
      // position for its playing-row check.
      viewHolder.itemView.setOnFocusChangeListener(new FocusChangeListener(this, viewHolder, position));
      viewHolder.itemView.setOnClickListener(new SelectClickListener(this, viewHolder));
      viewHolder.itemView.setOnLongClickListener(new ViewLongClickListener(this, viewHolder));
      viewHolder.itemView.setOnKeyListener(new ViewKeyListener(this, viewHolder));
   }
   public static class ChannelViewHolder extends RecyclerView.ViewHolder {
      public TextView titleView;
      public ScrollTextView nameView;
      public LottieAnimationView playIcon;
      public ImageView checkIcon;
      public LottieAnimationView badgeAnim;
      public LinearLayout container;
      public ChannelViewHolder(View itemView) {
         super(itemView);
         titleView = itemView.findViewById(ansheng.tv.apk.R.id.id013e);
         nameView = itemView.findViewById(ansheng.tv.apk.R.id.id013d);
         titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenMetrics.textSize);
         nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenMetrics.textSize);
         playIcon = itemView.findViewById(ansheng.tv.apk.R.id.id00a9);
         checkIcon = itemView.findViewById(ansheng.tv.apk.R.id.id00a3);
         badgeAnim = itemView.findViewById(ansheng.tv.apk.R.id.id0170);
         container = itemView.findViewById(ansheng.tv.apk.R.id.id00bd);
         // Overrides the size set just above: the title gets four fifths of
         // ScreenMetrics.textSize, e.g. 30 becomes 24, while the name keeps the full size.
         titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenMetrics.textSize * 4 / 5);
         nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenMetrics.textSize);
         // Icon sizes come from ScreenMetrics.rowH in integer arithmetic: rowH 100 gives 40 for
         // both animations and 25 for checkIcon, and 101 still gives 40 because 202 / 5 truncates.
         ViewGroup.LayoutParams lp = playIcon.getLayoutParams();
         lp.height = ScreenMetrics.rowH * 2 / 5;
         lp.width = ScreenMetrics.rowH * 2 / 5;
         playIcon.setLayoutParams(lp);
         lp = badgeAnim.getLayoutParams();
         lp.height = ScreenMetrics.rowH * 2 / 5;
         lp.width = ScreenMetrics.rowH * 2 / 5;
         badgeAnim.setLayoutParams(lp);
         lp = checkIcon.getLayoutParams();
         lp.height = ScreenMetrics.rowH / 4;
         lp.width = ScreenMetrics.rowH / 4;
         checkIcon.setLayoutParams(lp);
         lp = container.getLayoutParams();
         // rowH * 5 / 5 equals rowH, so the container is as wide as a row is high.
         lp.width = ScreenMetrics.rowH * 5 / 5;
         container.setLayoutParams(lp);
         // The title width is the pixel width its paint measures for the decoded text, so this
         // must come after the text size is set for the two to match.
         int padding = (int) titleView.getPaint().measureText(decode("").intern());

         lp = titleView.getLayoutParams();
         lp.width = padding;
         titleView.setLayoutParams(lp);
         lp = itemView.getLayoutParams();
         // Every row is ScreenMetrics.tenthH tall.
         lp.height = ScreenMetrics.tenthH;
         itemView.setLayoutParams(lp);
      }

      // 按字符位置异或还原字符串
      private static String decode(String s) {
         StringBuilder builder = new StringBuilder();
         char[] cs = s.toCharArray();
         for (int i = 0; i < cs.length; i++) {
            switch (i % 4) {
               case 0:
                  builder.append((char) (cs[i] ^ 0x3b900));
                  break;
               case 1:
                  builder.append((char) (cs[i] ^ 0x584720ea));
                  break;
               case 2:
                  builder.append((char) (cs[i] ^ 0xe352d36));
                  break;
               default:
                  builder.append((char) ~cs[i]);
                  break;
            }
         }
         return builder.toString();
      }
   }
   /**
    * Returns true even when no listener is set, so the long press is reported as consumed.
    */
   public boolean onItemLongClick(ChannelViewHolder holder, View itemView) {
      if (longClickListener != null) {
         longClickListener.onItemLongClick(holder.itemView, holder.getAdapterPosition());
      }
      return true;
   }

   /**
    * Returns false when no key listener is set, reporting the key as unhandled.
    */
   public boolean onItemKey(ChannelViewHolder holder, View v, int keyCode, KeyEvent event) {
      if (keyListener != null) {
         return keyListener.onKey(v, keyCode, event, holder.getAdapterPosition());
      }
      return false;
   }

   /**
    * position is the one captured at bind time, while the focus listener receives
    * getAdapterPosition, which can differ if the data changed since that bind.
    */
   public void onItemFocusChange(ChannelViewHolder holder, int position, View v, boolean hasFocus) {
      Context ctx;
      int resId;
      if(hasFocus) {
         holder.nameView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
         // Without a focus listener this returns before the color change, so the focused row keeps
         // the color it got at bind.
         if (focusListener == null) {
            return;
         }
         focusListener.onItemFocus(holder.itemView, holder.getAdapterPosition());
         ctx = this.context;
         resId = ansheng.tv.apk.R.color.color004b;
      } else {
         holder.nameView.setEllipsize(TextUtils.TruncateAt.END);
         // On losing focus only the playing row is recolored to color0047; other rows keep the
         // color004b set at bind.
         if ( !(ChannelMenu.currentGroupIndex == ChannelList.groupIndex && ChannelList.channelIndex == position) ) {
            return;
         }
         ctx = this.context;
         resId = ansheng.tv.apk.R.color.color0047;
      }
      holder.nameView.setTextColor(ContextCompat.getColor(ctx, resId));
   }

   /**
    * getAdapterPosition reflects the current data even if the row has not been rebound, and is
    * RecyclerView.NO_POSITION (-1) while the holder is not tied to a current item.
    */
   public void onItemClick(ChannelViewHolder holder, View v) {
      if (this.clickListener != null) {
         this.clickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
      }
   }

   /** Binds the row again, so that the one at ChannelMenu.selectedPosition takes the focus. */
   public void selectPosition(int position) {
      notifyItemChanged(position);
   }
   public interface OnItemFocusListener {
      void onItemFocus(View view, int position);
   }
   public interface OnItemClickListener {
      void onItemClick(View view, int position);
   }
   public interface OnItemLongClickListener {
      void onItemLongClick(View view, int position);
   }
   public interface OnItemKeyListener {
      boolean onKey(View view, int keyCode, KeyEvent event, int position);
   }
   /**
    * All four stay null until the owner assigns them; each onItem* method checks its field before
    * calling it.
    */
   public OnItemFocusListener focusListener;
   public OnItemClickListener clickListener;
   public OnItemLongClickListener longClickListener;
   public OnItemKeyListener keyListener;
}
