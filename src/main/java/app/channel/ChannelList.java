/*
 * Builds the app's channel catalogue as an ordered list of groups: position 0 is a favorites
 * group, followed by groups from the loader's JSON, groups opened by header lines in the loader's
 * channel text, and groups read from matching files in a folder on each storage volume. Text and
 * file channels are numbered in sequence from channelCount, and locate maps such a number back to
 * a group and offset. The static groupIndex and channelIndex hold the selection read by
 * currentGroup, currentChannel and currentProgram; the constructor resets or restores them. Static
 * helpers write, delete and collect files under rootDir, and hidden categories are dropped only
 * after every source has been read.
 */
package app.channel;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.text.TextUtils;
import android.util.Base64;

import app.ui.k;

import app.config.ChannelLoader;
import app.config.NetHelper;

import app.text.MessageBuilder;

import com.player.activity.MyApplication;
import com.player.diyp2020.hotfix.Bugfix_cebD_V2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import setting.MySettings;

/**
 * Extends ArrayList so groups are addressed by position; the constructor puts the favorites group
 * at position 0, which is why locate starts scanning at 1.
 */
public class ChannelList extends ArrayList<ChannelGroup> {

    // Decodes an encoded string literal.
    private static String decode(String input)
    {
        restart:
        while (true) {
            // Each output char comes from the input char at the same position, chosen by position
            // mod 4: positions 0, 1 and 2 XOR with their own constant and cast to char, position 3
            // takes the bitwise complement, so the output has the input's length.
            StringBuilder builder = new StringBuilder();
            char chars[] = input.toCharArray();
            for (int index=0; index<chars.length; index++) {
                switch (index % 4) {
                    case 0: {
                        builder.append((char) (chars[index] ^ 0x231f5));
                        int guard = guardsW[1];
                        if (guard >= 0 && guard % (0x19b6bde ^ guard) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    case 1: {
                        builder.append((char) (chars[index] ^ 0x56924483));
                        int guard = guardsW[2];
                        if (guard >= 0 && guard % (0x2eda6c6 ^ guard) == 6595295) {
                        }
                        break;
                    }
                    case 2: {
                        builder.append((char) (chars[index] ^ 0x1220f9d5));
                        int guard = guardsW[3];
                        if (guard >= 0 && (guard & (0x5c0c022 ^ guard)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    default: {
                        builder.append((char) ( ~ chars[index]));
                        int guard = guardsW[0];
                        if (guard >= 0 && (guard & (0x1cac50c ^ guard)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                }
            }
            return builder.toString();
        }
    }

    /**
     * Next channel number to hand out; the constructor starts it at 1, and it still being at most
     * 1 after the files are read is how the constructor tells that no text or file channel was
     * numbered.
     */
    public int channelCount;
    // Values read by the control-flow guard checks in this class.
    private static int[] guardsZ = {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
    private static int[] guardsX = {-1, -1, -1, -1, -1, -1, -1, -1, -1};
    private static int[] guardsY = {47668851, 45114404, 20860534};
    private static int[] guardsW = {};
    private static int[] guardsTe = {-1, -1, -1, -1, -1};
    private static int[] guardsTc = {28330350};
    private static int[] guardsTd = {49460437};
    private static int[] guardsTb = {75043150, 14560453, 87463941};

    /**
     * Base folder for saveFile, deleteAt and loadCacheJson, made of the external storage path, a
     * decoded literal and k.i.folderName().
     */
    public static String rootDir = Environment.getExternalStorageDirectory().getPath() + decode("").intern() + k.i.folderName();

    static {
        Environment.getExternalStorageDirectory().getPath();
        k.i.folderName();
    }

    public static String sourceText;

    /**
     * Group ids in the order groups were appended, without the favorites group; it is static and
     * replaced by each construction, and hidden groups removed at the end stay in it, so its
     * positions need not match list positions.
     */
    public static ArrayList<String> groupNames = new ArrayList<String>();

    public ChannelList(Context context) {
        // Numbering begins at 1, so with no JSON groups the first text channel is named "1".
        this.channelCount = 1;
        JSONArray groupsJson = ChannelLoader.groupsJson;
        String channelText = ChannelLoader.channelText;
        groupNames = new ArrayList<String>();
        // The favorites group goes in first so get(0) is the favorites group for every later pass
        // that appends favored channels to it.
        ChannelGroup favoritesGroup = new ChannelGroup();
        favoritesGroup.groupId = decode("").intern();
        add(favoritesGroup);
        // Skipped when the loader sets skipJsonGroups or groupsJson is null; the catch sits
        // outside the loop, so one failing group ends the JSON pass but keeps the groups already
        // added.
        if (!ChannelLoader.skipJsonGroups && groupsJson != null) {
            try {
                int index=0; while (index<groupsJson.length()) {
                    ChannelGroup group = new ChannelGroup(MyApplication.appContext, groupsJson.optJSONObject(index));
                    // Advancing by the group's channel count makes the text and file channels
                    // numbered later start after the JSON channels.
                    this.channelCount += group.channels.size();
                    add(group);
                    groupNames.add(group.groupId);
                    get(0).channels.addAll(group.favorites);
                    index = index + 1;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        String delimiter = decode("").intern();
        // Occurrences of a second decoded literal are rewritten to the delimiter before splitting,
        // so either one ends a line.
        String lines[] = channelText.replace(decode("").intern(), delimiter).split(delimiter);
        int lineCount = lines.length;
        int lineIndex = 0;
        String aliasSeparator;
        String valueSeparator;
        String titleSeparator;
        String keySeparator;
        while (true) {
            // The separators are set on every pass, and their final values stay in these variables
            // after the loop for the file pass below.
            aliasSeparator = decode("").intern();
            valueSeparator = decode("").intern();
            titleSeparator = decode("").intern();
            keySeparator = decode("").intern();
            if (lineIndex < lineCount) {
                String line = lines[lineIndex];
                line = line.trim();
                // A line containing the header marker opens a new group; any other line containing
                // the key separator is a channel of the most recently added group; all other lines
                // are ignored.
                if (line.contains(decode("").intern())) {
                    // Only while no source id is stored, a header that contains either of two
                    // markers supplies one from its third key-separated field, so such a header
                    // needs at least three fields.
                    if (TextUtils.isEmpty(MySettings.get().getSourceId())) {
                        if (line.contains(decode("").intern()) || line.contains(decode("").intern())) {
                            String sourceId = line.split(keySeparator)[2];
                            MySettings.get().setSourceId(sourceId);
                        }
                    }
                    ChannelGroup headerGroup = new ChannelGroup();
                    // The part before the first key separator names the group: for a part A, title
                    // separator, B, groupId is A and groupTitle is B; without a title separator
                    // the whole part is the id and the title is empty.
                    String groupHeader = line.split(keySeparator)[0];
                    if (groupHeader.contains(titleSeparator)) {
                        headerGroup.groupId = groupHeader.split(titleSeparator)[0];
                        headerGroup.groupTitle = groupHeader.split(titleSeparator)[1];
                    }
                    else {
                        headerGroup.groupId = groupHeader;
                        headerGroup.groupTitle = "";
                    }
                    add(headerGroup);
                    groupNames.add(headerGroup.groupId);
                }
                else if (line.contains(keySeparator)) {
                    // The code is the trimmed text before the first key separator, and the value
                    // starts right after valueStart.
                    String channelCode = line.split(keySeparator)[0].trim();
                    int valueStart = line.indexOf(keySeparator);
                    // With no header line before it, a channel line attaches to whatever group is
                    // last, the favorites group or the last JSON group.
                    ChannelGroup lastGroup = get(size() - 1);
                    // Linear search over the last group only; found ends as the matching position,
                    // or -1 when no channel there has this code.
                    int found = 0;
                    while (true) {
                        if (found >= lastGroup.channels.size()) {
                            found = -1;
                            break;
                        }
                        if (lastGroup.channels.get(found).code.equals(channelCode)) {
                            break;
                        }
                        found++;
                    }
                    // A repeated code within the same group adds its sources to the existing
                    // channel and uses no new channel number.
                    if (found > -1) {
                        Channel existingChannel = get(size() - 1).channels.get(found);
                        // With the value separator each part is one source; an alias separator
                        // inside a part splits it into a name before and an alias after, else the
                        // alias is empty, so aliases and channelNames grow in step. For u1, value
                        // separator, u2, alias separator, x the names become [u1, u2] and the
                        // aliases ["", x].
                        String value = line.substring(valueStart + 1);
                        if (value.contains(valueSeparator)) {
                            String[] parts = value.split(valueSeparator);
                            int partCount = parts.length;
                            for (int p = 0; p < partCount; p++) {
                                String part = parts[p];
                                if (part.contains(aliasSeparator)) {
                                    existingChannel.aliases.add(part.substring(part.indexOf(aliasSeparator) + 1));
                                    existingChannel.channelNames.add(part.substring(0, part.indexOf(aliasSeparator)));
                                }
                                else {
                                    existingChannel.aliases.add("");
                                    existingChannel.channelNames.add(part);
                                }
                            }
                        }
                        else if (value.contains(aliasSeparator)) {
                            existingChannel.aliases.add(value.substring(value.indexOf(aliasSeparator) + 1));
                            existingChannel.channelNames.add(value.substring(0, value.indexOf(aliasSeparator)));
                        }
                        else {
                            existingChannel.aliases.add("");
                            existingChannel.channelNames.add(value);
                        }
                    } else {
                        // A new channel is named with the current channelCount: with no JSON
                        // channels, the first three distinct codes become "1", "2" and "3".
                        Channel newChannel = new Channel();
                        newChannel.name = "" + this.channelCount;
                        newChannel.code = channelCode;
                        String newValue = line.substring(valueStart + 1);
                        if (newValue.contains(valueSeparator)) {
                            String[] newParts = newValue.split(valueSeparator);
                            int newPartCount = newParts.length;
                            for (int p = 0; p < newPartCount; p++) {
                                String part = newParts[p];
                                if (part.contains(aliasSeparator)) {
                                    newChannel.aliases.add(part.substring(part.indexOf(aliasSeparator) + 1));
                                    newChannel.channelNames.add(part.substring(0, part.indexOf(aliasSeparator)));
                                }
                                else {
                                    newChannel.aliases.add("");
                                    newChannel.channelNames.add(part);
                                }
                            }
                        }
                        else if (newValue.contains(aliasSeparator)) {
                            newChannel.aliases.add(newValue.substring(newValue.indexOf(aliasSeparator) + 1));
                            newChannel.channelNames.add(newValue.substring(0, newValue.indexOf(aliasSeparator)));
                        }
                        else {
                            newChannel.aliases.add("");
                            newChannel.channelNames.add(newValue);
                        }
                        newChannel.groupName = get(size() - 1).groupId;
                        get(size() - 1).channels.add(newChannel);
                        // A favored channel is recorded in its own group's favorites and also
                        // appended to the favorites group at position 0.
                        if (MySettings.get().isChannelFavored(newChannel)) {
                            get(size() - 1).favorites.add(newChannel);
                            newChannel.favorite = true;
                            get(0).channels.add(newChannel);
                        }
                        this.channelCount++;
                    }
                }
                lineIndex = lineIndex + 1;

            } else {
                break;
            }
        }
        // The volume paths come from a reflective call on StorageManager with a decoded method
        // name; any failure leaves volumePaths null, volumeCount 0, and the file pass does not
        // run.
        String[] volumePaths = null;
        try {
            StorageManager storageManager = (StorageManager) MyApplication.appContext.getSystemService(decode("").intern());
            volumePaths = (String[]) StorageManager.class.getMethod(decode("").intern()).invoke(storageManager);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        int volumeCount = volumePaths == null ? 0 : volumePaths.length;
        for (int i1=0; i1<volumeCount; i1++) {
            // The folder on each volume is the volume path, a decoded literal and
            // k.i.folderName(); it is created when missing.
            StringBuilder dirPath = MessageBuilder.newBuilderWith(volumePaths[i1], decode("").intern());
            String channelDir = dirPath.append(k.i.folderName()).toString();
            try {
                File dir = new File(channelDir);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // A null listing from Bugfix_cebD_V2.files skips this volume.
                File[] dirFiles = Bugfix_cebD_V2.files(dir);
                if (dirFiles == null) continue;
                ArrayList <File>channelFiles = new ArrayList <File>();
                int fileCount = dirFiles.length;
                String extension;
                // Keeps only regular files whose names end with the decoded extension; extension
                // keeps its last value for the name checks below.
                int i4=0; while (true) {
                    extension = decode("").intern();
                    if (i4<fileCount) {
                        File candidate = dirFiles[i4];
                        if (candidate.isFile() && candidate.getName().endsWith(extension)) {
                            channelFiles.add(candidate);
                        }
                        i4 = i4 + 1;
                        continue;
                    } else break;
                }
                // Sorting before grouping makes the order of file groups follow
                // FileNameComparator, not the order of the listing.
                Collections.sort(channelFiles, new FileNameComparator(this));
                Iterator fileIterator = channelFiles.iterator();
                // The else branch runs once the files of this volume are used up; it sets the
                // selection and leaves the loop.
                while (true) {
                    if (fileIterator.hasNext()) {
                        File channelFile = (File) fileIterator.next();
                        ChannelGroup fileGroup = new ChannelGroup();
                        String fileName = channelFile.getName();
                        if (fileName.endsWith(extension)) {
                            // A name containing the value separator keeps only its second part, so
                            // P, value separator, Q plus the extension becomes Q plus the
                            // extension.
                            if (fileName.contains(valueSeparator)) {
                                fileName = fileName.split(valueSeparator)[1];
                            }
                        }
                        else {
                            continue;
                        }
                        String suffixMark = decode("").intern();
                        // The title split is used only when the title separator sits strictly
                        // inside the name, neither first nor last; the title is the second piece
                        // of the name cut at the last suffix mark. Without a suffix mark,
                        // substring(0, -1) throws and the catch below skips the rest of this
                        // volume.
                        if (fileName.contains(titleSeparator) && fileName.indexOf(titleSeparator) > 0 && fileName.indexOf(titleSeparator) < fileName.length() - 1) {
                            fileGroup.groupId = fileName.split(titleSeparator)[0];
                            fileGroup.groupTitle = fileName.substring(0, fileName.lastIndexOf(suffixMark)).split(titleSeparator)[1];
                        }
                        else {
                            fileGroup.groupId = fileName.substring(0, fileName.lastIndexOf(suffixMark));
                            fileGroup.groupTitle = "";
                        }
                        try {
                            FileReader fileReader = new FileReader(channelFile);
                            BufferedReader bufferedReader = new BufferedReader(fileReader);
                            ArrayList <String>codes = new ArrayList <String>();
                            ArrayList <ArrayList<String>>codeNames = new ArrayList <ArrayList<String>>();
                            ArrayList <ArrayList<String>>codeAliases = new ArrayList <ArrayList<String>>();
                            // Lines without the key separator, or with a decoded marker, are
                            // skipped; others parse into code and value like the text lines, and
                            // codes, codeNames and codeAliases stay parallel by index.
                            while (true) {
                                String temp = bufferedReader.readLine();
                                if (temp != null) {
                                    if (temp.contains(keySeparator)) {
                                        if (!temp.contains(decode("").intern())) {
                                            String code = temp.substring(0, temp.indexOf(keySeparator)).trim();
                                            String mapVal = temp.substring(temp.indexOf(keySeparator) + 1);
                                            ArrayList <String>channelNames = new ArrayList <String>();
                                            ArrayList <String>names = new ArrayList <String>();
                                            if (mapVal.contains(valueSeparator)) {
                                                String[] mapValLo = mapVal.split(valueSeparator);
                                                int i6=0; while (i6<mapValLo.length) {
                                                    String mapValLoi = mapValLo[i6];
                                                    if (mapValLoi.contains(aliasSeparator)) {
                                                        names.add(mapValLoi.substring(mapValLoi.indexOf(aliasSeparator) + 1));
                                                        channelNames.add(mapValLoi.substring(0, mapValLoi.indexOf(aliasSeparator)));
                                                    }
                                                    else {
                                                        names.add("");
                                                        channelNames.add(mapValLoi);
                                                    }
                                                    i6 = i6 + 1;
                                                }
                                            }
                                            else if (mapVal.contains(aliasSeparator)) {
                                                names.add(mapVal.substring(mapVal.indexOf(aliasSeparator) + 1));
                                                channelNames.add(mapVal.substring(0, mapVal.indexOf(aliasSeparator)));
                                            }
                                            else {
                                                names.add("");
                                                channelNames.add(mapVal);
                                            }
                                            // A code seen again in the same file appends its names
                                            // and aliases to the first entry, so each distinct
                                            // code yields one channel.
                                            if (!codes.contains(code)) {
                                                codes.add(code);
                                                codeNames.add(channelNames);
                                                codeAliases.add(names);
                                            }
                                            else {
                                                int codeIndex = codes.indexOf(code);
                                                codeNames.get(codeIndex).addAll(channelNames);
                                                codeAliases.get(codeIndex).addAll(names);
                                            }
                                        }
                                    }
                                }
                                else break;
                            }
                            // Numbering happens only after the whole file is read, in first-seen
                            // code order, continuing from channelCount.
                            int codeIndex = 0;
                            while (true) {
                                if (codeIndex < codes.size()) {
                                    Channel fileChannel = new Channel();
                                    fileChannel.groupName = fileGroup.groupId;
                                    fileChannel.name = "" + this.channelCount;
                                    fileChannel.code = codes.get(codeIndex);
                                    fileChannel.channelNames = codeNames.get(codeIndex);
                                    fileChannel.aliases = codeAliases.get(codeIndex);
                                    // Favored file channels go to the group's favorites here and
                                    // join the favorites group at position 0 only after the group
                                    // is added below.
                                    if (MySettings.get().isChannelFavored(fileChannel)) {
                                        fileGroup.favorites.add(fileChannel);
                                        fileChannel.favorite = true;
                                    }
                                    fileGroup.channels.add(fileChannel);
                                    this.channelCount++;
                                    codeIndex = codeIndex + 1;
                                }
                                else
                                break;
                            }
                            bufferedReader.close();
                            fileReader.close();
                            // The group is added only after reading finishes, so an IOException
                            // drops the whole file's group.
                            add(fileGroup);
                            groupNames.add(fileGroup.groupId);
                            get(0).channels.addAll(fileGroup.favorites);
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                    }
                    else {
                        // This runs at the end of each volume's files, so with several volumes it
                        // can run more than once, and with no volumes it never runs and the static
                        // selection keeps its previous values. With no numbered channel, a
                        // placeholder goes into the favorites group and the selection starts at 0;
                        // otherwise the stored category and channel indexes are restored.
                        if (this.channelCount <= 1) {
                            Channel systemChannel = new Channel();
                            systemChannel.code = k.i.folderName();
                            systemChannel.name = decode("").intern();
                            new String(NetHelper.decompress(Base64.decode(MySettings.get().getEncodedSource().getBytes(), Base64.DEFAULT)), decode("").intern());
                            systemChannel.channelNames.add("");
                            systemChannel.groupName = k.i.folderName();
                            get(0).channels.add(systemChannel);
                            groupIndex = 0;
                            channelIndex = 0;
                        }
                        else {
                            groupIndex = MySettings.get().getCategoryIndex();
                            channelIndex = MySettings.get().getChannelIndex();
                        }
                        break;
                    }
                }
            }
            catch (Exception ignored) {
                // A volume that fails is skipped without a report.
            }
        }
        // Walking backwards keeps removals from shifting positions not yet visited; the favorites
        // group is removed too when its id is reported hidden.
        for (int i =size()-1;i>=0;i--){
            int index = i;
            ChannelGroup item = get(index);
            if(MySettings.get().isCategoryHide(item.groupId)){
                remove(index);
            }
        }
    }

    /**
     * Writes content to rootDir, a literal, fileName and another literal in a decoded charset,
     * then sends a decoded broadcast; any exception is printed and no broadcast is sent.
     */
    public static void saveFile (String fileName, String content) {
        try {
            while (true) {
                int guard;
                int check;
                StringBuilder path = new StringBuilder().append(rootDir);
                // Every guardsX entry is -1, so no check here restarts or spins, and the last one
                // returns after one pass.
                guard = guardsX[0];
                if (guard >= 0 && guard % (0x2c351ec ^ guard) == 0) {
                    continue;
                }
                path.append(decode("").intern());
                guard = guardsX[1];
                if (guard >= 0) {
                    do {
                        check = guard % (0x1bf17a7 ^ guard);
                        guard = 27062875;
                    } while (check != 27062875);
                }
                path.append(fileName);
                guard = guardsX[2];
                if (guard >= 0 && guard % (0x134f01 ^ guard) == 37940928) {
                }
                path.append(decode("").intern());
                guard = guardsX[3];
                if (guard >= 0 && guard % (0x3576bf7 ^ guard) == 0) {
                    continue;
                }
                // rootDir is not created here, so a missing folder makes FileOutputStream throw
                // into the catch; an existing file is truncated, since append is not requested.
                File fout = new File(path.toString());
                FileOutputStream stream = new FileOutputStream(fout);
                OutputStreamWriter o = new OutputStreamWriter(stream, decode("").intern());
                o.write(content);
                guard = guardsX[4];
                if (guard >= 0) {
                    do {
                        check = guard & (0x2f7d965 ^ guard);
                        guard = 533512;
                    } while (check != 533512);
                }
                o.close();
                guard = guardsX[5];
                if (guard >= 0 && guard % (0x56e752d ^ guard) == 0) {
                    continue;
                }
                stream.close();
                guard = guardsX[6];
                if (guard >= 0 && guard % (0xa308ba ^ guard) == 10291382) {
                }
                MyApplication.appContext.sendBroadcast(new Intent(decode("").intern()));
                guard = guardsX[7];
                if (guard < 0 || (guard & (0x4e897d5 ^ guard)) != 0) {
                    return;
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            int guard = guardsX[8];
            if (guard >= 0) {
                int check;
                do {
                    check = guard & (0x3b159e1 ^ guard);
                    guard = 72131590;
                } while (check != 72131590);
                return;
            }
        }
    }

    /**
     * Deletes the index-th entry of rootDir's listing, counting from 1 over all entries, so index
     * 0 or one past the count deletes nothing; the broadcast is sent whether or not anything was
     * deleted.
     */
    public static void deleteAt(int index) {
        try
        {
            restart:
            while (true) {
                File dir = new File(ChannelList.rootDir);
                File[] children = dir.listFiles();
                if (children == null) {
                    return;
                }
                int count = 0;
                for (File file : children) {
                    count++;
                    // Counting every entry matches the numbers loadCacheJson assigns when both see
                    // the same listing.
                    if (count == index) {
                        file.delete();
                        int guard = guardsY[0];
                        if (guard >= 0 && (guard & (0x23e6454 ^ guard)) == 0) {
                            continue restart;
                        }
                    }
                }
                MyApplication.appContext.sendBroadcast(new Intent(ChannelList.decode("").intern()));
                int guard = guardsY[1];
                if (guard < 0 || (guard & (0x3d74982 ^ guard)) != 0) {
                    return;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            int guard = guardsY[2];
        }
    }

    /**
     * Returns an object holding one array under contentKey, with an entry per file ending in the
     * decoded suffix; returns null when rootDir cannot be listed. All guardsZ entries are -1, so
     * none of the guard checks here restarts or spins.
     */
    public static JSONObject loadCacheJson() {
        JSONObject result;
        int guard;
        int check;
        restart:
        while (true) {
            result = new JSONObject();
            try {
                File dir = new File(ChannelList.rootDir);
                if (!dir.exists()) {
                    // Creating the folder lets a first run list it as empty and return an empty
                    // array instead of null.
                    dir.mkdirs();
                    guard = guardsZ[0];
                    if (guard >= 0) {
                        do {
                            check = guard & (0x1bf95fa ^ guard);
                            guard = 10757;
                        } while (check <= 0);
                    }
                }
                File[] cacheFileList = dir.listFiles();
                if (cacheFileList == null) {
                    return null;
                }
                JSONArray entries = new JSONArray();
                int length = cacheFileList.length;
                int counter = 0;
                int i = 0;
                while (true) {
                    String contentKey = ChannelList.decode("").intern();
                    if (i >= length) {
                        result.put(contentKey, entries);
                        guard = guardsZ[13];
                        if (guard >= 0) {
                            do {
                                check = guard % (0x17b6a3d ^ guard);
                                guard = 9758261;
                            } while (check <= 0);
                        }
                        return result;
                    }
                    File cacheFile = cacheFileList[i];
                    // counter counts every listed file, not just matching ones: for a listing of a
                    // with the suffix, b without it and c with it, the entries get numbers "1" and
                    // "3".
                    counter++;
                    String name = cacheFile.getName();
                    if (name.endsWith(ChannelList.decode("").intern())) {
                        // The entry name is the file name cut at the last suffix occurrence.
                        name = name.substring(0, name.lastIndexOf(ChannelList.decode("").intern()));
                        JSONObject entry = new JSONObject();
                        String numberKey = ChannelList.decode("").intern();
                        StringBuilder number = new StringBuilder().append("");
                        guard = guardsZ[1];
                        if (guard >= 0 && (guard & (0x45ef26a ^ guard)) == 0) {
                            continue restart;
                        }
                        number.append(counter);
                        guard = guardsZ[2];
                        if (guard >= 0) {
                            while ((guard & (0x2c7e752 ^ guard)) <= 0) {
                            }
                        }
                        entry.put(numberKey, number.toString());
                        guard = guardsZ[3];
                        if (guard >= 0) {
                            do {
                                check = guard & (0x27a3839 ^ guard);
                                guard = 83985734;
                            } while (check <= 0);
                        }
                        entry.put(ChannelList.decode("").intern(), name);
                        guard = guardsZ[4];
                        if (guard >= 0) {
                            while (guard % (0x10e5b4 ^ guard) <= 0) {
                            }
                        }
                        String val = "";
                        try {
                            FileReader fr = new FileReader(cacheFile);
                            BufferedReader reader = new BufferedReader(fr);

                            String line;
                            while ((line = reader.readLine()) != null)
                            {
                                // Only lines containing a decoded marker are kept, each joined
                                // with a decoded literal after it.
                                if (line.contains(ChannelList.decode("").intern())) {
                                    StringBuilder joined = new StringBuilder().append(val);
                                    guard = guardsZ[5];
                                    if (guard >= 0 && (guard & (0x16f493c ^ guard)) == 0) {
                                        continue restart;
                                    }
                                    joined.append(line);
                                    guard = guardsZ[6];
                                    if (guard >= 0 && guard % (0x5cbaafe ^ guard) == 0) {
                                        continue restart;
                                    }
                                    joined.append(ChannelList.decode("").intern());
                                    guard = guardsZ[7];
                                    if (guard >= 0) {
                                        while (guard % (0x495c2dd ^ guard) <= 0) {
                                        }
                                    }
                                    val = joined.toString();
                                }
                            }
                            reader.close();
                            guard = guardsZ[8];
                            if (guard >= 0) {
                                while (guard % (0x4f37f4f ^ guard) <= 0) {
                                }
                            }
                            fr.close();
                            guard = guardsZ[9];
                            if (guard >= 0) {
                                while ((guard & (0x6f8f4c ^ guard)) <= 0) {
                                }
                            }
                        } catch (Exception ex) {
                            // If reading fails, the entry still gets the lines joined before the
                            // failure.
                            ex.printStackTrace();
                            guard = guardsZ[10];
                            if (guard >= 0) {
                                check = guard & (0x34d61f9 ^ guard);
                            }
                        }
                        entry.put(contentKey, val);
                        guard = guardsZ[11];
                        if (guard >= 0 && guard % (0x6896ae ^ guard) == 0) {
                            continue restart;
                        }
                        entries.put(entry);
                        guard = guardsZ[12];
                        if (guard >= 0) {
                            check = guard % (0x44e4a54 ^ guard);
                        }
                    }
                    i++;
                }
            } catch (Exception ex) {
                // Returns result without the array, since contentKey is only put after the loop
                // finishes.
                ex.printStackTrace();
                guard = guardsZ[14];
                if (guard >= 0) {
                    do {
                        check = guard % (0x2a90316 ^ guard);
                        guard = 19735544;
                    } while (check <= 0);
                    return result;
                }
                return result;
            }
        }
    }

    /**
     * Selection shared by currentGroup, currentChannel and currentProgram; the constructor resets
     * it to 0 or restores it from MySettings.
     */
    public static int groupIndex = 0;
    public static int channelIndex = 0;
    public static int counter = 0;
    public static long lastTime = 0L;
    public static long lastUpdate = 0L;
    public static long lastCheck = 0L;
    public static boolean fetching = false;
    public static boolean refreshing = false;
    public static boolean paused = false;
    public static String lastSource = "";
    public static String lastName = "";
    public static String defaultName = "";

    public static boolean loaded = false;

    public static String label = decode("").intern();

    /**
     * Clamps a groupIndex past the end to 1 when a group besides favorites exists, else 0, and
     * resets channelIndex; the list must not be empty and groupIndex must not be negative, since
     * get would throw.
     */
    public ChannelGroup currentGroup()
    {
        if (groupIndex >= size()) {
            if (size() > 1) {
                ChannelList.groupIndex = 1;
            } else {
                groupIndex = 0;
            }
            ChannelList.channelIndex = 0;
        }
        return get(groupIndex);
    }

    /**
     * Maps a channel number to group position and offset by scanning from position 1 for a group
     * whose first and last channel names, read as integers, enclose index; this relies on each
     * group's channels having consecutive numbers. With group 2 holding channels named 5 to 9,
     * index 7 gives group 2 and offset 2.
     */
    public Map<String, Integer> locate(int index)
    {
        restart:
        while (true) {
            Map<String, Integer> located = new HashMap<String, Integer>();
            int i = 1;
            while (true) {
                String channelKey = decode("").intern();
                String groupKey = decode("").intern();
                int offset;
                if (i < size()) {
                    if ((get(i)).channels.size() <= 0 || index < Integer.parseInt(get(i).channels.get(0).name) || index > Integer.parseInt(get(i).channels.get(get(i).channels.size() - 1).name)) {
                        i++;
                        continue;
                    }
                    located.put(groupKey, i);
                    int guard = guardsTb[0];
                    if (guard >= 0 && guard % (0x329af97 ^ guard) == 0) {
                        continue restart;
                    }
                    offset = index - Integer.parseInt(get(i).channels.get(0).name);
                } else {
                    located.put(groupKey, 1);
                    int guard = guardsTb[2];
                    offset = 0;
                }
                located.put(channelKey, offset);
                int guard = guardsTb[1];
                if (guard >= 0) {
                    while (guard % (0x2a7f6bc ^ guard) <= 0) {
                    }
                }
                return located;
            }
        }
    }

    /**
     * Applies the same clamp as currentGroup, then returns the selected channel, or a placeholder
     * with one empty source name when channelIndex has no channel.
     */
    public Channel currentChannel() {
        Channel empty;
        int guard;
        do {
            if (groupIndex >= size()) {
                if (size() > 1) {
                    groupIndex = 1;
                } else {
                    groupIndex = 0;
                }
                channelIndex = 0;
            }
            if (get(groupIndex).channels.size() > 0 && channelIndex < get(groupIndex).channels.size()) {
                return get(groupIndex).channels.get(channelIndex);
            }
            empty = new Channel();
            empty.channelNames.add("");
            guard = guardsTc[0];
        } while (guard >= 0 && (guard & (0x398a670 ^ guard)) == 0);
        empty.name = decode("").intern();
        empty.code = decode("").intern();
        // The clamp keeps groupIndex below size here, so the step goes to the next group at
        // channel 0; if that passes the end, the recursive call clamps it back. With 3 groups and
        // selection (2, 10) in a 4-channel group, it moves to 3 and the recursion clamps it to 1,
        // channel 0. An empty selected group returns the placeholder.
        if (size() != 0 && get(groupIndex).channels.size() != 0) {
            if (groupIndex < size()) {
                groupIndex++;
                channelIndex = 0;
            } else {
                channelIndex = 0;
                groupIndex = 0;
            }
            empty = currentChannel();
        }
        return empty;
    }

    /**
     * Returns programSchedules position 6 of the selected channel when more than 6 exist;
     * otherwise, or on an exception, a new ProgramSchedule. Unlike currentChannel, it does not
     * clamp the selection.
     */
    public ProgramSchedule currentProgram() {
        try
        {
            if (groupIndex < size() && get(groupIndex).channels.size() > 0 && channelIndex < get(groupIndex).channels.size()&&get(groupIndex).channels.get(channelIndex).programSchedules.size() > 6) {
                return get(groupIndex).channels.get(channelIndex).programSchedules.get(6);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            int guard = guardsTd[0];
            if (guard >= 0) {
                int check;
                do {
                    check = guard & (0x443287f ^ guard);
                    guard = 45126784;
                } while (check != 45126784);
            }
        }
        return new ProgramSchedule();
    }

    /**
     * One object per group in list order, favorites included, holding the group id and each
     * channel's JSON under two decoded keys. A JSONException leaves object null, so the array
     * still gets a null entry for that group; all guardsTe entries are -1, so the guard loops
     * never run.
     */
    public JSONArray toJson() {
        JSONArray jsonArray = new JSONArray();
        for (ChannelGroup groupElement : this) {
            JSONObject object = null;
            try {
                JSONObject built = new JSONObject();
                built.put(ChannelList.decode("").intern(), groupElement.groupId);
                int guard = guardsTe[0];
                if (guard >= 0 && guard % (0x52db369 ^ guard) == 14217377) {
                }
                int check;
                JSONArray channelArray = new JSONArray();
                for (Channel channel : groupElement.channels) {
                    channelArray.put(channel.toJson());
                    guard = guardsTe[1];
                    if (guard >= 0) {
                        do {
                            check = guard & (0x39da272 ^ guard);
                            guard = 148616;
                        } while (check != 148616);
                    }
                }
                built.put(ChannelList.decode("").intern(), channelArray);
                guard = guardsTe[2];
                if (guard >= 0) {
                    do {
                        check = guard & (0x3708f9e ^ guard);
                        guard = 8288;
                    } while (check != 8288);
                }
                object = built;
            } catch (JSONException e) {
                e.printStackTrace();
                int guard = guardsTe[3];
                if (guard >= 0) {
                    while ((guard & (0x23e1a0f ^ guard)) <= 0) {
                    }
                }
            }
            jsonArray.put(object);
            int guard = guardsTe[4];
        }
        return jsonArray;
    }

}
