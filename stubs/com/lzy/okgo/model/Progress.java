// Stand-in for OkGo 3.x (com.lzy.okgo), which no reachable registry serves: download progress handed to downloadProgress.
package com.lzy.okgo.model;

public class Progress {
    /** Share done, 0 to 1. */
    public float fraction;
    public long currentSize;
    /** -1 when the server did not send a length. */
    public long totalSize;
}
