/*
 * Wraps a single backing LocationIp, fetched once when the lazily built singleton is created, and
 * forwards location calls to it. Each start variant stops the backing locator before starting it
 * again, so a restart applies the current geocoder flag. stop also clears the listener before
 * stopping.
 */
package com.evnovo.highwayplatform.factory.locate;

/**
 * 定位封装，可以根据自己的定位SDK进行实现
 */
public class LocationFactory implements LocationIp{
    private final LocationIp mLocation;
    public static LocationFactory getInstance() {
        return LocationFactoryHolder.INSTANCE;
    }
    /**
     * The class loader creates INSTANCE when getInstance first touches this holder, so the backing
     * locator is not fetched any earlier.
     */
    private static class LocationFactoryHolder {
        private static final LocationFactory INSTANCE = new LocationFactory();
    }

    private LocationFactory() {
        this.mLocation = HuaWeiLocation.getInstance();
    }

    @Override
    public void start() {
        // Stopping first means calling start while already running restarts the locator instead of
        // starting it twice.
        mLocation.stop();
        mLocation.start();
    }

    /**
     * Same as startOnce(true): geocoding is switched on between the stop and the start.
     */
    public void startOnce() {
        mLocation.stop();
        mLocation.setGeocoder(true);
        mLocation.start();
    }

    public void startOnce(boolean isGeocoder) {
        mLocation.stop();
        mLocation.setGeocoder(isGeocoder);
        mLocation.start();
    }

    @Override
    public void stop() {
        // The listener is cleared before stopping, so a later start runs without a listener until
        // setListener is called again.
        mLocation.setListener(null);
        mLocation.stop();
    }

    public void onDestroy(){
        mLocation.onDestroy();
    }

    @Override
    public void enableBackgroundLocation() {
        mLocation.enableBackgroundLocation();
    }

    @Override
    public void disEnableBackgroundLocation() {
        mLocation.disEnableBackgroundLocation();
    }

    @Override
    public void setGeocoder(boolean mGeocoder) {
        mLocation.setGeocoder(mGeocoder);
    }

    @Override
    public void setListener(LocationCallBack listener) {
        mLocation.setListener(listener);
    }

}
