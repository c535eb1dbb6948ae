/*
 * Location operations that LocationFactory forwards: lifecycle, background mode, geocoding flag
 * and callback listener.
 */
package com.evnovo.highwayplatform.factory.locate;

interface LocationIp {
    void start();
    void stop();
    void onDestroy();
    void enableBackgroundLocation();
    void disEnableBackgroundLocation();
    void setGeocoder(boolean isGeocoder);
    void setListener(LocationCallBack listener);
}
