/*
 * Stand-in for the ForceTech P2P engine (com.forcetech.android, native and not served): it keeps
 * whether it runs, with which argument and on which port.
 */
package com.forcetech.android;

public class ForceTV {

    private String argument;
    private int port;
    private boolean running;

    public void start(String argument, int port) {
        this.argument = argument;
        this.port = port;
        running = true;
    }

    public void stop() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }

    public int getPort() {
        return port;
    }
}
