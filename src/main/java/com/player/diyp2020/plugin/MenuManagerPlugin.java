/*
 * Prunes a caller-supplied list of TrackList menus against a JSON ignore list. filterMenu fetches
 * that list through getIgnoreMenus, which prefers a value held in Storage and falls back to a JSON
 * asset bundled with the app. It then edits the caller's list and the menus' item lists in place.
 * The storage key, asset name, JSON keys and plugin name are all produced at run time by
 * decodeMenuString. The nested MenuItem, ViewHolder and MenuAdapter types render MenuItem rows as
 * a checkbox followed by a label.
 */
package com.player.diyp2020.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.player.ui.TrackList;

import com.elrevik.android.andy.diy.Menu;
import com.elrevik.android.andy.diy.Storage;
import com.elrevik.android.andy.diy.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts both as an AbsSpecialPlugin and as a dialog click listener; the menu-building hooks return
 * null or false.
 */
public class MenuManagerPlugin extends AbsSpecialPlugin implements DialogInterface.OnClickListener {

    public static final String PLUGIN_NAME = "Shw.MenuManager";
    private static final String STORAGE_MENUS = "menus";
    private static final String ASSETS_MENU_MANAGER_NAME = "diyp_plugin_menu_manager.json";
    private static final boolean GUI = false;
    private static final String JSON_PARENT = "parent";
    private static final String JSON_CHILD = "child";
    private static final String MENU_MANAGER_ITEM = "";

    /**
     * Holds the last list passed to filterMenu, which is the caller's own list, so removals made
     * there show through this field too.
     */
    private List<TrackList> menus;

    @Override
    public void onCreate(Activity activity) {
        super.onCreate(activity);
    }

