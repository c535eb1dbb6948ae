package com.evnovo.highwayplatform.factory.locate;

/**
 * A point of a vehicle's detailed track, as AxisWeightViewModel holds them; no caller reads its
 * fields yet.
 */
public class CarLatLng {
}
