package com.evnovo.highwayplatform.shell;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * After a crash (and after a restart from the crash screen) CustomActivityOnCrash ends the app's process with
 * System.exit, which here is the tests' own JVM: the test host counts the ends instead.
 */
@Implements(CustomActivityOnCrash.class)
public class ShadowCrashedProcess {
    static int ends;

    @Implementation
    protected static void killCurrentProcess() {
        ends++;
    }
}
