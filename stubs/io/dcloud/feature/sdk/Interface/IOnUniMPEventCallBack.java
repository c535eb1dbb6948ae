// Stand-in for the DCloud uni-app runtime's event callback (io.dcloud.feature.sdk.Interface): events a mini-program sends to the host app.
package io.dcloud.feature.sdk.Interface;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

public interface IOnUniMPEventCallBack {
    void onUniMPEventReceive(String appID, String event, Object data, DCUniMPJSCallback callback);
}
