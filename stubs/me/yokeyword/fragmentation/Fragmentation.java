// Stand-in for Fragmentation (me.yokeyword.fragmentation), which no reachable registry serves: the global settings (Fragmentation.builder()...install()).
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.helper.ExceptionHandler;

public class Fragmentation {
    /** No stack view (the debug bubble is not drawn). */
    public static final int NONE = 0;

    private static volatile Fragmentation instance;
    private final ExceptionHandler handler;

    private Fragmentation(FragmentationBuilder builder) {
        handler = builder.handler;
    }

    public static Fragmentation getDefault() {
        if (instance == null) instance = new FragmentationBuilder().install();
        return instance;
    }

    public static FragmentationBuilder builder() {
        return new FragmentationBuilder();
    }

    public ExceptionHandler getHandler() {
        return handler;
    }

    public static class FragmentationBuilder {
        private ExceptionHandler handler;

        /**
         * This stub ignores the mode, and debug below ignores its flag; in Fragmentation a stack
         * view is drawn only in debug mode.
         */
        public FragmentationBuilder stackViewMode(int mode) {
            return this;
        }

        public FragmentationBuilder debug(boolean debug) {
            return this;
        }

        public FragmentationBuilder handleException(ExceptionHandler handler) {
            this.handler = handler;
            return this;
        }

        public Fragmentation install() {
            instance = new Fragmentation(this);
            return instance;
        }
    }
}
