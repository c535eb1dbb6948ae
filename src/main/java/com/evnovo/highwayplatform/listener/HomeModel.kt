package com.evnovo.highwayplatform.listener

/**
 * Integer codes for home-screen entries. Each value must stay unique, since two names sharing a
 * number could not be told apart. The numbers have gaps: 25, 32, 37, 38, 49 and 50 are unassigned.
 */
object HomeModel {
    const val title = 0
    const val over_run = 1//超限检测
    const val off_site =  2//离场视频稽查

    const val highway_enter =  3//高速公路进站

    const val highway_exit =  4//高速公路出站

    const val freight_source = 5//货源查询

    const val axis_weight = 6//轴重

    const val broken_normal = 7//数据不稳定
    const val ico_jcz = 8//基础资料
    const val ico_clxx = 9//车辆信息

    const val car_weight = 10//车辆轴重
    const val ico_road_s = 11//路政收费
    const val my_case = 12
    const val ico_punish_s = 13//罚款种类
    const val ico_print_s = 14//单据打印
    const val notify_message = 15//通知消息
    const val car_query = 16//车辆查询
    const val person_query = 17//人员查询
    const val company_query = 18//企业查询
    /**
     * Has the same label as freight_source (5), but it is a separate code; the two are not
     * interchangeable.
     */
    const val source_query = 19//货源查询
    const val law_list = 20//物流
    const val count_map = 21//统计地图
    const val count_overrun = 22//统计超限
    const val count_case = 23//统计案件
    const val count_online = 24//在线人数
    const val control_map = 26//控制地图
    const val control_task = 27//控制任务
    const val control_self = 28//控制自身状态
    const val control_intercept = 29//控制拦截
    const val source_car = 30//源头车辆查询
    const val company_warn = 31//货运维权企业预警
    const val large_permit_query = 33//大件运输许可车辆查询
    const val site_query = 34//现场检查
    const val law_enforcement_personnel_information = 35//执法人员获取

    const val video_monitoring = 36//视频监控

    const val flow_law =   39//车辆不停车超限超载

    const val shearing_section =   40//卡口覆盖路段

    const val new_control_map = 41//布控地图

    const val new_control_task = 42//布控任务

    const val new_control_self = 43//布控自身

    const val new_control_intercept = 44//布控拦截

    const val overrun_permission = 45//超限许可查询

    const val law_car = 46//车辆信息

    const val work_supervision = 47//稽查监督
    const val clock_duty =  48//上下班打卡

    const val fence_trace =   51//车辆轨迹

    const val new_control_fence =   52//电子围栏

    const val road_maintenance =   53//路政养护

    const val CAR_BLANK = 54//车辆黑白名单
}
