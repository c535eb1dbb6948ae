// Stand-in for the DCloud uni-app runtime's init callback (io.dcloud.feature.sdk.Interface).
package io.dcloud.feature.sdk.Interface;

public interface IDCUniMPPreInitCallback {
    void onInitFinished(boolean isSuccess);
}
