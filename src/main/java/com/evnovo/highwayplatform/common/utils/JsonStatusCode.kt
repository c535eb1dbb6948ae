/*
 * Maps the integer status, type and action codes used by the over-limit, offsite, source, highway
 * and supervision screens to display labels, button texts, colours and filter option lists. Most
 * functions are standalone `when` lookups whose else branch gives an empty string or a fixed
 * default, and no state is kept between calls. The filter lists hold CategoryData entries whose
 * code strings are the same numbers the name lookups read back. The OverRunMenuType dispatchers
 * pick either one of these local tables or a category stored under a named key through
 * CategoryHelper and DbDao. parseFenceApplyUser is the one builder: it turns selected staff into
 * RequestInspection records stamped with the current user and time.
 */
package com.evnovo.highwayplatform.common.utils

import com.evnovo.dc.utils.TimeUtils
import com.evnovo.highwayplatform.R
import com.evnovo.highwayplatform.common.OverRunMenuType
import com.evnovo.highwayplatform.db.CategoryData
import com.evnovo.highwayplatform.db.DbDao
import com.evnovo.highwayplatform.factory.Account
import com.evnovo.highwayplatform.factory.data.DataSource
import com.evnovo.highwayplatform.factory.helper.CategoryHelper
import com.evnovo.highwayplatform.listener.SendDataListListener
import com.evnovo.highwayplatform.model.bean.control.InspectionItemBean
import com.evnovo.highwayplatform.model.bean.waring.LawPeopleListBean
import com.evnovo.highwayplatform.model.bean.waring.MyTaskListItemBean
import com.evnovo.highwayplatform.model.bean.waring.request.RequestInspection

object JsonStatusCode {

    /**
     * HIGH_SPEED codes 1–4 are the same keys that getOverRunStatusList gives for high_speed_enter,
     * where 1 is 未移交 and 4 is 已处罚.
     */
    const val HIGH_SPEED_ALREADY_PUNISH = 4
    const val HIGH_SPEED_HAND_OVER_TRAFFIC = 2
    const val HIGH_SPEED_NOT_HAND_OVER = 1
    const val HIGH_SPEED_NOT_PUNISH = 3
    /**
     * OFFSITE codes give the label that getOffSiteStatusName returns for the same number, so
     * OFFSITE_ALREADY_CASE 5 shows 已立案.
     */
    const val OFFSITE_ALREADY_CASE = 5
    const val OFFSITE_ALREADY_EDUCATION = 8
    const val OFFSITE_ALREADY_END_CASE = 6
    const val OFFSITE_ALREADY_NOTIFY = 4
    const val OFFSITE_WAIT_EDUCATION = 7
    const val OFFSITE_WAIT_END_CASE = 10
    /**
     * OVERRUN codes 1–8 follow the numbering of getDealStatusName and getOffSiteStatusName21, so
     * OVERRUN_TRAFFIC_CASE 6 shows 交警结案.
     */
    const val OVERRUN_ALREADY_CASE = 4
    const val OVERRUN_AUDIT_NO_PASS = 8
    const val OVERRUN_END_CASE = 5
    const val OVERRUN_RECHECK_AUDIT = 2
    const val OVERRUN_SCENE_EDUCATION = 7
    const val OVERRUN_TRAFFIC_CASE = 6
    const val OVERRUN_WAIT_AUDIT = 1
    const val OVERRUN_WAIT_CASE = 3
    /**
     * SOURCE codes are the two keys read by getSourceStatusName and listed for
     * OverRunMenuType.source.
     */
    const val SOURCE_ALREADY_DEAL = 2
    const val SOURCE_NOT_DEAL = 1

    /**
     * 非现场检测点状态：1待初审 2待复审 3待告知 4已告知 5已立案 6已结案 7待教育 8已教育 9复审不通过 10待立案
     * */
    fun getOffSiteStatusName(status: Int): String {
        // Any code outside 1–10, such as 0 or 11, gives an empty label.
        return when (status) {
            1 -> "待初审"
            2 -> "待复审"
            3 -> "待告知"
            4 -> "已告知"
            5 -> "已立案"
            6 -> "已结案"
            7 -> "待教育"
            8 -> "已教育"
            9 -> "复审不通过"
            10 -> "待立案"
            else -> ""
        }
    }

