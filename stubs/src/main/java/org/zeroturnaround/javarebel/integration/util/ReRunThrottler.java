// Stand-in for the host's SDK: lets a run through at most once a second.
package org.zeroturnaround.javarebel.integration.util;

public class ReRunThrottler {

    private long next;

    public synchronized boolean shouldThrottle() {
        long now = System.currentTimeMillis();
        if (now < next) {
            return true;
        }
        next = now + 1000;
        return false;
    }
}
