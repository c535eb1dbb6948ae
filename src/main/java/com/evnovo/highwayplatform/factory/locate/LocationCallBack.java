/*
 * Receives location fixes as LocationInfo from the GaoDeLocation and HuaWeiLocation sources.
 */
package com.evnovo.highwayplatform.factory.locate;

public interface LocationCallBack {
    void locationCallBack(LocationInfo info);
}