    /**
     * Gives the same label as getDealStatusName for each code. Code 3 here is 待立案, while
     * getOffSiteStatusName gives 待告知 for 3, so the caller must use the table that matches where
     * the status came from.
     */
    fun getOffSiteStatusName21(status: Int): String {
        return when (status) {
            1 -> "待初审"
            2 -> "待复审"
            3 -> "待立案"
            4 -> "已立案"
            5 -> "已结案"
            6 -> "交警结案"
            7 -> "现场教育"
            8 -> "复审不通过"
            else -> ""
        }
    }

    /**
     * Gives the same label as getOffSiteStatusName for every code, including the empty string for
     * unknown ones.
     */
    fun getOffSiteStatusName31(status: Int): String {
        return when (status) {
            1 -> "待初审"
            2 -> "待复审"
            3 -> "待告知"
            4 -> "已告知"
            5 -> "已立案"
            6 -> "已结案"
            7 -> "待教育"
            8 -> "已教育"
            9 -> "复审不通过"
            10 -> "待立案"
            else -> ""
        }
    }

    // 检查站类型：21超限检测站 31非现场检测点 41高速入口称重站 42高速出口计重站 71重点源头治超站
    fun getStationTypeByName(stationType: Int): String {
        // An unknown station type falls back to the generic 检测站 rather than to an empty string.
        return when (stationType) {
            21 -> "超限检测站"
            31 -> "非现场检测点"
            41 -> "高速入口称重站"
            42 -> "高速出口计重站"
            71 -> "重点源头治超站"
            else -> "检测站"
        }
    }

    /**
     * The power value picks which status filters a role sees. Each code is a string used as the
     * filter value. Code "15" appears for both power 1 and power 2. Any other power, including 0
     * or a negative value, gets all eleven entries.
     */
    fun getUserShowStatus(power: Int): List<CategoryData> {
        return when (power) {
            1 -> {
                listOf(
                    CategoryData("待采集","1"),
                    CategoryData("采集不通过","15")
                )
            }
            2 -> {
                listOf(
                    CategoryData("待审核","2"),
                    CategoryData("采集不通过","15"),
                    CategoryData("审核不通过","0"),
                )
            }
            3 -> {
                listOf(
                    CategoryData("待告知","12"),
                )
            }
            4 -> {
                listOf(
                    CategoryData("已告知","4"),
                    CategoryData("已立案","6"),
                    CategoryData("已结案","13"),
                )
            }
            else -> {
                listOf(
                    CategoryData("待采集","1"),
                    CategoryData("待审核","2"),
                    CategoryData("待判定","3"),
                    CategoryData("待告知","12"),
                    CategoryData("已告知","4"),
                    CategoryData("已立案","6"),
                    CategoryData("已结案","13"),
                    CategoryData("免处理","5"),
                    CategoryData("采集不通过","15"),
                    CategoryData("审核不通过","0"),
                    CategoryData("判定不处理","9"),
                )
            }
        }
    }

    // ---------------------------源头 Source Start----------------------------------------
    /**
     * 状态：1待处置 2已处置
     * */
    fun getSourceStatusName(status: Int): String {
        return when (status) {
            1 -> "待处置"
            2 -> "已处置"
            else -> ""
        }
    }

    // 处理方式：1罚款 2停业整顿 3责令整改4约谈
    fun getSourceDealMethod(status: Int): String {
        return when (status) {
            1 -> "罚款"
            2 -> "停业整顿"
            3 -> "责令整改"
            4 -> "约谈"
            else -> ""
        }
    }
    // ---------------------------源头 Source Over----------------------------------------