    // Stored ignore list if present, otherwise the bundled asset; null when the asset cannot be read.
    private String getIgnoreMenus() {
        // The default "" sends both a missing entry and an empty stored value on to the asset
        // fallback.
        String menus = Storage.getString(storageKey(decodeMenuString("").intern()), "");
        if (!TextUtils.isEmpty(menus)) {
            return menus;
        }
        // The try-with-resources block closes the reader and the asset stream both on success and
        // on IOException.
        try (InputStream inputStream = context.getAssets().open(decodeMenuString("").intern());
             BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream))
        ) {
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // Lines are appended without their line breaks.
                sb.append(line);
            }
            return sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // This is reached only after an IOException; filterMenu treats the null the same as an
        // empty ignore list.
        return null;
    }

    // Removes whole menus (no children listed) or the listed children of matching menus.
    public void filterMenu(List<TrackList> menus) {
        this.menus = menus;
        String ignoreMenus = getIgnoreMenus();
        // With no ignore list, the menus are left untouched.
        if (TextUtils.isEmpty(ignoreMenus)) {
            return ;
        }
        try {
            // The expected shape is an array of objects, each with a title string and an optional
            // array of child item names.
            JSONArray jsonArray = new JSONArray(ignoreMenus);
            int len = jsonArray.length();
            for (int i = 0; i < len; i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                String menuTitle = jsonObject.optString(decodeMenuString("").intern());
                JSONArray child = jsonObject.optJSONArray(decodeMenuString("").intern());
                // A missing child array counts as zero children, which selects whole-menu removal
                // below.
                int childLen = child == null ? 0 : child.length();
                // A fresh iterator for each entry lets a menu be deleted through iterator.remove()
                // without a ConcurrentModificationException. The labeled loop stops at the first
                // menu whose title matches, so with duplicate titles only the first menu is
                // affected.
                Iterator<TrackList> iterator = menus.iterator();
                after:
                while (iterator.hasNext()) {
                    TrackList trackList = iterator.next();
                    if (!menuTitle.equals(trackList.title)) {
                        continue;
                    }
                    // For example, an entry titled A with no child array removes menu A. With
                    // children [x, y], it keeps A and removes x and y from A's items.
                    if (childLen == 0) {
                        iterator.remove();
                        break after;
                    }
                    ArrayList<String> items = trackList.items;
                    for (int j = 0; j < childLen; j++) {
                        // ArrayList.remove(Object) drops only the first equal item, and a name
                        // that is not present is ignored.
                        items.remove(child.optString(j));
                    }
                    break after;
                }
            }
        } catch (Exception e) {
            // Any parse or access failure, including the checked JSONException, ends the pass
            // silently; removals already made stay in place.
            return ;
        }
    }

    @Override
    public Menu createMenu() {
        return null;
    }

    @Override
    public String getPluginName() {
        // intern() returns the canonical String instance for the decoded name.
        return decodeMenuString("").intern();
    }

    @Override
    public boolean createMenu(Menu parent) {
        return false;
    }

    @Override
    public void displayChild(com.elrevik.android.andy.diy.ViewHolder holder, Menu menu, int position) {

    }

    @Override
    public boolean onChildClicked(Menu menu, int position) {
        return false;
    }

    static class MenuItem {
        /**
         * Uses the same index-modulo-4 scheme as decodeMenuString, with its own keys.
         */
        private static String decodeItemString(String str) {
            StringBuilder stringBuilder = new StringBuilder();
            char[] charArray = str.toCharArray();
            for(int i = 0; i < charArray.length; i++) {
                switch(i % 4) {
                    case 0:
                        stringBuilder.append((char)(charArray[i] ^ 0x3d0b5));
                        break;
                    case 1:
                        stringBuilder.append((char)(charArray[i] ^ 0x5853b927));
                        break;
                    case 2:
                        stringBuilder.append((char)(charArray[i] ^ 0x1c0401df));
                        break;
                    default:
                        stringBuilder.append((char)(~charArray[i]));
                        break;
                }
            }
            return stringBuilder.toString();
        }
        /**
         * This is the label text that getView puts on the row.
         */
        String name;
        /**
         * This is the state that getView copies onto the row's checkbox.
         */
        boolean checked;
        List<MenuItem> child;

    }

    static class ViewHolder {

        /**
         * Uses the same index-modulo-4 scheme as decodeMenuString, with its own keys.
         */
        private static String decodeHolderString(String str) {
            StringBuilder stringBuilder = new StringBuilder();
            char[] charArray = str.toCharArray();
            for(int i = 0; i < charArray.length; i++) {
                switch(i % 4) {
                    case 0:
                        stringBuilder.append((char)(charArray[i] ^ 0x3a934));
                        break;
                    case 1:
                        stringBuilder.append((char)(charArray[i] ^ 0x583bc323));
                        break;
                    case 2:
                        stringBuilder.append((char)(charArray[i] ^ 0xde32db9c));
                        break;
                    default:
                        stringBuilder.append((char)(~charArray[i]));
                        break;
                }
            }
            return stringBuilder.toString();
        }
        TextView text;
        CheckBox box;
        /**
         * Holds the position last bound to this row by getView, updated each time the row is
         * reused.
         */
        int pos;
    }

    /**
     * Adapter over its own items list; rows are built in code rather than inflated from a layout.
     */
    class MenuAdapter extends BaseAdapter implements View.OnClickListener {

        /**
         * Uses the same index-modulo-4 scheme as decodeMenuString, with its own keys.
         */
        private static String decodeAdapterString(String str) {
            StringBuilder stringBuilder = new StringBuilder();
            char[] charArray = str.toCharArray();
            for(int i = 0; i < charArray.length; i++) {
                switch(i % 4) {
                    case 0:
                        stringBuilder.append((char)(charArray[i] ^ 0x4296e));
                        break;
                    case 1:
                        stringBuilder.append((char)(charArray[i] ^ 0x5870eb65));
                        break;
                    case 2:
                        stringBuilder.append((char)(charArray[i] ^ 0x842b74df));
                        break;
                    default:
                        stringBuilder.append((char)(~charArray[i]));
                        break;
                }
            }
            return stringBuilder.toString();
        }
        /**
         * The reference is final, so callers fill or clear this list rather than replace it.
         */
        final List<MenuItem> items = new ArrayList<>();

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public MenuItem getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            ViewHolder holder;
            // A recycled view is reused only when its tag is a ViewHolder, so any other
            // convertView gets a new row instead of causing a ClassCastException on the cast
            // below.
            if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
                Context context = parent.getContext();

                LinearLayout linearLayout = new LinearLayout(context);
                view = linearLayout;
                holder = new ViewHolder();
                view.setTag(holder);

                // Sizes come from Utils.dp2px for 5, 15 and 25. The row gets 25 of padding left
                // and right and 15 top and bottom, and each child gets 5 of margin on every side.
                final int dp5 = Utils.dp2px(5);
                final int dp15 = Utils.dp2px(15);
                final int dp25 = Utils.dp2px(25);

                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setGravity(Gravity.CENTER_VERTICAL);
                linearLayout.setPadding(dp25, dp15, dp25, dp15);

                // The checkbox is added first, so it sits to the left of the label in the
                // horizontal row.
                holder.box = new CheckBox(context);
                LinearLayout.LayoutParams lpCheckBox = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lpCheckBox.setMargins(dp5, dp5, dp5, dp5);
                linearLayout.addView(holder.box, lpCheckBox);

                holder.text = new TextView(context);
                LinearLayout.LayoutParams lpTextView = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lpTextView.setMargins(dp5, dp5, dp5, dp5);
                linearLayout.addView(holder.text, lpTextView);
            } else {
                view = convertView;
                holder = (ViewHolder) convertView.getTag();
            }

            // Binding runs for new and recycled rows alike, overwriting whatever state a reused
            // row last showed.
            MenuItem item = getItem(position);
            holder.box.setChecked(item.checked);
            holder.text.setText(item.name);
            holder.pos = position;
            return view;
        }

        @Override
        public void onClick(View v) {

        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }

    // Decodes an obfuscated string literal.
    private static String decodeMenuString(String str) {
        // Each char is transformed according to its index modulo 4. Positions 0 to 2 are XORed
        // with a key cast to char, so only the key's low 16 bits count (0x585763ba acts as
        // 0x63ba). Position 3 is bitwise complemented. The output length always equals the input
        // length.
        StringBuilder stringBuilder = new StringBuilder();
        char[] charArray = str.toCharArray();
        for(int i = 0; i < charArray.length; i++) {
            switch(i % 4) {
                case 0:
                    stringBuilder.append((char)(charArray[i] ^ 0x3f0c1));
                    break;
                case 1:
                    stringBuilder.append((char)(charArray[i] ^ 0x585763ba));
                    break;
                case 2:
                    stringBuilder.append((char)(charArray[i] ^ 0x44a41d96));
                    break;
                default:
                    stringBuilder.append((char)(~charArray[i]));
                    break;
            }
        }
        return stringBuilder.toString();
    }

}
