// Stand-in for Huawei HMS Location Kit's LocationCallback (com.huawei.hms.location).
package com.huawei.hms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult locationResult) {
    }

    public void onLocationAvailability(LocationAvailability locationAvailability) {
    }
}
