/*
 * Downloads a channel-source text from a URL and splits it into files under a download directory.
 * A menu item opens a dialog with a URL field and two checkboxes. Its positive button checks the
 * URL and starts HttpUtils.get with this object as callback; its neutral button clears the saved
 * URL and deletes the downloaded files. onResponse hands the body to parseSourceResult, which
 * writes the files and stores the URL on success. The shared downloading flag blocks a second
 * request while one is pending, and onAppInit repeats the download at start-up when a stored flag
 * allows it.
 */
package com.player.diyp2020.plugin;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.channel.ChannelList;

import com.elrevik.android.andy.diy.Dany;
import com.elrevik.android.andy.diy.Menu;
import com.elrevik.android.andy.diy.Storage;
import com.elrevik.android.andy.diy.Utils;
import com.elrevik.android.andy.diy.ViewHolder;
import com.elrevik.android.andy.diy.http.HttpCallback;
import com.elrevik.android.andy.diy.http.HttpUtils;
import com.player.activity.PlayerActivity;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import setting.MySettings;

public class SourceDownloadPlugin extends AbsSpecialPlugin implements DialogInterface.OnClickListener, HttpCallback, View.OnClickListener {

    /**
     * URL of the current or last request; parseSourceResult derives a file name from it and saves
     * it after success, so it must be set before each request is sent.
     */
    private String url;

    /**
     * Set true just before each request and cleared only in onResponse when the tag matches, so it
     * stays true until that callback arrives.
     */
    private boolean downloading;

    private static final boolean USE_DEFAULT_TELECAST = false;

    private static final String SOURCE_MANAGER = "";

    public static final String PLUGIN_NAME = "";
    private static final String CONFIG_KEY_ACTIVE = "";
    private static final String CONFIG_KEY_SOURCE = "url";
    private static final String CONFIG_KEY_SOURCE_AUTO_DOWNLOAD = "";
    public static final String METHOD_CUSTOM_TELECAST = "";

    @Override
    public void onCreate(Activity target) {
        super.onCreate(target);
    }

    @Override
    public void onAppInit(Application application) {
        super.onAppInit(application);
        // Only the main process starts a download, and never while one is already pending.
        if (!isMainProcess(application) || downloading) return;

        boolean useCustomURL = Storage.getBoolean(storageKey(decryptString("").intern()), false);
        // The assignment inside the condition stores the field that parseSourceResult later reads;
        // no request is sent unless the stored flag is true and the stored URL passes checkUrl.
        if (!useCustomURL || !checkUrl(url = Storage.getString(storageKey(decryptString("").intern()), ""))) return;
        downloading = true;

        // The tag passed here is what onResponse compares against, so responses to other requests
        // are ignored.
        HttpUtils.get(decryptString("").intern(), url, this);
    }

    @Override
    public Menu createMenu() {
        Menu menu = new Menu(decryptString("").intern());
        menu.addItem(decryptString("").intern());
        return menu;
    }

    @Override
    public boolean createMenu(Menu parent) {
        return false;
    }

    @Override
    public void displayChild(ViewHolder holder, Menu parent, int child) {
    }

    @Override
    public boolean onChildClicked(Menu parent, int child) {
        // Returns false for any other menu or item so that other handlers can take the click.
        if (!decryptString("").intern().equals(parent.name)) return false;
        String name = parent.getChildName(child);
        if (!decryptString("").intern().equals(name)) return false;
        PlayerActivity target = getTarget();
        if (target == null || target.isFinishing()) return false;

        // While a request is pending the click is consumed with a toast rather than opening a
        // second dialog.
        if (downloading) {
            forceToast(decryptString("").intern());
            return true;
        }

        int margin = Utils.dp2px(5);
        int padding = Utils.dp2px(15);
        LinearLayout layout = new LinearLayout(target);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);

