// Stand-in for android-startup (com.rousetime.android_startup), which no reachable registry serves: supplies a StartupConfig.
package com.rousetime.android_startup.provider;

import com.rousetime.android_startup.model.StartupConfig;

public interface StartupProviderConfig {
    StartupConfig getConfig();
}
