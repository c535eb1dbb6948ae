// Stand-in for LitePal 3.x (org.litepal), which no reachable registry serves: the handle of an async save.
package org.litepal.crud.async;

import org.litepal.crud.callback.SaveCallback;

import java.util.concurrent.Callable;

public class SaveExecutor extends AsyncExecutor<Boolean> {
    private SaveCallback callback;

    public SaveExecutor(Callable<Boolean> job) {
        super(job);
    }

    public void listen(SaveCallback callback) {
        this.callback = callback;
        listenFor();
    }

    @Override
    void deliver(Boolean result) {
        callback.onFinish(result);
    }
}