        EditText urlInput = new EditText(target);
        layout.addView(urlInput, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Framework ids let download() and onClick(View) find these views later by id.
        urlInput.setId(android.R.id.edit);

        String key = decryptString("").intern();
        String url = Storage.getString(storageKey(key), "");
        // A stored URL wins; only when none is stored is the plugin config value for the same key
        // shown.
        if (url.isEmpty()) {
            urlInput.setText(getConfig(key, ""));
        } else {
            urlInput.setText(url);
        }
        urlInput.setHint(decryptString("").intern());

        // The first matching state set wins: focused text is blue, and the negated attribute
        // matches every unfocused state, giving black.
        ColorStateList checkBoxTextColors = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_focused},
                        new int[]{-android.R.attr.state_focused}
                },
                new int[]{
                        Color.BLUE,
                        Color.BLACK
                }
        );

        CheckBox force = new CheckBox(target);
        // Each checkbox saves its state at once through onClick(View), independent of which dialog
        // button is pressed.
        force.setOnClickListener(this);
        LinearLayout.LayoutParams checkBoxParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        checkBoxParams.gravity = Gravity.END;
        checkBoxParams.setMargins(margin, margin, margin, margin);
        force.setId(android.R.id.checkbox);
        force.setChecked(Storage.getBoolean(storageKey(decryptString("").intern()), false));
        force.setText(decryptString("").intern());

        CheckBox telecast = new CheckBox(target);
        telecast.setOnClickListener(this);
        telecast.setId(android.R.id.custom);
        // This flag defaults to true, while the one above defaults to false when nothing is
        // stored.
        telecast.setChecked(Storage.getBoolean(storageKey(decryptString("").intern()), true));
        telecast.setText(decryptString("").intern());

        force.setTextColor(checkBoxTextColors);
        telecast.setTextColor(checkBoxTextColors);

        // Both checkboxes share one params object, so both get the same end gravity and margins.
        layout.addView(telecast, checkBoxParams);
        layout.addView(force, checkBoxParams);

        // Positive and neutral buttons share this object's onClick; the negative button has no
        // listener and only dismisses.
        AlertDialog dialog = new AlertDialog.Builder(target)
                .setTitle(decryptString("").intern())
                .setView(layout)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(decryptString("").intern(), this)
                .setNeutralButton(decryptString("").intern(), this)
                .create();
        // Keeps an outside tap from dismissing the dialog and discarding the typed URL.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // getButton is only usable after show(), which is why the colors are set here.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(Color.RED);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.DKGRAY);
        return true;
    }

    @Override
    public String getPluginName() {
        return decryptString("").intern();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == AlertDialog.BUTTON_POSITIVE) {
            download((Dialog) dialog);
        } else if (which == AlertDialog.BUTTON_NEUTRAL) {
            // Clears the saved URL, then deletes each entry of the download directory, stopping at
            // the first failed delete; the toast is shown whatever the outcome, and listFiles
            // returns null when the directory cannot be listed.
            Storage.putString(storageKey(decryptString("").intern()), "");
            File dir = getDownloadDir();
            File[] files = dir.listFiles();
            if (files != null) {
                boolean result = true;
                for (File f : files) {
                    if (!f.delete()) result = false;
                    if (!result) break;
                }
            }
            forceToast(decryptString("").intern());
        }
    }

    /**
     * A button click has already dismissed the dialog, so an invalid URL reopens it with the typed
     * text kept for editing.
     */
    private void download(Dialog dialog) {
        EditText urlInput = dialog.findViewById(android.R.id.edit);
        String url = urlInput.getText().toString().trim();
        if (!checkUrl(url)) {
            forceToast(decryptString("").intern());
            dialog.show();
            return;
        }

        // Flag and field are set before the asynchronous request so the response path sees this
        // URL.
        downloading = true;
        this.url = url;

        HttpUtils.get(decryptString("").intern(), url, this);
    }

    private boolean checkUrl(String url) {
        // Null-safe prefix test used by both the start-up and dialog paths.
        return null != url && url.startsWith(decryptString("").intern());
    }

    @Override
    protected boolean isToastEnable() {
        return true;
    }

    @Override
    public void onResponse(Object tag, String body) {
        if (!decryptString("").intern().equals(tag)) return;

        // A null or empty body ends the request with a toast; otherwise the body is trimmed before
        // parsing and the flag is cleared afterwards.
        if (TextUtils.isEmpty(body)) {
            forceToast(decryptString("").intern());
            downloading = false;
            return;
        }
        parseSourceResult(body.trim());
        downloading = false;
    }

    @Override
    public Object invoke(String method, Object... args) {
        // Returns the download directory only while the stored flag is true (default true);
        // otherwise null, which makes parseSourceResult fall back to ChannelList.rootDir. Other
        // method names go to the superclass.
        if (decryptString("").intern().equals(method)) {
            boolean active = Storage.getBoolean(storageKey(decryptString("").intern()), true);
            if (!active) return null;
            return getDownloadDir();
        }
        return super.invoke(method, args);
    }

    private File getDownloadDir() {
        // Uses the app's external files directory when the reported storage state matches, else a
        // subdirectory of internal files.
        boolean mounted = decryptString("").intern().equals(Environment.getExternalStorageState());
        String dirName = decryptString("").intern();
        if (mounted) {
            return context.getExternalFilesDir(dirName);
        }
        return new File(context.getFilesDir(), dirName);
    }

    private void parseSourceResult(String body) {
        // The debug flag echoes each line to stderr and prints stack traces on failure.
        boolean isDebug = Dany.isToastEnable();
        try {
            int nameStart = url.lastIndexOf(decryptString("").intern());
            int nameEnd = url.lastIndexOf(decryptString("").intern());
            // If the end marker's last index is before the start marker's, the name runs to the
            // end; e.g. start at 10 and end at -1 gives nameEnd = length and a substring from 11.
            // With no start marker, nameStart is -1 and the name begins at index 0.
            if (nameEnd < nameStart) nameEnd = url.length();
            String sourceName = url.substring(nameStart + 1, nameEnd);

            File customRootDir = null;
            Object dir = invoke(decryptString("").intern());
            if (dir instanceof File) {
                customRootDir = (File) dir;
            } else {
                customRootDir = new File(ChannelList.rootDir);
            }

            // Failure to create the directory aborts with a toast, leaving the saved URL
            // unchanged.
            if (!customRootDir.exists()) {
                if (!customRootDir.mkdirs()) {
                    forceToast(decryptString("").intern());
                    return;
                }
            }

            String[] allLines = body.split(decryptString("").intern());
            BufferedWriter writer = null;
            File target = null;
            boolean skip = false;
            for (String line : allLines) {
                if (isDebug) System.err.println(line);

                String[] fields = line.split(decryptString("").intern());
                // lines with fewer than two fields are skipped
                if (fields.length < 2) continue;
                // A header line closes the previous file, may update the replay URL, and opens a
                // new file named from the first field, replacing any existing file of that name.
                if (decryptString("").intern().equals(fields[1])) {
                    if (null != writer) {
                        writer.close();
                        writer = null;
                    }

                    if (fields.length > 2) {
                        String replay = fields[2];
                        String epgUrl = MySettings.get().getEpgUrl();
                        // The replay URL is taken only when it is non-empty and has the given
                        // prefix and the current EPG URL starts with neither listed prefix.
                        if (!TextUtils.isEmpty(replay) && (
                                !epgUrl.startsWith(decryptString("").intern()) && !epgUrl.startsWith(decryptString("").intern())
                                && replay.startsWith(decryptString("").intern()))) {
                            MySettings.get().setReplayUrl(replay);
                        }
                    }

                    target = new File(customRootDir, fields[0] + decryptString("").intern());
                    // Rejects names such as "../x" that resolve outside the directory; skip then
                    // drops every data line until the next header.
                    if (!isInsideDir(customRootDir, target)) {
                        skip = true;
                        continue;
                    }
                    skip = false;
                    if (target.exists()) target.delete();
                    target.createNewFile();
                    writer = new BufferedWriter(new FileWriter(target));

                } else {
                    // Data lines that come before any header go into a file named after
                    // sourceName, opened once and reused for later lines.
                    if (skip) continue;
                    if (null == target) {
                        target = new File(customRootDir, sourceName + decryptString("").intern());
                        if (!isInsideDir(customRootDir, target)) {
                            skip = true;
                            continue;
                        }
                        writer = new BufferedWriter(new FileWriter(target));
                    }
                    // Each line is written followed by a separator string, so the file keeps one
                    // entry per line.
                    writer.write(line);
                    writer.write(decryptString("").intern());
                }
            }

            // Closes the file of the last group; earlier files were closed when the next header
            // arrived.
            if (null != writer) {
                writer.close();
            }

            // The success toast and saving the URL happen only after every line is written; an
            // IOException skips both and shows the failure toast instead.
            forceToast(decryptString("").intern());

            //save source
            Storage.putString(storageKey(decryptString("").intern()), url);
        } catch (IOException e) {
            if (isDebug) {
                e.printStackTrace();
            }
            forceToast(decryptString("").intern());
        }
    }

    @Override
    public void onClick(View v) {
        // Each checkbox id maps to its own storage key; onAppInit and invoke read these keys.
        if (v.getId() == android.R.id.checkbox) {
            CheckBox cb = (CheckBox) v;
            Storage.putBoolean(storageKey(decryptString("").intern()), cb.isChecked());
        } else if (v.getId() == android.R.id.custom) {
            CheckBox cb = (CheckBox) v;
            Storage.putBoolean(storageKey(decryptString("").intern()), cb.isChecked());
        }
    }

    /**
     * Canonical paths resolve ".." and links before comparing; adding the separator stops base
     * "/a/b" from matching "/a/bc/x", while "/a/b/x" matches.
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        String path = file.getCanonicalPath();
        return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    }

    // Decodes an obfuscated string by transforming each char with a key chosen by its position.
    private static String decryptString(String s) {
        // For each char, the position mod 4 selects an XOR with one of three constants or a
        // bitwise complement; the cast to char keeps only the low 16 bits of each result.
        StringBuilder sb = new StringBuilder();
        char[] ca = s.toCharArray();
        for (int i = 0; i < ca.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (ca[i] ^ 0x4e076));
                    break;
                case 1:
                    sb.append((char) (ca[i] ^ 0x59d46141));
                    break;
                case 2:
                    sb.append((char) (ca[i] ^ 0xa10b4759));
                    break;
                default:
                    sb.append((char) ~ca[i]);
                    break;
            }
        }
        return sb.toString();
    }
}
