/*
 * Holds a car id, set by the constructor, and a public time value.
 */
package com.evnovo.highwayplatform.factory.locate;

class MarkerObject {
    public MarkerObject(String carId){
        this.carId = carId;
    }
    public String carId;
    public long time;
}