    /**
     * ---------------------------拦截：稽查 Start----------------------------------------
     * @param item:InspectionItemBean
     */
    fun getInspectBtnName(item: InspectionItemBean): String {
        // For status 0 the label depends on two flags: a pushed message that has not yet been
        // marked as a failed intercept shows 拦截, and every other combination shows 轨迹跟踪.
        return when (item.interceptStatus) {
            0 -> if (item.isPushMsg && !item.isClickedInterceptFail) "拦截" else "轨迹跟踪"
            2 -> "拦截失败"
            1 -> "查看拦截报告"
            else -> ""
        }
    }
    /**
     * alarmType picks the action family, and interceptState picks the step within it. For example,
     * alarmType 1 with state 2 gives 稽查报告. Any alarmType other than 0 or 1 gives an empty label
     * whatever the state is.
     */
    fun getMyTaskBtnName(item: MyTaskListItemBean): String {
        return when (item.alarmType) {
            0 -> when (item.interceptState) {
                0 -> "拦截"
                1 -> "拦截中"
                2 -> "拦截报告"
                3 -> "拦截失败"
                else -> ""
            }
            1 -> when (item.interceptState) {
                0 -> "稽查"
                1 -> "稽查中"
                2 -> "稽查报告"
                3 -> "稽查失败"
                else -> ""
            }
            else -> ""
        }
    }

    // ---------------------------拦截：稽查 Over----------------------------------------

    // ---------------------------警告：预警 Start----------------------------------------
    fun getWaringBtnName(status: Int): String {
        // Codes 0 and 1 both give 拦截, so the button text does not change between those two states.
        return when (status) {
            0, 1 -> "拦截"
            2 -> "拦截报告"
            3 -> "稽查"
            4 -> "稽查报告"
            else -> ""
        }
    }
    // ---------------------------警告：预警 Over----------------------------------------

    // ---------------------------围栏：日常监管 Start----------------------------------------
    /**
     * 围栏类型：1实时车辆 2历史车辆 （其它为空）
     * @param status
     */
    fun getCarTypeByFence(status: Int): String {
        return when (status) {
            1 -> "实时车辆"
            2 -> "历史车辆"
            else -> ""
        }
    }

    /**
     * 处置状态: 1待初审, 2待复审, 3待立案, 4已立案, 5已结案, 6交警结案, 7现场教育, 8复审不通过（其它为空）
     * @param status
     */
    fun getDealStatusName(status: Int): String {
        return when (status) {
            1 -> "待初审"
            2 -> "待复审"
            3 -> "待立案"
            4 -> "已立案"
            5 -> "已结案"
            6 -> "交警结案"
            7 -> "现场教育"
            8 -> "复审不通过"
            else -> ""
        }
    }

    /**
     * 处置方式:1立即转运2临时存放
     * @param status
     */
    fun getDealMethod(status: Int): String {
        return when (status) {
            1 -> "立即转运"
            2 -> "临时存放"
            else -> ""
        }
    }

    /**
     * 物品类别:1固态,2液态
     * @param status
     */
    fun getGoodsStatus(status: Int): String {
        return when (status) {
            1 -> "固态"
            2 -> "液态"
            else -> ""
        }
    }

    /**
     * 查获文书:1道路交通安全违法行为处理通知书,2 行政处罚决定书
     * @param status
     */
    fun getDocTypeName(status: Int): String {
        return when (status) {
            1 -> "道路交通安全违法行为处理通知书"
            2 -> "行政处罚决定书"
            else -> ""
        }
    }
    // ---------------------------围栏：日常监管 Over----------------------------------------

    // ---------------------------电子围栏：日常监管 Start----------------------------------------
    fun getInspectStateName(status: Int): String {
        // Unknown codes show "--" instead of an empty string, so the view always has visible text.
        return when (status) {
            0 -> "待拦截"
            1 -> "拦截中"
            2 -> "拦截成功"
            3 -> "稽查中"
            4 -> "稽查成功"
            else -> "--"
        }
    }

    /**
     * Every code outside 0–2, including negative or unknown values, reads as 布控失败.
     */
    fun getInspectMonitorName(status: Int): String {
        return when (status) {
            0 -> "待布控"
            1 -> "布控中"
            2 -> "布控成功"
            else -> "布控失败"
        }
    }

    /**
     * Codes outside 0–5, for example -1, give 全部, which lets one value stand for the unfiltered
     * choice.
     */
    fun getInspectStatusName(status: Int): String {
        return when (status) {
            0 -> "未拦截"
            1 -> "拦截成功"
            2 -> "拦截失败"
            3 -> "超出范围"
            4 -> "gps断开"
            5 -> "车辆移除"
            else -> "全部"
        }
    }

