package com.player.diyp2020.hotfix;

import java.io.File;

public class Bugfix_cebD_V2 {

    /** The files of a folder, or null where it can't be listed. */
    public static File[] files(File dir) {
        try {
            return dir.listFiles();
        } catch (SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }
}
