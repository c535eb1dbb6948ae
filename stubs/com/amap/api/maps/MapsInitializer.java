// Stand-in for AMap's map SDK (com.amap.api.maps, 3D map 10.0.800), whose map engine is native ARM code that can't run here: the privacy consent the SDK requires, recorded.
package com.amap.api.maps;

import android.content.Context;

import com.amap.api.maps.model.BitmapDescriptorFactory;

public final class MapsInitializer {
    private static boolean privacyContained;
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private MapsInitializer() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        BitmapDescriptorFactory.init(context);
        privacyContained = isContains;
        privacyShown = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        BitmapDescriptorFactory.init(context);
        privacyAgreed = isAgree;
    }

    /** Whether the app said its privacy policy covers the SDK and was shown to the user. */
    public static boolean isPrivacyShown() {
        return privacyContained && privacyShown;
    }

    public static boolean isPrivacyAgreed() {
        return privacyAgreed;
    }
}