    fun isShowUnloadStatus(status: Int): Boolean {
        // True exactly for codes 3 through 7 inclusive. Codes 2 and 8 both give false.
        return status == 3 || status == 4 || status == 5 || status == 6 || status == 7
    }

    /**
     * The codes "0" and "1" are the keys that getUnloadStatusName turns back into the same labels.
     */
    fun getUnloadStatusList():List<CategoryData>{
        return listOf(
            CategoryData("未卸载","0"),
            CategoryData("已卸载","1")
        )
    }

    fun getUnloadStatusName(status: Int):String{
        return when(status){
            0 -> "未卸载"
            1 -> "已卸载"
            else -> ""
        }
    }

    /**
     * The codes "1" and "2" match the keys read by getHighDataTypeStatusName.
     */
    fun getHighDataTypeList():List<CategoryData>{
        return listOf(
            CategoryData("入口","1"),
            CategoryData("出口","2")
        )
    }

    fun getHighDataTypeStatusName(status: Int):String{
        return when(status){
            1 -> "入口"
            2 -> "出口"
            else -> ""
        }
    }
    // ---------------------------电子围栏：日常监管 Over----------------------------------------

    fun getMessageSendStatusName(status: Int):String{
        return when(status){
            0 -> "失败"
            1 -> "成功"
            else -> ""
        }
    }

    /**
     * Codes 1–3 use the same wording as codes 7–9 of getOffsiteAuditName, but the numbering
     * differs, so the two tables cannot be swapped.
     */
    fun getNotifyName(status: Int):String{
        return when(status){
            1 -> "短信告知"
            2 -> "信函告知"
            3 -> "导出告知"
            4 -> "短信教育"
            5 -> "源头企业告知"
            6 -> "行业监管单位告知"
            else -> ""
        }
    }

    fun parseFenceApplyUser(
        list: List<LawPeopleListBean>,
        type: Int,
        warningId: String
    ): List<RequestInspection> {
        // Only people who pass the issue filter are added. An empty input list, or one in which
        // everyone is already issued, gives an empty result.
        val paramsList: MutableList<RequestInspection> = ArrayList()
        // The time is read once before the loop, so every request built in one call carries the
        // same issue time.
        val nowTime: String = TimeUtils.getDayToS("yyyy-MM-dd HH:mm:ss")
        for (bean: LawPeopleListBean in list) {
            // 只取 issue 为 0 的人员
            if (bean.issue == LawPeopleListBean.TYPE_NOT_SEND) {
                val requestInspection = RequestInspection()
                requestInspection.interceptUserId = bean.userId
                requestInspection.interceptUserName = bean.name
                requestInspection.setIssueTime(nowTime)
                // The issuer id and name are read from Account at call time, so they reflect
                // whoever is logged in when the list is built.
                requestInspection.setIssueUserId(Account.getUserId())
                requestInspection.setIssueUserName(Account.getUserName())
                requestInspection.setType(type)
                requestInspection.setWarningId(warningId)
                paramsList.add(requestInspection)
            }
        }
        return paramsList
    }

    /**
     * ---------------------------非现场：违法处理 中心端 Start----------------------------------------
     */

    fun getShearingBtnName(status: Int): String {
        // Gives the same label as getPunishmentStatusName for every code.
        return when (status) {
            1 -> "待移送"
            2 -> "待审核"
            3 -> "已立案"
            4 -> "已结案"
            5 -> "审核不通过"
            else -> ""
        }
    }
    /**
     * These are the audit steps for the highway menu. getAuditName sends OverRunMenuType.highway
     * here.
     */
    fun getSceneAuditName(status: Int): String {
        return when (status) {
            1 -> "人工修正"
            2 -> "初审"
            3 -> "复审通过"
            4 -> "复审不通过"
            5 -> "转录案件"
            6 -> "案件信息录入"
            7 -> "现场教育"
            else -> ""
        }
    }

    fun getOverRunMarkTypeName(validCertificate: String, validNotice: String, opinion:String=" "): String {
        // Joins the parts with single spaces after the prefix. With the default opinion of one
        // space, the values "A" and "B" give "检测数据标签：  A B", with two spaces before A.
        return "检测数据标签：$opinion $validCertificate $validNotice"
    }

