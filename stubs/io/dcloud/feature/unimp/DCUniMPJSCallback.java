// Stand-in for the DCloud uni-app runtime's JS callback (io.dcloud.feature.unimp): what the host answers a mini-program event with is kept for the sender to read.
package io.dcloud.feature.unimp;

import java.util.ArrayList;
import java.util.List;

public class DCUniMPJSCallback {
    private final List<Object> answers = new ArrayList<>();
    private boolean closed;

    /** Answers once; later answers are dropped, as the callback is gone. */
    public synchronized void invoke(Object data) {
        if (closed) return;
        answers.add(data);
        closed = true;
    }

    public synchronized void invokeAndKeepAlive(Object data) {
        if (!closed) answers.add(data);
    }

    public synchronized List<Object> getAnswers() {
        return new ArrayList<>(answers);
    }
}
