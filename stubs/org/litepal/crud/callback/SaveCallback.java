// Stand-in for LitePal 3.x (org.litepal), which no reachable registry serves: told on the main thread when an async save is done.
package org.litepal.crud.callback;

public interface SaveCallback {
    void onFinish(boolean success);
}