    /**
     * The offSite list is ordered by workflow, not by number: code 10 (待立案) comes between 4 and 5.
     * highway and every other type not listed get an empty list.
     */
    fun getOverRunStatusList(power: OverRunMenuType): List<CategoryData> {
        return when (power) {
            OverRunMenuType.offSite -> listOf(
                CategoryData("待初审", "1"),
                CategoryData("待复审", "2"),
                CategoryData("待告知", "3"),
                CategoryData("已告知", "4"),
                CategoryData("待立案", "10"),
                CategoryData("已立案", "5"),
                CategoryData("已结案", "6"),
                CategoryData("待教育", "7"),
                CategoryData("已教育", "8"),
                CategoryData("复审不通过", "9")
            )
            OverRunMenuType.source -> listOf(
                CategoryData("待处置", "1"),
                CategoryData("已处置", "2"),
            )
            OverRunMenuType.high_speed_enter -> listOf(
                CategoryData("未移交", "1"),
                CategoryData("移交交警", "2"),
                CategoryData("待处罚", "3"),
                CategoryData("已处罚", "4"),
            )
            else -> listOf()
        }
    }

    /**
     * For offSite and source, the fixed local list is sent straight to the listener. For highway
     * and high_speed_enter, the list comes from CategoryHelper under a named category and is
     * forwarded only when onDataLoaded fires. When no data is available, nothing is sent. Other
     * menu types never call the listener.
     */
    fun getOverRunStatusListListener(power: OverRunMenuType, listener: SendDataListListener<CategoryData>) {
        when (power){
            OverRunMenuType.offSite, OverRunMenuType.source ->{
                listener.sendDataList(getOverRunStatusList(power))
            }
            OverRunMenuType.highway ->{
                // This category name is the same key getAllOverRunStatusName passes to DbDao, so a
                // code chosen from this list can be turned back into its label.
                CategoryHelper.getCategory("状态检索", object : DataSource.Callback<List<CategoryData>> {
                    override fun onDataLoaded(t: List<CategoryData>) {
                        listener.sendDataList(t)
                    }

                    override fun onDataNotAvailable(strRes: Int) {
                    }
                })
            }
            OverRunMenuType.high_speed_enter ->{
                // This key is also used by getAllOverRunStatusName. The fixed high_speed_enter
                // list in getOverRunStatusList is not used on this path.
                CategoryHelper.getCategory("高速公路出入口状态检索", object : DataSource.Callback<List<CategoryData>> {
                    override fun onDataLoaded(t: List<CategoryData>) {
                        listener.sendDataList(t)
                    }

                    override fun onDataNotAvailable(strRes: Int) {
                    }
                })
            }
            else -> {

            }
        }

    }

    /**
     * The same number means different steps in each menu. For example, 3 is 复审通过 for highway but
     * 不停车推送交警 for offSite. Other menu types give an empty string.
     */
    fun getAuditName(power: OverRunMenuType, status: Int): String {
        return when (power){
            OverRunMenuType.highway ->{
                getSceneAuditName(status)
            }
            OverRunMenuType.offSite ->{
                getOffsiteAuditName(status)
            }
            else -> ""
        }
    }
    /**
     * These are the audit step labels for offSite records. Codes outside 1–13 give an empty
     * string.
     */
    fun getOffsiteAuditName(status: Int): String {
        return when (status) {
            1 -> "人工修正"
            2 -> "初审"
            3 -> "不停车推送交警"
            4 -> "车牌确认"
            5 -> "复审通过"
            6 -> "复审不通过"
            7 -> "短信告知"
            8 -> "信函告知"
            9 -> "导出告知"
            10 -> "转录案件"
            11 -> "案件信息录入"
            12 -> "短信教育"
            13 -> "遮牌车辆推送交警"
            else -> ""
        }
    }

    /**
     * source and offSite use the local tables. highway and high_speed_enter look up the label in
     * the stored category, with the status converted to its decimal string as the code, so 10 is
     * looked up as "10".
     */
    fun getAllOverRunStatusName(status: Int, overRunMenuType: OverRunMenuType): String {
        return when (overRunMenuType){
            OverRunMenuType.source -> getSourceStatusName(status)
            OverRunMenuType.offSite -> getOffSiteStatusName(status)
            OverRunMenuType.highway -> DbDao.getCategoryCodeOneName("状态检索", status.toString())
            OverRunMenuType.high_speed_enter -> DbDao.getCategoryCodeOneName("高速公路出入口状态检索", status.toString())
            else -> ""
        }
    }

