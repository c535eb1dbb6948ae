// Stand-in for the Pgyer SDK (com.pgyer.pgyersdk), a remote crash-report and update service that can't be reached here: init records the context, nothing is sent.
package com.pgyer.pgyersdk;

import android.content.Context;

public class PgyerSDKManager {
    private static volatile Context context;

    public static boolean isInitialized() {
        return context != null;
    }

    public static class Init {
        private Context context;

        public Init setContext(Context context) {
            this.context = context;
            return this;
        }

        public void start() {
            if (context == null) throw new IllegalArgumentException("context is required");
            PgyerSDKManager.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }
}
