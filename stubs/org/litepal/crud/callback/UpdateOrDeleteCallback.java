// Stand-in for LitePal 3.x (org.litepal), which no reachable registry serves: told on the main thread when an async update or delete is done.
package org.litepal.crud.callback;

public interface UpdateOrDeleteCallback {
    void onFinish(int rowsAffected);
}
