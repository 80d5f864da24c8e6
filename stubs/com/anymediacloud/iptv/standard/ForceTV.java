/*
 * Stand-in for the ForceTV P2P proxy of the IPTV standard SDK (native and not served): it keeps the
 * port it was started on.
 */
package com.anymediacloud.iptv.standard;

public class ForceTV {

    private int port;

    public void start(int port) {
        this.port = port;
    }
}
