/*
 * Static helpers that turn backend codes into Chinese display labels or drawable resource ids.
 * They also build fresh option lists of code–label pairs, and join, split or reshape strings such
 * as URLs, file names and kilometre stakes. parseVoice reads a JSON speech result with Gson, and
 * getContent assembles the fixed statement text for a suspected overload case from vehicle, weight
 * and owner values. No method keeps state between calls, so they can run in any order, and the
 * only field is a constant holding legal text. Many lookups switch directly on a String, so a null
 * code throws NullPointerException unless the method tests for null or blank first.
 */
package com.evnovo.highwayplatform.common.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.evnovo.dc.utils.RxConstTool;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.db.CategoryData;
import com.evnovo.highwayplatform.db.SiteData;
import com.evnovo.highwayplatform.model.bean.Voice;
import com.evnovo.highwayplatform.model.bean.common.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class StringUtils {

    /**
     * 超限处罚法律依据
     */
    public static final String LAW_BASIC = "《公路法》第七十六条：“有下列违法行为的，由交通主管部门责令停止违法行为，可以处以三万元以下的罚款：（五）违反本法第五十条规定，车辆超限使用汽车渡船或者在公路上擅自超限行驶的；”、《路政管理规定》第二十三条 有下列违法行为之一的，依照《公路法》第七十六条的规定，责令停止违法行为，可处三万元以下的罚款：(三)违反《公路法》第四十七条规定，未经批准从事危及公路安全作业的；(四)违反《公路法》第四十八条规定，铁轮车、履带车和其他可能损害路面的机具擅自在公路上超限行驶的；(五)违反《公路法》第五十条规定，车辆超限使用汽车渡船或者在公路上擅自超限行驶的。《浙江省公路路政管理条例》第四十九条  违反本条例规定，法律、行政法规已有规定的，依照法律、行政法规的规定处罚。其中《中华人民共和国公路法》规定由交通行政主管部门行使的行政处罚权和行政措施，由公路管理机构行使。《超限运输车辆行驶公路管理规定》第四十三条 车辆违法超限运输的，由公路管理机构根据违法行为的性质、情节和危害程度，按下列规定给予处罚:        \u3000\u3000（一）车货总高度从地面算起未超过4.2米、总宽度未超过3米且总长度未超过20米的，可以处200元以下罚款；车货总高度从地面算起未超过4.5米、总宽度未超过3.75米且总长度未超过28米的，处200元以上1000元以下罚款；车货总高度从地面算起超过4.5米、总宽度超过3.75米或者总长度超过28米的，处1000元以上3000元以下的罚款；        \u3000\u3000（二）车货总质量超过本规定第三条第一款第四项至第八项规定的限定标准，但未超过1000千克的，予以警告；超过1000千克的，每超1000千克罚款500元，最高不得超过30000元。";

    /**
     * Returns "--" when num is zero, negative or NaN, since NaN > 0 is false. Otherwise num goes
     * through String.format with the given pattern, so 3.14159 with "%.2f" gives "3.14" in the
     * default locale.
     */
    public static String getNumberDouToStr(double num, String format){
        return num > 0 ? String.format(format, num) : "--";
    }

    /**
     * Joins the elements in order and puts separator only between neighbours, so ["a","b","c"]
     * with ";" gives "a;b;c". An empty list gives "", and a null element is written as "null".
     */
    public static String listToString(List<String> list, String separator) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i < list.size() - 1) {
                result.append(list.get(i)).append(separator);
            } else {
                result.append(list.get(i));
            }
        }
        return result.toString();
    }

    /**
     * Splits on commas, and String.split drops trailing empty pieces, so "a,,b," gives ["a", "",
     * "b"]. An input of "" gives a one-element array holding "", not an empty array; only null
     * yields length zero.
     */
    public static String[] sToArray(String s) {
        if (s == null){
            return new String[0];
        }
        return s.split(",");
    }

    /**
     * Uses the same null handling as sToArray: null gives an empty array rather than throwing.
     */
    public static String[] split(String s, String separator) {
        if (s == null){
            return new String[0];
        }
        // separator is a regular expression, so separators such as "." or "|" must be escaped.
        return s.split(separator);
    }

    public static boolean isNotBlank(String cs) {
        return !isBlank(cs);
    }
    /**
     * trim strips every char at or below U+0020, so tabs and line breaks count as blank while a
     * full-width space U+3000 does not. Null is blank too, and isNotBlank is its exact negation.
     */
    public static boolean isBlank(String cs) {
        return null == cs || cs.trim().length() == 0;
    }

    /**
     * 解析语音
     * @param json
     * @return
     */
    public static String parseVoice(String json) {
        Voice voice = new Gson().fromJson(json, Voice.class);
        // When getSn() is above 1, the result is "" and ws is never read.
        if ( (voice.getSn() > 1) ){
            return "";
        }
        StringBuffer sb = new StringBuffer();
        // Only index 0 of each cw list is used, so every segment needs at least one entry or
        // get(0) throws IndexOutOfBoundsException. The pieces are concatenated in ws order with no
        // separator.
        for (Voice.WSBean ws : voice.ws) {
            sb.append(ws.cw.get(0).w);
        }
        return sb.toString();
    }

    /**
     * 图片路径以http的完整路径返回, 统一更换主机名
     * @param url
     * @return
     */
    public static String replaceUrlHead(String url, String oldHead, String newHead){
        if (url.startsWith(oldHead)) {
            return newHead + url.substring(url.indexOf("/", 10));
        } else {
            return url;
        }
    }

    /**
     * 获取陈述申辩内容(陈述消息)
     * @param carNumber
     * @param carNumberColorSimple
     * @param passTime
     * @param station
     * @param axlesNum
     * @param totalWeight
     * @param standardWeight
     * @param overWeight
     * @return
     */
    public static String getContent(String carNumber, String carNumberColorSimple, String passTime, String station, String axlesNum, double totalWeight, double standardWeight, double overWeight, String owner) {
        // Builds the statement by concatenating fixed Chinese fragments with the arguments. Null
        // strings are written as "null", and the doubles use Double.toString, so 49 tons appears
        // as "49.0".
        StringBuilder message = new StringBuilder();
        message.append("车号为");
        message.append(carNumber);

        // The "/" and colour appear only for a non-blank colour: "浙A12345" with "黄" reads
        // "车号为浙A12345/黄的车辆", while a blank colour gives "车号为浙A12345的车辆".
        if (isNotBlank(carNumberColorSimple)){
            message.append("/")
                    .append(carNumberColorSimple);
        }

        message.append("的车辆，于");
        // passTime is handed to TimeUtils.StringFormat with a pattern in Chinese year, month, day,
        // hour and minute units, and its output is appended as returned.
        message.append(TimeUtils.StringFormat(passTime, "yyyy年MM月dd日 HH时mm分"));
        message.append("行驶在高速公路");
        message.append(station);
        message.append("时，被车辆技术监控设备记录了涉嫌违法超限运输的违法行为。检测数据显示，该车为");
        message.append(axlesNum);
        message.append("轴车，车货总质量");
        message.append(totalWeight);
        message.append("吨。根据《超限运输车辆行驶公路管理规定》（交通运输部令2016年第62号）第三条第一款");
        // Each axle count from "2" to "6" adds exactly one clause number, from 第（四）项 for "2" to
        // 第（八）项 for "6"; the strings are distinct, so at most one test matches. Any other value,
        // such as "7" or "", adds none, and the sentence runs straight into "之规定".
        if ("2".equals(axlesNum)){
            message.append("第（四）项");
        } else if ("3".equals(axlesNum)){
            message.append("第（五）项");
        } if ("4".equals(axlesNum)){
            message.append("第（六）项");
        } if ("5".equals(axlesNum)){
            message.append("第（七）项");
        } if ("6".equals(axlesNum)){
            message.append("第（八）项");
        }

        // standardWeight and overWeight are written as given; this method does not check that
        // overWeight equals totalWeight minus standardWeight.
        message.append("之规定,")
                .append(axlesNum)
                .append("轴车车货总质量不得超过")
                .append(standardWeight)
                .append("吨，该车超限")
                .append(overWeight)
                .append("吨。本单位通过浙江省交通运输厅车辆信息查询系统调查核实，确定该车车主为")
                .append(owner)
                .append("。");

        return message.toString();
    }

    /**
     * 性别
     * @param sex
     * @return
     */
    public static String getSexSign(String sex) {
        // Null returns null, unlike rspBlackListCode, which returns "" for null. Codes with and
        // without a leading zero are accepted, and the third female alias is a single-character
        // literal matched exactly. Anything else yields "".
        if (sex == null) return null;
        String strSignSex = "";
        switch (sex) {
            case "1":
            case "01":
                strSignSex = "男";
                break;
            case "2":
            case "\u016e":
            case "02":
                strSignSex = "女";
                break;
            default:
                strSignSex = "";

        }
        return strSignSex;
    }

    /**
     * 案件来源
     * @param caseSource
     * @return
     */
    public static String sourceType(String caseSource) {
        // The switch needs a non-null caseSource, because switching on a null String throws
        // NullPointerException. Codes 3 and 5 share one label, and unmatched codes give "".
        String strType = "";
        switch (caseSource) {
            case "1":
                strType = "(案件)";
                break;
            case "2":
                strType = "(区县)";
                break;
            case "3":
            case "5":
                strType = "(交警)";
                break;
            case "4":
                strType = "(运管)";
                break;
        }
        return strType;
    }

    /**
     * 案件结束类型
     * @param nodeResult
     * @return
     */
    public static String rspEndType(String nodeResult) {
        // Unmatched codes give a single space rather than "". Null throws NullPointerException in
        // the switch.
        String endType = " ";
        switch (nodeResult) {
            case "01":
                endType = "结案";
                break;
            case "02":
                endType = "不予立案";
                break;
            case "03":
                endType = "撤销";
                break;
            case "04":
                endType = "移送";
                break;
            case "05":
                endType = "其他";
                break;
        }
        return endType;
    }

    public static String getPunishNodeName(String nodeCode) {
        // Node codes are four-digit strings matched exactly, so "100" without its leading zero
        // gives "". Null throws NullPointerException.
        String strNodeName = "";
        switch (nodeCode) {
            case "0100":
                strNodeName = "案件登记";
                break;
            case "0110":
                strNodeName = "立案审批";
                break;
            case "0200":
                strNodeName = "调查取证";
                break;
            case "0300":
                strNodeName = "案件审核";
                break;
            case "0310":
                strNodeName = "处罚告知";
                break;
            case "0320":
                strNodeName = "送达回证（告知书）";
                break;
            case "0400":
                strNodeName = "处罚决定";
                break;
            case "0410":
                strNodeName = "送达回证（决定书）";
                break;
            case "0500":
                strNodeName = "执行结果";
                break;
            case "0510":
                strNodeName = "送达回证（催告单）";
                break;
            case "0520":
                strNodeName = "两法衔接";
                break;
            case "0600":
                strNodeName = "案件结案";
                break;
        }
        return strNodeName;
    }

    public static String getAdmissionReason(String enterCode) {
        // The starting value doubles as the fallback, so any unlisted code, including one in
        // another order such as "2,1", returns the label for all three reasons. Codes are matched
        // as whole strings, so combined codes must be ascending and comma-joined without spaces.
        String enterName = "现场+非现场+其他";

        switch (enterCode) {
            case "1":
                enterName = "现场";
                break;
            case "2":
                enterName = "非现场";
                break;
            case "3":
                enterName = "其他";
                break;
            case "1,2":
                enterName = "现场+非现场";
                break;
            case "1,3":
                enterName = "现场+其他";
                break;
            case "2,3":
                enterName = "非现场+其他";
                break;
            case "1,2,3":
                enterName = "现场+非现场+其他";
                break;
        }

        return enterName;
    }

    /**
     * 黑名单
     * @param nodeResult
     * @return
     */
    public static String rspBlackListCode(String nodeResult) {
        // Only "0" and "1" map to labels; null and any other code give "".
        if(nodeResult == null) {
            return "";
        }
        String blackName = "";
        switch (nodeResult) {
            case "0":
                blackName = "否";
                break;
            case "1":
                blackName = "是";
                break;
        }
        return blackName;
    }

    /**
     * 企业有效状态
     * @param certiValidStatusCode
     * @return
     */
    public static String certiValidStatusCode(String certiValidStatusCode) {
        // Codes "1" to "7" map to operating-status labels; null and other codes give "".
        if(certiValidStatusCode == null) {
            return "";
        }
        String statusCode = "";
        switch (certiValidStatusCode) {
            case "1":
                statusCode = "营业";
                break;
            case "2":
                statusCode = "停业";
                break;
            case "3":
                statusCode = "整改";
                break;
            case "4":
                statusCode = "停业整顿";
                break;
            case "5":
                statusCode = "歇业";
                break;
            case "6":
                statusCode = "注销";
                break;
            case "7":
                statusCode = "其他";
                break;
        }
        return statusCode;
    }

    /**
     * 判断是否有权限（两个特定权限ID除外）
     * @param powerId
     * @return
     */
    public static boolean rspIsPowerId(String powerId) {
        // Null and the two fixed IDs below return false; every other string, including "", returns
        // true.
        if(powerId == null) {
            return false;
        }
        if ("98cffa1f-a3e2-4dbb-8e59-7acfaeda450a".equals(powerId) || "cfe03771-09f9-4a96-94b7-c6a060dea389".equals(powerId)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 排序选项
     * @return
     */
    public static List<SiteData> getSortList() {
        // Each call returns a new ArrayList, so a caller may change it without affecting later
        // calls. Entries keep this order.
        List<SiteData> siteData = new ArrayList<>();
        siteData.add(new SiteData("allCount", "货车数"));
        siteData.add(new SiteData("overCount", "超限数"));
        siteData.add(new SiteData("overRate", "超限率"));
        siteData.add(new SiteData("tk100", "百吨王"));
        siteData.add(new SiteData("over100", "超限100%"));
        return siteData;
    }


    public static List<UserInfo> getReasonList() {
        // The ids 1 to 3 match the single codes that getAdmissionReason reads.
        List<UserInfo> reason = new ArrayList<>();
        reason.add(new UserInfo(1L, "现场"));
        reason.add(new UserInfo(2L, "非现场"));
        reason.add(new UserInfo(3L, "其他"));
        return reason;
    }

    public static List<CategoryData> getAxlesList() {
        // Labels carry the 轴 suffix while the codes are bare digits, the same "2" to "6" that
        // getContent tests in axlesNum.
        List<CategoryData> list = new ArrayList<>();
        list.add(new CategoryData("2轴", "2"));
        list.add(new CategoryData("3轴", "3"));
        list.add(new CategoryData("4轴", "4"));
        list.add(new CategoryData("5轴", "5"));
        list.add(new CategoryData("6轴", "6"));
        return list;
    }

    public static List<CategoryData> getCaseTypeList() {
        // Single-entry list; only code "1" is offered.
        List<CategoryData> list = new ArrayList<>();
        list.add(new CategoryData("常规案件", "1"));
        return list;
    }

    public static List<CategoryData> getTimeList() {
        // Codes "1" to "3" follow the three periods in label order.
        List<CategoryData> list = new ArrayList<>();
        list.add(new CategoryData("近7天", "1"));
        list.add(new CategoryData("近15天", "2"));
        list.add(new CategoryData("近一个月", "3"));
        return list;
    }

    public static List<CategoryData> getEnterReason() {
        List<CategoryData> list = new ArrayList<>();
        // The leading "全部" entry carries an empty code, placed ahead of the codes "1" to "3" that
        // getAdmissionReason reads.
        list.add(new CategoryData("全部", ""));
        list.add(new CategoryData("现场", "1"));
        list.add(new CategoryData("非现场", "2"));
        list.add(new CategoryData("其他", "3"));
        return list;
    }

    public static List<CategoryData> getReasonStatus() {
        List<CategoryData> list = new ArrayList<>();
        // Codes "1" to "6" carry the same labels that getSceneStatus gives for those ints, with
        // "全部" and an empty code placed first.
        list.add(new CategoryData("全部", ""));
        list.add(new CategoryData("待卸载", "1"));
        list.add(new CategoryData("待处理", "2"));
        list.add(new CategoryData("待分管审核", "3"));
        list.add(new CategoryData("待领导审核", "4"));
        list.add(new CategoryData("待放行", "5"));
        list.add(new CategoryData("已完结", "6"));
        return list;
    }

    public static List<CategoryData> getOverRateList() {
        // Buckets are coded "1" to "4" in ascending range order.
        List<CategoryData> list = new ArrayList<>();
        list.add(new CategoryData("0~20%", "1"));
        list.add(new CategoryData("20~50%", "2"));
        list.add(new CategoryData("50~100%", "3"));
        list.add(new CategoryData("100%以上", "4"));
        return list;
    }

    public static List<CategoryData> getOffsiteOverRateList() {
        // Holds the same buckets as getOverRateList except the first, which is coded "5" instead
        // of "1"; the other three codes are shared.
        List<CategoryData> list = new ArrayList<>();
        list.add(new CategoryData("0~20%", "5"));
        list.add(new CategoryData("20~50%", "2"));
        list.add(new CategoryData("50~100%", "3"));
        list.add(new CategoryData("100%以上", "4"));
        return list;
    }

    public static List<CategoryData> getEventStatusList() {
        List<CategoryData> list = new ArrayList<>();
        // "全部" with an empty code comes first, then codes "1" and "2".
        list.add(new CategoryData("全部", ""));
        list.add(new CategoryData("处理中", "1"));
        list.add(new CategoryData("已完成", "2"));
        return list;
    }

    public static String parseName(String url) {
        String name = null;
        try {
            name = url.substring(url.lastIndexOf("/") + 1);
        } finally {
            if (TextUtils.isEmpty(name)){
                name = String.valueOf(System.currentTimeMillis());
            }
        }
        return name;
    }

    public static String subStringName(String prefix, String imgPath) {
        // On a prefix match, exactly three characters are cut off whatever the length of prefix. A
        // path shorter than three characters makes substring throw, and the path is then returned
        // unchanged.
        if (imgPath.startsWith(prefix)) {
            try {
                return imgPath.substring(3);
            } catch (Exception e){
                return imgPath;
            }
        }

        // Without a prefix match, the name after the last "/" is returned, so "a/b/c.jpg" gives
        // "c.jpg"; a path with no "/" is returned whole.
        int i = imgPath.lastIndexOf("/");
        if (i < 0){
            return imgPath;
        }

        return imgPath.substring(i + 1);
    }

    /**
     * 获取车牌颜色
     * @param value
     * @return
     */
    public static int getCarNoColor(String value) {
        //（0:蓝，1:黄，2:黑，3:白 ,-1:未知）
        int carColor = 0;
        // Returns a drawable resource id, and "-1" shares the yellow icon with "1". An unmatched
        // code leaves 0, which is not a valid resource id, and null throws NullPointerException in
        // the switch. The codes skip 7 to 10 and resume at "11" and "12".
        switch (value) {
            case "0":
                carColor = R.drawable.ico_chepai_b;// 单蓝;
                break;
            case "1":
            case "-1":
                carColor = R.drawable.ico_chepai_y;//黄色;
                break;
            case "2":
                carColor = R.drawable.ico_chepai_black;// 黑色;
                break;
            case "3":
                carColor = R.drawable.ico_chepai_white;// 白色;
                break;
            case "4":
                carColor = R.drawable.ico_chepa_green_white;// 撞色（绿白）;
                break;
            case "5":
                carColor = R.drawable.ico_chepai_yellow_green;// 撞色（黄绿）;
                break;
            case "6":
                carColor = R.drawable.ico_chepa_blue_white;
                break;
            case "11":
                carColor = R.drawable.ico_chepai_green;// 绿色;
                break;
            case "12":
                carColor = R.drawable.ico_chepai_red;// 红色;
                break;

        }
        return carColor;
    }

    /**
     * 获取车牌颜色
     * @param value
     * @return
     */
    public static int getRectCarNoColor(String value) {
        //（0:蓝，1:黄，2:黑，3:白 ,-1:未知）
        int carColor = 0;
        // Uses the same codes as getCarNoColor but returns the rectangular car pictures. Here "-1"
        // has no case and yields 0.
        switch (value) {
            case "0":
                carColor = R.drawable.pic_car_blue;// 单蓝;
                break;
            case "1":
                carColor = R.drawable.pic_car_yellow;//黄色;
                break;
            case "2":
                carColor = R.drawable.pic_car_black;// 黑色;
                break;
            case "3":
                carColor = R.drawable.pic_car_white;// 白色;
                break;
            case "4":
                carColor = R.drawable.pic_car_greenwhite;// 撞色（绿白）;
                break;
            case "5":
                carColor = R.drawable.pic_car_yellowgreen;// 撞色（黄绿）;
                break;
            case "6":
                carColor = R.drawable.pic_car_bluewhite;
                break;
            case "11":
                carColor = R.drawable.pic_car_green;// 绿色;
                break;
            case "12":
                carColor = R.drawable.pic_car_red;// 红色;
                break;

        }
        return carColor;
    }

    public static String getAreaCode(String strCode) {
        // Blank input and any code outside "00" to "11" both give the whole-province label.
        if (StringUtils.isBlank(strCode)) {
            return "全省";
        }
        String areaName = "全省";
        switch (strCode) {
            case "00":
                areaName = "全省";
                break;
            case "01":
                areaName = "杭州";
                break;
            case "02":
                areaName = "宁波";
                break;
            case "03":
                areaName = "温州";
                break;
            case "04":
                areaName = "嘉兴";
                break;
            case "05":
                areaName = "湖州";
                break;
            case "06":
                areaName = "绍兴";
                break;
            case "07":
                areaName = "金华";
                break;
            case "08":
                areaName = "衢州";
                break;
            case "09":
                areaName = "舟山";
                break;
            case "10":
                areaName = "台州";
                break;
            case "11":
                areaName = "丽水";
                break;
        }
        return areaName;
    }

    /**
     * 企业证件类型
     * @param cardType
     * @return
     */
    public static String getCompanyCardType(String cardType) {
        // Only "01" and "02" are named; blank and unknown codes give "".
        if (StringUtils.isBlank(cardType)) {
            return "";
        }
        String companyName = "";
        switch (cardType) {
            case "01":
                companyName = "统一社会信用代码";
                break;
            case "02":
                companyName = "营业执照";
                break;
        }
        return companyName;
    }

    /**
     * 个人证件类型
     * @param cardType
     * @return
     */
    public static String getUserType(String cardType) {
        // Codes "01" to "05" are named; blank and unknown codes give "".
        if (StringUtils.isBlank(cardType)) {
            return "";
        }
        String companyName = "";
        switch (cardType) {
            case "01":
                companyName = "身份证";
                break;
            case "02":
                companyName = "护照";
                break;
            case "03":
                companyName = "军官证";
                break;
            case "04":
                companyName = "港澳台居民居住证";
                break;
            case "05":
                companyName = "其他";
                break;
        }
        return companyName;
    }

    /**
     * 转换文件大小
     *
     * @param byteNum  字节数
     * @return 返回指定单位下的大小
     */
    public static double byte2Size(long byteNum, RxConstTool.MemoryUnit unit) {
        // Negative sizes return -1 as a marker. Otherwise bytes are divided by the unit's power of
        // 1024, so 1536 as KB gives 1.5 and 3145728 as MB gives 3.0. The GB divisor 1073741824
        // still fits in an int, so the product does not overflow. A null unit throws
        // NullPointerException in the switch.
        if (byteNum < 0) {
            return -1;
        }
        switch (unit) {
            case BYTE:
                return (double) byteNum / 1;
            case KB:
                return (double) byteNum / 1024;
            case MB:
                return (double) byteNum / (1024 * 1024);
            case GB:
                return (double) byteNum / (1024 * 1024 * 1024);
            default:
                return 0;
        }
    }

    /**
     * Comma-joined form of listToString(list, separator): ["a","b"] gives "a,b" and an empty list
     * gives "".
     */
    public static String listToString(List<String> list) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i < list.size() - 1) {
                result.append(list.get(i)).append(",");
            } else {
                result.append(list.get(i));
            }
        }
        return result.toString();
    }

    public static String appendString(String separator, String... sources) {
        StringBuilder builder = new StringBuilder();
        // A null or empty sources array gives "". A null separator or element is written as
        // "null", and appendString("-", "a", "b") gives "a-b".
        if (sources != null && sources.length > 0) {
            for (int i = 0; i < sources.length; i++) {
                if (i < sources.length - 1) {
                    builder.append(sources[i]).append(separator);
                } else {
                    builder.append(sources[i]);
                }
            }
        }

        return builder.toString();
    }

    public static String appendTitle(String lineName, String directionStart, String directionEnd) {
        String[] split;
        StringBuilder builder = new StringBuilder();
        // lineName comes first with no separator, then each stake is written as K plus the integer
        // part, and "+" plus the part after the dot when there is one. "G60", "12.5", "20" gives
        // "G60K12+5-K20". The "-" is added only when directionEnd is non-blank, so a blank start
        // with end "20" gives "G60-K20"; pieces after a second dot are dropped.
        builder.append(lineName);
        String tab = "-";
        if (isNotBlank(directionStart)){
            // The dot is escaped because String.split takes a regular expression, in which a bare
            // "." matches any character.
            split = directionStart.split("\\.");
            if (split.length > 1){
                builder.append("K").append(split[0]).append("+").append(split[1]);
            } else {
                builder.append("K").append(split[0]);
            }
        }
        if (isNotBlank(directionEnd)){
            builder.append(tab);
            split = directionEnd.split("\\.");
            if (split.length > 1){
                builder.append("K").append(split[0]).append("+").append(split[1]);
            } else {
                builder.append("K").append(split[0]);
            }
        }

        return builder.toString();
    }

    /**
     * 审核类型
     *
     * @param value
     * @return
     */
    public static String getAuditName(int value) {
        // Pairs 1–2, 3–4 and 6–7 share a label; values outside 1 to 15 give "未知".
        String name;
        switch (value){
            case 1:
            case 2:
                name = "初审";
                break;
            case 3:
            case 4:
                name = "审核";
                break;
            case 5:
                name = "免处理";
                break;
            case 6:
            case 7:
                name = "认定";
                break;
            case 8:
                name = "告知";
                break;
            case 9:
                name = "结案";
                break;
            case 10:
                name = "案件删除";
                break;
            case 11:
                name = "已封存";
                break;
            case 12:
                name = "回退重审";
                break;
            case 13:
                name = "采集不通过修正";
                break;
            case 14:
                name = "不审核修正";
                break;
            case 15:
                name = "免处理修正";
                break;
            default:
                name = "未知";
        }
        return name;
    }

    /**
     * 车牌颜色
     *
     * @param value
     * @return
     */
    public static String getCarNoColorName(int value) {
        String carNumber;
        // These int codes differ from the string codes of getCarNoColor: 2 is green here but black
        // there, and 4 is black here. Values outside 0 to 5 give "未知".
        switch (value) {
            case 0:
                carNumber = "蓝色";
                break;
            case 1:
                carNumber = "黄色";
                break;
            case 2:
                carNumber = "绿色";
                break;
            case 3:
                carNumber = "白色";
                break;
            case 4:
                carNumber = "黑色";
                break;
            case 5:
                carNumber = "其他";
                break;
            default:
                carNumber = "未知";
        }
        return carNumber;
    }

    public static String getCompletionStatus(int value) {
        String status;
        // Both 1 and -1 count as done and 0 as not done; any other value gives "".
        switch (value) {
            case 1:
            case -1:
                status = "已完成";
                break;
            case 0:
                status = "未完成";
                break;
            default:
                status = "";
        }
        return status;
    }

    public static String getLinkInterceptFlowName(int value) {
        String name;
        // Steps 1 to 5 are named in flow order; other values give "未知".
        switch (value) {
            case 1: name = "预警"; break;
            case 2: name = "拦截"; break;
            case 3: name = "初检"; break;
            case 4: name = "卸载"; break;
            case 5: name = "复检"; break;
            default: name = "未知";
        }
        return name;
    }

    public static String getLinkInterceptStateName(int value) {
        String name;
        // Only 1 to 3 are named; other values give "未知".
        switch (value) {
            case 1: name = "待发布"; break;
            case 2: name = "拦截中"; break;
            case 3: name = "已拦截"; break;
            default: name = "未知";
        }
        return name;
    }

    public static String getOverStateName(int value) {
        String name;
        // Shares labels with getOverStatus for 2, 3 and 5 to 11, but differs at 0, 1 and 4. This
        // method alone names -1 and 12 to 15.
        switch (value) {
            case -1:
                name = "不采集";
                break;
            case 0:
                name = "审核不通过";
                break;
            case 1:
                name = "待采集";
                break;
            case 2:
                name = "待审核";
                break;
            case 3:
                name = "待判定";
                break;
            case 4:
                name = "已告知";
                break;
            case 5:
                name = "免处理";
                break;
            case 6:
                name = "已立案";
                break;
            case 7:
                name = "其他";
                break;
            case 8:
                name = "已暂存";
                break;
            case 9:
                name = "判定不处理";
                break;
            case 10:
                name = "采集逾期";
                break;
            case 11:
                name = "审核逾期";
                break;
            case 12:
                name = "待告知";
                break;
            case 13:
                name = "已结案";
                break;
            case 14:
                name = "封存";
                break;
            case 15:
                name = "采集不通过";
                break;
            default:
                name = "未知";
        }
        return name;
    }

    public static String getOverStatus(int value) {
        String name;
        // Here 0 means not collected, while getOverStateName uses -1 for that and 0 for a rejected
        // review. Values outside 0 to 11 give "未知".
        switch (value) {
            case 0:
                name = "不采集";
                break;
            case 1:
                name = "未采集";
                break;
            case 2:
                name = "待审核";
                break;
            case 3:
                name = "待判定";
                break;
            case 4:
                name = "判定需处理";
                break;
            case 5:
                name = "免处理";
                break;
            case 6:
                name = "已立案";
                break;
            case 7:
                name = "其他";
                break;
            case 8:
                name = "已暂存";
                break;
            case 9:
                name = "判定不处理";
                break;
            case 10:
                name = "采集逾期";
                break;
            case 11:
                name = "审核逾期";
                break;
            default:
                name = "未知";
        }
        return name;
    }

    public static String getPunishStateName(int value) {
        String name;
        // Labels for 1 to 9 follow the stages named in getPunishNodeName, with a single 送达回证 entry
        // and no 两法衔接 stage. 0 is the stage before filing, and other values give "未知".
        switch (value) {
            case 0:
                name = "待立案";
                break;
            case 1:
                name = "案件登记";
                break;
            case 2:
                name = "立案审批";
                break;
            case 3:
                name = "调查取证";
                break;
            case 4:
                name = "案件审核";
                break;
            case 5:
                name = "处罚告知";
                break;
            case 6:
                name = "处罚决定";
                break;
            case 7:
                name = "送达回证";
                break;
            case 8:
                name = "执行结果";
                break;
            case 9:
                name = "案件结案";
                break;
            default:
                name = "未知";
        }
        return name;
    }

    public static String getSceneStatus(int value) {
        String status;
        // Labels for 1 to 6 match the getReasonStatus entries; 0 is extra, and other values give
        // "未识别".
        switch (value) {
            case 0:
                status = "待提交";
                break;
            case 1:
                status = "待卸载";
                break;
            case 2:
                status = "待处理";
                break;
            case 3:
                status = "待分管审核";
                break;
            case 4:
                status = "待领导审核";
                break;
            case 5:
                status = "待放行";
                break;
            case 6:
                status = "已完结";
                break;
            default:
                status = "未识别";
        }
        return status;
    }

    public static String getStatusName(int value) {
        String valueStr = "";
        // Unlike its neighbours, an unmatched value gives "" rather than a placeholder label.
        switch (value) {
            case 0:
                valueStr = "等待录入";
                break;
            case 1:
                valueStr = "暂存";
                break;
            case 2:
                valueStr = "待法制科审核";
                break;
            case 3:
                valueStr = "待负责人审核";
                break;
            case 4:
                valueStr = "法制科退回";
                break;
            case 5:
                valueStr = "负责人退回";
                break;
            case 6:
                valueStr = "结案";
                break;
            case 7:
                valueStr = "待发起";
                break;
        }
        return valueStr;
    }

    public static String getUserStatusName(int status) {
        String name;
        // Only 1 means disabled; 0, negatives and every other value read as normal.
        if (status == 1) {
            name = "停用";
        } else {
            name = "正常";
        }
        return name;
    }

    public static String rspUserCardType(int value) {
        String valueStr;
        // Only 0 and 4 to 7 are named; 1 to 3 and all other values give "未识别".
        switch (value) {
            case 0:
                valueStr = "无";
                break;
            case 4:
                valueStr = "组织机构代码证";
                break;
            case 5:
                valueStr = "营业执照";
                break;
            case 6:
                valueStr = "税务登记证";
                break;
            case 7:
                valueStr = "社会信用代码";
                break;
            default:
                valueStr = "未识别";
        }
        return valueStr;
    }

}
