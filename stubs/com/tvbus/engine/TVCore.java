/*
 * Stand-in for the TVBus P2P streaming engine (com.tvbus.engine, native and not served): it keeps
 * whether it was started and on which cache folder.
 */
package com.tvbus.engine;

public class TVCore {

    private String cacheDir;

    public void start(String cacheDir) {
        this.cacheDir = cacheDir;
    }
}
