// Stand-in for android-startup's StartupProviderConfig (com.rousetime.android_startup): supplies a StartupConfig.
package com.rousetime.android_startup.provider;

import com.rousetime.android_startup.model.StartupConfig;

public interface StartupProviderConfig {
    StartupConfig getConfig();
}
