// Stand-in for the DCloud uni-app runtime's splash view contract (io.dcloud.feature.sdk.Interface), which the app's own splash class implements.
package io.dcloud.feature.sdk.Interface;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface IDCUniMPAppSplashView {
    View getSplashView(Context context, String appid);

    void onCloseSplash(ViewGroup rootView);
}
