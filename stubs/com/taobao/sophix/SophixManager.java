// Stand-in for Alibaba's Sophix hot-fix SDK (com.taobao.sophix), a remote patch service that can't be reached here: queries find no patch.
package com.taobao.sophix;

public class SophixManager {
    private static final SophixManager INSTANCE = new SophixManager();
    private int queries;

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    /** Asks for a new patch; there is none here, so nothing is loaded. */
    public synchronized void queryAndLoadNewPatch() {
        queries++;
    }

    public synchronized int getQueryCount() {
        return queries;
    }

    public boolean isPatchLoaded() {
        return false;
    }
}
