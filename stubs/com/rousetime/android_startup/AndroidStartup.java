// Stand-in for android-startup (com.rousetime.android_startup), which no reachable registry serves: the base the project's startups extend.
package com.rousetime.android_startup;

import java.util.List;

public abstract class AndroidStartup<T> implements Startup<T> {
    @Override
    public List<String> dependenciesByName() {
        return null;
    }

    @Override
    public void onDependenciesCompleted(Startup<?> startup, Object result) {
    }
}
