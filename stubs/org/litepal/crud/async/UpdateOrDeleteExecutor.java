// Stand-in for LitePal 3.x (org.litepal), which no reachable registry serves: the handle of an async update or delete.
package org.litepal.crud.async;

import org.litepal.crud.callback.UpdateOrDeleteCallback;

import java.util.concurrent.Callable;

public class UpdateOrDeleteExecutor extends AsyncExecutor<Integer> {
    private UpdateOrDeleteCallback callback;

    public UpdateOrDeleteExecutor(Callable<Integer> job) {
        super(job);
    }

    public void listen(UpdateOrDeleteCallback callback) {
        this.callback = callback;
        listenFor();
    }

    @Override
    void deliver(Integer result) {
        callback.onFinish(result);
    }
}
