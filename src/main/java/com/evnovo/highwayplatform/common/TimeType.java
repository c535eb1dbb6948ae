package com.evnovo.highwayplatform.common;

/**
 * name() returns each identifier exactly, mixed capitalisation included, so renaming one changes
 * its key string.
 */
public enum TimeType {
    OccurTime,//案发时间和文书送达时间
    PartyBirthday,//当事人出生日期
    validStartTime,//报告单有效期
    validEndTime,//报告单有效期
    trailerStartTime,//挂车标准参数集表生效日期
    trailerEndTime,//挂车标准参数集表失效日期
    DriverBirthday,//主驾驶员出生日期
    StartTime,  // 开始时间
    EndTime,  // 结束时间
    businessLicenseDate,//查询接口-营业执照有效期
    roadTransportCertificateDate,//查询接口-道路运输证有效期
    driverCertificateDate,//查询接口-驾驶证有效期
    certificateDate//查询接口-证件有效期
}
