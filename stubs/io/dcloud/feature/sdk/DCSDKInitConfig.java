// Stand-in for the DCloud uni-app runtime's init settings (io.dcloud.feature.sdk): capsule and menu look, background mode.
package io.dcloud.feature.sdk;

public class DCSDKInitConfig {
    private boolean capsule;
    private String menuDefFontSize;
    private String menuDefFontColor;
    private String menuDefFontWeight;
    private boolean enableBackground;

    public boolean isCapsule() {
        return capsule;
    }

    public String getMenuDefFontSize() {
        return menuDefFontSize;
    }

    public String getMenuDefFontColor() {
        return menuDefFontColor;
    }

    public String getMenuDefFontWeight() {
        return menuDefFontWeight;
    }

    public boolean isEnableBackground() {
        return enableBackground;
    }

    public static class Builder {
        private final DCSDKInitConfig config = new DCSDKInitConfig();

        public Builder setCapsule(boolean capsule) {
            config.capsule = capsule;
            return this;
        }

        public Builder setMenuDefFontSize(String size) {
            config.menuDefFontSize = size;
            return this;
        }

        public Builder setMenuDefFontColor(String color) {
            config.menuDefFontColor = color;
            return this;
        }

        public Builder setMenuDefFontWeight(String weight) {
            config.menuDefFontWeight = weight;
            return this;
        }

        public Builder setEnableBackground(boolean enable) {
            config.enableBackground = enable;
            return this;
        }

        public DCSDKInitConfig build() {
            return config;
        }
    }
}