    /**
     * Returns an R.color resource id, not a colour value. Codes other than 1 and 3 use textSecond.
     */
    fun getVideoStatusColor(status: Int): Int {
        return when (status) {
            1 -> R.color.textBlue
            3 -> R.color.textYellow
            else -> R.color.textSecond
        }
    }

    /**
     * The default is the reverse of getVideoStatusColor: code 1 gives textSecond, and unknown
     * codes give textBlue.
     */
    fun getSiteStatusColor(status: Int): Int {
        return when (status) {
            1 -> R.color.textSecond
            3 -> R.color.textYellow
            else -> R.color.textBlue
        }
    }

    /**
     * 督查状态：0待督查 1督查中 2已完成 (WorkSupervisionItemBean). Colours are strings for
     * Color.parseColor; unknown codes give an empty name and the grey colours.
     */
    fun getWorkSupervisionStatusName(status: Int?): String {
        return when (status) {
            0 -> "待督查"
            1 -> "督查中"
            2 -> "已完成"
            else -> ""
        }
    }

    /**
     * Gives the action button text for each supervision state. A null or unknown status gives an
     * empty label.
     */
    fun getWorkSupervisionBtnStatusName(status: Int?): String {
        return when (status) {
            0 -> "开始督查"
            1 -> "继续督查"
            2 -> "查看详情"
            else -> ""
        }
    }

    /**
     * Status 2, null and unknown codes all share the default text colour. The same holds for the
     * background colour below.
     */
    fun getWorkSupervisionStatusTvColor(status: Int?): String {
        return when (status) {
            0 -> "#F9A825"
            1 -> "#1E6FD9"
            else -> "#757575"
        }
    }

    fun getWorkSupervisionStatusBgColor(status: Int?): String {
        return when (status) {
            0 -> "#FEF5E4"
            1 -> "#E2F0FE"
            else -> "#F2F2F2"
        }
    }

    /**
     * ---------------------------非现场：违法处理 中心端 Over----------------------------------------
     */
    // 根据搜索类型拼接输入提示
    fun getSearchTipName(str: String): String {
        // Codes are matched as characters anywhere in the string. For example, "13" contains both
        // "1" and "3", which gives "请输入车牌号/执法人员". Because "1" or "2" add 车牌号 only once, "12" gives
        // "请输入车牌号".
        val popupTypeList: ArrayList<String> = ArrayList<String>()
        // A blank string returns the bare prompt before any code is checked.
        if (StringUtils.isBlank(str)) return "请输入"
        if (str.contains("1") || str.contains("2")) popupTypeList.add("车牌号")
        if (str.contains("3")) popupTypeList.add("执法人员")
        if (str.contains("4")) popupTypeList.add("非现场检测点")
        return "请输入" + StringUtils.listToString(popupTypeList, "/")
    }

    /**
     * min is the lower bound and max the upper bound, in percent. Neighbouring bands share
     * their boundary values. The top band leaves max empty to mark it as open-ended.
     */
    fun getOffsiteOverRateList(): List<CategoryData> {
        return listOf(
            CategoryData("0~10%", "0", "10"),
            CategoryData("10~50%", "10", "50"),
            CategoryData("50~100%", "50", "100"),
            CategoryData("100%以上", "100", ""),
        )
    }

    /**
     * Same layout as the offsite bands, except that the first band is 0~20 and the second starts
     * at 20.
     */
    fun getHighwayOverRateList(): List<CategoryData> {
        return listOf(
            CategoryData("0~20%", "0", "20"),
            CategoryData("20~50%", "20", "50"),
            CategoryData("50~100%", "50", "100"),
            CategoryData("100%以上", "100", ""),
        )
    }

    /**
     * Gives the same label as getShearingBtnName for every code.
     */
    fun getPunishmentStatusName(status: Int): String {
        return when (status) {
            1 -> "待移送"
            2 -> "待审核"
            3 -> "已立案"
            4 -> "已结案"
            5 -> "审核不通过"
            else -> ""
        }
    }
}
