// Stand-in for the DCloud uni-app runtime's open settings (io.dcloud.feature.unimp.config): the page path, the data handed to the mini-program and the splash class.
package io.dcloud.feature.unimp.config;

import org.json.JSONObject;

import io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView;

public class UniMPOpenConfiguration {
    public JSONObject extraData = new JSONObject();
    public String path;
    public Class<? extends IDCUniMPAppSplashView> splashClass;
}
