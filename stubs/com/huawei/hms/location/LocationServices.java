// Stand-in for Huawei HMS Location Kit (com.huawei.hms.location), which needs HMS Core: the fused client is fed from Android's LocationManager.
package com.huawei.hms.location;

import android.content.Context;

public class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
