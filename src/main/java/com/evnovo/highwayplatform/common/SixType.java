/*
 * Two bare constants with no data, so their names are their only value.
 */
package com.evnovo.highwayplatform.common;

public enum SixType {
    Sex,
    DriverSex
}
