/*
 * Names scene-handling timestamp fields as plain constants with no data.
 */
package com.evnovo.highwayplatform.common;

public enum SceneTimeType {
    captureTime,
    punishTime,
    branchAuditTime,
    leaderAuditTime,
    appearanceTime;
}
