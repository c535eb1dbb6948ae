// Stand-in for WebViewLib (com.ycbjie.webviewlib), which no reachable registry serves: the frame a document reader shows in;
// stop() closes what it shows.
package com.ycbjie.webviewlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FileReaderView extends FrameLayout {
    public FileReaderView(Context context) {
        super(context);
    }

    public FileReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void stop() {
        removeAllViews();
    }
}
