package com.evnovo.highwayplatform.model.bean.waring;

/** Vehicle trajectory answer of fence/alarm/getVehicleTrajectory. */
public class RecordBean {

}
