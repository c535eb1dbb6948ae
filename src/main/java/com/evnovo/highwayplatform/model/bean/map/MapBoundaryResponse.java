package com.evnovo.highwayplatform.model.bean.map;

/** Map boundary read from an asset JSON file. */
public class MapBoundaryResponse {

}
