/*
 * Binds a category list to a RecyclerView. getItemCount and onBindViewHolder read entries from the
 * CategoryLoader, and onCreateViewHolder inflates rows wrapped in ItemHolder, which sizes their
 * text and height from ScreenMetrics. Each bound row forwards clicks through onItemClick to an
 * optional ItemClickListener. Row styling is computed from the static PlayerMenu fields only
 * during a bind, so after either field changes, rows show the new look only once they are rebound,
 * for example after the adapter is notified.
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

/**
 * Shows the TrackList entries of a CategoryLoader. How the current row is marked depends on
 * PlayerMenu.focusColumn and PlayerMenu.categoryIndex, which are read at bind time.
 */
public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

	/**
	 * Six entries that onBindViewHolder reads in order at successive points of a bind; entries 2
	 * and 4 are read inside the branch bodies.
	 */
	private static int[] bindValues = {14111517, 95554562, 43706276, 16687005, 19705586, 65680484};
	/**
	 * Read only by decryptString, one entry per position i % 4, in the order 1, 2, 3, then 0.
	 */
	private static int[] decodeValues = {98622233, 79226442, 60694638, 67137896};

	// String decoder with fixed-outcome checks; not called in this class.
	private static String decryptString(String encryptedValue) {
        restart:
        while (true) {
            StringBuilder stringBuilder = new StringBuilder();
            char[] toCharArray = encryptedValue.toCharArray();
            for (int i = 0; i < toCharArray.length; i++) {
                // Same four-way transform as the holder's decoder but with other constants; the
                // char cast keeps the low 16 bits of each XOR result.
                switch (i % 4) {
                    case 0: {
                        stringBuilder.append((char) (toCharArray[i] ^ 0x3c4c5));
                        int check = decodeValues[1];
                        break;
                    }
                    case 1: {
                        stringBuilder.append((char) (toCharArray[i] ^ 0x58487e3e));
                        int check = decodeValues[2];
                        if (check >= 0 && check % (0x2f8f30a ^ check) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    case 2: {
                        stringBuilder.append((char) (toCharArray[i] ^ 0xfdb8bca));
                        int check = decodeValues[3];
                        if (check >= 0 && check % (0x4f052 ^ check) == 67137896) {
                        }
                        break;
                    }
                    default: {
                        stringBuilder.append((char) ~toCharArray[i]);
                        int check = decodeValues[0];
                        if (check >= 0 && (check & (0xc86444 ^ check)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                }
            }
            return stringBuilder.toString();
        }
    }

	/**
	 * Both references are stored as given. items is read live by getItemCount and
	 * onBindViewHolder, so its size must match the change notifications RecyclerView receives.
	 */
	public CategoryAdapter(Context context, CategoryLoader items){
		this.context = context;
		this.items = items;
	}
	
	/**
	 * Sizes each row from ScreenMetrics: label text in pixels from textSize, row height from cellH.
	 */
	public static class ItemHolder extends RecyclerView.ViewHolder{

		/**
		 * Public so that onBindViewHolder can set its text and color directly.
		 */
		public TextView label;
		private static int[] controlValues = {22124164, 8155568, 50469489, 82096104};

		// String decoder with fixed-outcome checks; not called in this class.
		private static String decryptString(String encryptedValue) {
			restart:
        	while (true) {
	        	StringBuilder stringBuilder = new StringBuilder();
				char[] toCharArray = encryptedValue.toCharArray();
				for (int i = 0; i < toCharArray.length; i++) {
					switch (i % 4) {
						case 0: {
							stringBuilder.append((char) (toCharArray[i] ^ 0x2b665));
							int check = controlValues[1];
							if (check >= 0) {
								int masked;
								do {
									masked = check & (0x2b8d44c ^ check);
									check = 4465072;
								} while (masked != 4465072);
							}
							break;
						}
						case 1: {
							stringBuilder.append((char) (toCharArray[i] ^ 0x56be58c5));
							int check = controlValues[2];
							if (check >= 0 && check % (0x4a8bbf9 ^ check) == 0) {
								continue restart;
							}
							break;
						}
						case 2: {
							stringBuilder.append((char) (toCharArray[i] ^ 0xaf103f3a));
							int check = controlValues[3];
							break;
						}
						default: {
							stringBuilder.append((char) ~toCharArray[i]);
							int check = controlValues[0];
							if (check >= 0) {
								while ((check & (0x33aaabb ^ check)) <= 0) {
								}
							}
							break;
						}
					}
				}
				return stringBuilder.toString();
			}
		}
		public ItemHolder(View itemView)
		{
			super(itemView);
			// The inflated row layout must contain a TextView with this id; otherwise label is
			// null and the next line throws.
			label = (TextView)itemView.findViewById(R.id.id014e);
			label.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenMetrics.textSize);
			// The params are non-null because inflate with a parent and attachToRoot false builds
			// them from the parent. The height is then fixed to ScreenMetrics.cellH pixels,
			// overriding the layout's own height.
			ViewGroup.LayoutParams lp = itemView.getLayoutParams();
			lp.height = ScreenMetrics.cellH;
			itemView.setLayoutParams(lp);
		}
	}
	
	/**
	 * Used for inflation and for resolving colors and drawables.
	 */
	public Context context;
	public CategoryLoader items;

	@Override
	public int getItemCount()
	{
		// Delegates to CategoryLoader.size, so the count reflects the loader at the moment
		// RecyclerView asks.
		return items.size();
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		return new ItemHolder(LayoutInflater.from(context)
				.inflate(R.layout.layout002b, parent, false));
	}
	
	/**
	 * Optional; when it is null, onItemClick ignores row clicks.
	 */
	public ItemClickListener itemClickListener;
	/**
	 * The View argument is not forwarded; only the position reaches the listener.
	 */
	public void onItemClick(int index, View v)
	{
		if (itemClickListener != null)
		{
			itemClickListener.onItemClick(index);
		}
	}
	
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder h, final int index)
	{
		// The cast holds because onCreateViewHolder only ever creates ItemHolder instances.
		ItemHolder holder= (ItemHolder)h;
		// Every element must be a TrackList, or this throws ClassCastException.
		TrackList item = items.get(index);
		holder.label.setText(item.title);
		int check = bindValues[0];
		if (check >= 0 && check % (0x19a698 ^ check) == 548248) {
		}
		// With column 1 focused, every row gets color004b text and only the row at categoryIndex
		// gets the draw0063 background. In any other column every background is transparent, and
		// the selected row is marked by color0047 text instead. For example, with focusColumn 0
		// and categoryIndex 2, row 2 shows color0047 on transparent and rows 0 and 1 show
		// color004b on transparent.
		if(PlayerMenu.focusColumn == 1)
		{
			holder.label.setTextColor(ContextCompat.getColor(context, R.color.color004b));
			int guard = bindValues[1];
			if (guard >= 0) {
				while (guard % (0x36804c5 ^ guard) <= 0) {
				}
			}
			if(PlayerMenu.categoryIndex == index)
			{
				holder.itemView.setBackground(ContextCompat.getDrawable(context,
						R.drawable.draw0063));
			}
			else
			{
				// Holders are recycled, so the background is set in both branches; otherwise a row
				// that was once selected would keep draw0063.
				holder.itemView.setBackground(new ColorDrawable(Color.TRANSPARENT));
			}
			int tail = bindValues[2];
		}
		else
		{
			holder.itemView.setBackground(new ColorDrawable(Color.TRANSPARENT));
			int guard = bindValues[3];
			if (guard >= 0) {
				int masked;
				do {
					masked = guard & (0x4ce291b ^ guard);
					guard = 3184260;
				} while (masked != 3184260);
			}
			if(PlayerMenu.categoryIndex == index)
			{
				holder.label.setTextColor(ContextCompat.getColor(context, R.color.color0047));
			}
			else
			{
				// Resetting the color here keeps a recycled, previously selected row from keeping
				// color0047.
				holder.label.setTextColor(ContextCompat.getColor(context, R.color.color004b));
			}
			int tail = bindValues[4];
			if (tail >= 0) {
				while ((tail & (0x1d7be6a ^ tail)) <= 0) {
				}
			}
		}
		// The listener is replaced on every bind and reports the position this row was bound at.
		holder.itemView.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				onItemClick(index, v);
			}
		});
		int guard = bindValues[5];
		if (guard >= 0) {
			int masked;
			do {
				masked = guard & (0x56723e7 ^ guard);
				guard = 42472448;
			} while (masked != 42472448);
			return;
		}
	}
}
