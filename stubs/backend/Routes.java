// Stand-in for the platform's backend server, which can't be had here: the table from the paths the app calls to a collection and an action.
package backend;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One row per path: {@code on(path, collection, action, options...)}.
 *
 * <p>Actions (BackendServer.answer carries them out; "params" are the query, form and JSON-body fields merged):
 * <ul>
 * <li>page: records matching the params, newest first, paged by current|page and size|rows, as
 *     {records, total, size, current, pages}.
 * <li>list: all matching records. count: how many match.
 * <li>first: the newest matching record, or {} when none does.
 * <li>detail: the record whose key equals the key param, or the last path segment (row path ends with "/").
 * <li>save: stores the posted JSON object (or each of an array, or the form params); upsert by id, new id if none.
 * <li>set: sets the posted fields on the record found by key (a status change, a password reset).
 * <li>remove: deletes by id, ids (comma list or JSON array) or the last path segment.
 * <li>exists: true when a record matches. compose: an object whose fields (the options "field=collection" or
 *     "field=collection:first") are the records, oldest first, or the newest record of other collections whose by-field
 *     equals the key. step: a step of a record's handling (BackendServer.step).
 * <li>bare: as list, but the array itself, not in the envelope (paths the app reads without RspModel).
 * <li>groups: the records grouped by the field named by group=field, as [{name: value, children: [records]}].
 * <li>remove: deletes by id, ids (comma list or JSON array) or the last path segment; with "by=field", by that field's param.
 * <li>login, menus, buttons, upload, file: the special paths of BackendServer.
 * <li>patrolPage, patrolPlan, track, runningPlan, dutyShow, clockScope, clockRank: those of Patrols.
 * <li>caseMsg: a vehicle's cases as {caseMsg: {rows}}. nodeCount, statusCount: the old counts (BackendServer.counts; options group=field, count=field, total=field).
 * <li>barePage: as bare, paged by page and rows. delNumbers,
 *     reUseNumber: the legacy API's deleted case numbers (BackendServer).
 * <li>bareFirst, rows, result: the old answers without the envelope: the newest matching record, {rows: [records]},
 *     {result: 1 or 0} as records match or not. uploadPaths: every file of the request kept, answered as one comma list of their addresses.
 * <li>statRows, statFile: the statistics and their spreadsheets (Statistics; option report=...).
 * <li>rangePage, stageCount: those of PenaltyQueries.
 * <li>geocode: the reverse geocoder (api.tianditu.gov.cn/geocoder, its postStr {'lon','lat'}): the nearest place of the
 *     collection within 5 km as {status: "0", result: {formatted_address}}, else status "1" (BackendServer.geocode).
 * <li>sceneCase: an on-site case's form: its caseSite is stored in the collection (a new one numbered RC+date+id),
 *     the whole form under the same id in the detail=... collection.
 * </ul>
 * Options: "field=value" is a fixed filter (page, list, count, first) or a fixed value (save, set);
 * "by=field" names the key of detail/set (default id). A param matching no record field filters nothing.
 * "param->field": the param is a parent key matched against field (page, list, bare); a blank or absent param asks for
 * the records without that field (the top level).
 * "field<param" reads the request's param as the record's field where their names differ (a blank one is dropped).
 * "param~field": a keyword search, the records whose field contains the param's text (page, list).
 * "field=from..to": a range, the records whose field lies between the params from and to (page, list, bare, barePage,
 * rows, rangePage, stageCount; PenaltyQueries.within).
 * A row path ending with "/" also matches that path without the "/" (id as a param) or plus one more segment (the id),
 * which also filters the by-field of the other actions.
 */
final class Routes {
    static final class Route {
        final String collection, action, by;
        final Map<String, String> fixed = new LinkedHashMap<>();
        final Map<String, String> parents = new LinkedHashMap<>();
        final Map<String, String> aliases = new LinkedHashMap<>();   // request param -> record field
        final Map<String, String> like = new LinkedHashMap<>();
        final Map<String, String[]> ranges = new LinkedHashMap<>();   // record field -> {from param, to param}

        Route(String collection, String action, List<String> options) {
            String key = "id";
            for (String o : options) {
                String[] pf = o.split("->", 2);
                if (pf.length == 2) { parents.put(pf[0], pf[1]); continue; }
                if (o.contains("<")) { aliases.put(o.substring(o.indexOf('<') + 1), o.substring(0, o.indexOf('<'))); continue; }
                String[] pw = o.split("~", 2);
                if (pw.length == 2) { like.put(pw[0], pw[1]); continue; }
                String[] kv = o.split("=", 2);
                if (kv.length == 2 && kv[1].contains("..")) ranges.put(kv[0], kv[1].split("\\.\\.", 2));
                else if (kv[0].equals("by")) key = kv[1]; else fixed.put(kv[0], kv[1]);
            }
            this.collection = collection;
            this.action = action;
            this.by = key;
        }
    }

    private static final Map<String, Route> TABLE = new HashMap<>();

    static void on(String path, String collection, String action, String... options) {
        TABLE.put(path, new Route(collection, action, Arrays.asList(options)));
    }

    static {
        // control tasks and intercepts
        on("/zc-biz/zzd/selectControlTask",                "controlTask",     "page", "queryParam~carNo", "warningTime=startWarningTime..endWarningTime");
        on("/zc-biz/zzd/myTaskListShow",                   "controlTask",     "list", "pushMsg=true", "requestParam~carNo");
        on("/zc-biz/zzd/myTaskMapShow",                    "myTaskMap",       "first");
        on("/zc-biz/zzd/myIntercept",                      "controlTask",     "detail", "by=interceptCarId");
        on("/zc-biz/zzd/getCarTrack",                      "controlCarTrack", "first");
        on("/zc-biz/BasControl/queryRealCarGps",           "realCarGps",      "first");
        on("/zc-biz/BasControl/updateReceiveStatus",       "controlReceive",  "save", "receiveStatus=1");
        on("/zc-biz/BasControl/applyInterceptSource",      "userGps",         "list", "id=");   // id= : the posted task id filters no officer
        on("/zc-biz/zzd/interceptSuccess",                 "controlTask",     "set", "by=interceptCarId", "interceptStatus=1");
        on("/zc-biz/zzd/interceptFail",                    "controlTask",     "set", "by=interceptCarId", "interceptStatus=2");
        // start, login, shell, home
        on("/zc-biz/auth/token",                           "user",            "login");
        on("/zc-biz/sysPermission/permissionTreeByRoleId", "role",            "menus");
        on("/zc-biz/sysPermission/permissionByBtn",        "role",            "buttons");
        on("/zc-biz/flowlaw/getByAccount",                 "flowlaw",         "first", "status=2", "startPatrolAccount<account");
        on("/zc-biz/inspectorPlan/getByName",              "inspectorPlan",   "runningPlan");
        on("/zc-biz/basInformRecord/page",                 "basInformRecord", "page");
        on("/zc-biz/user/showDetail",                      "user",            "detail");
        on("/zc-biz/user/resetPassWord",                   "user",            "set", "by=account");
        // attachments: uploads, and the files they answer with
        on("/zc-biz/sysAttach/uploadFileNoSave",           "sysAttach",       "upload");
        on("/zc-biz/sysAttach/uploadFile",                 "sysAttach",       "upload");
        on(BackendServer.FILES,                            "sysAttach",       "file");
        // overrun detection: records of the four kinds, their detail tabs, audits and steps
        for (String t : new String[] {"scense", "offsite", "highspeed", "source"}) {
            on("/zc-biz/" + t + "/" + t + "Page",          t,                 "page", "outStationTime=weighStartTime..weighEndTime",
                    "totalWeight=minTotalWeight..maxTotalWeight", "axis=minAxis..maxAxis", "overrunRate=minOverrunRate..maxOverrunRate");
            on("/zc-biz/" + t + "/detail",                 t,                 "detail");
            on("/zc-biz/" + t + "/getCarDetail",           "overrunCar",      "first");
            on("/zc-biz/" + t + "/getCase",                "overrunCase",     "first");
        }
        for (String t : new String[] {"scense", "offsite"}) {
            on("/zc-biz/" + t + "/firstAudit",             t,                 "step", "by=recordCode", "log=" + t + "Approval");
            on("/zc-biz/" + t + "/caseEntry",              t,                 "step", "by=recordCode", "log=" + t + "Approval");
            on("/zc-biz/" + t + "/listApprovalRecords",    t + "Approval",    "list");
            on("/zc-biz/" + t + "/listOpinion",            t + "Opinion",     "list");
            on("/zc-biz/" + t + "/saveOpinion",            t + "Opinion",     "save");
            on("/zc-biz/" + t + "/deleteOpinion",          t + "Opinion",     "remove");
        }
        on("/zc-biz/scense/audit",                         "scense",          "step", "by=recordCode", "log=scenseApproval");
        on("/zc-biz/offsite/review",                       "offsite",         "step", "by=recordCode", "log=offsiteApproval", "status=5:3,6:9");
        on("/zc-biz/scense/sceneEducation",                "scense",          "step", "by=recordCode", "log=scenseEducation", "status=7");
        on("/zc-biz/scense/getSceneEducation",             "scenseEducation", "first");
        on("/zc-biz/scense/getUnloadRecord",               "scense",          "compose", "by=recordCode", "repeatCheckVOList=scenseRecheck", "basUnloadGoods=scenseUnload:first");
        on("/zc-biz/scense/unload",                        "scense",          "step", "by=recordCode", "log=scenseUnload", "unloadStatus=1");
        on("/zc-biz/scense/getBigGoodsLicense",            "bigGoodsLicense", "list", "vehicle_NO<carNo");
        on("/zc-biz/offsite/firstIllegalFilter",           "offsite",         "page", "outStationTime=startTime..endTime");
        on("/zc-biz/offsite/listInformRecords",            "offsiteInform",   "list");
        on("/zc-biz/offsite/educationRecordQuery",         "offsiteEducation", "list");
        on("/zc-biz/highspeed/getHandover",                "highspeedHandover", "first");
        on("/zc-biz/source/listDisposeInfo",               "sourceDispose",   "first");
        on("/zc-biz/basOverData/select31Page",             "basOverData",     "page", "queryCondition~carNo");
        on("/zc-biz/basOverData/kqSubmit",                 "basOverData",     "step", "by=recordCode", "log=kqRecord", "status=1:3,2:3", "optStatus=1:2,2:4");
        on("/zc-biz/basOverData/changeStatus",             "basOverData",     "save");
        on("/zc-biz/basOverDataCollection/changeSelectedStatus", "basOverDataCollection", "set", "by=recordCode");
        on("/zc-biz/creditWhitelist/queryNumberAndColorByBasCredit", "creditWhitelist", "exists");
        on("/zc-biz/basDishonestList41/selectByBasDisonest41", "basDishonestList41", "exists", "licenseColor<carColor");
        // source enterprises: the list and its four tabs; the company id ends the tabs' paths
        on("/zc-biz/sourceCompany/page",                   "sourceCompany",   "page");
        on("/zc-biz/sourceCompany/detail/",                "sourceCompany",   "detail");
        on("/zc-biz/companyCar/list/",                     "companyCar",      "page", "by=sourceCompanyId");
        on("/zc-biz/companyPerson/list/",                  "companyPerson",   "page", "by=sourceCompanyId");
        on("/zc-biz/companyMonitor/list/",                 "companyMonitor",  "list", "by=sourceCompanyId");
        on("/zc-biz/companyEquipment/list/",               "companyEquipment", "list", "by=sourceCompanyId");
        // fence, warnings, tasks, reports and tracks (FenceActions builds the composite answers)
        on("/zc-biz/fence/warningCarMap",                  "fenceWarning",    "fenceMap");
        on("/zc-biz/fence/myTaskMap",                      "fenceWarning",    "fenceMap", "queryType=1,2,4", "mine=receiverId");
        on("/zc-biz/fence/warningCarList",                 "fenceWarning",    "fenceNearby");
        on("/zc-biz/fence/myTaskList",                     "fenceWarning",    "fenceNearby", "mine=receiverId");
        on("/zc-biz/fence/listScopeLawEnforcement",        "fenceOfficer",    "fenceScope");
        on("/zc-biz/fence/intercept",                      "fenceWarning",    "fenceIntercept", "status=1");
        on("/zc-biz/fence/control",                        "fenceWarning",    "fenceIntercept", "status=3");
        on("/zc-biz/fence/batchIssue",                     "fenceIssue",      "save");
        on("/zc-biz/fence/ruleList",                       "fenceRule",       "list");
        on("/zc-biz/fence/accurateCarImport",              "fenceRuleCar",    "save");
        on("/zc-biz/fence/showWaitDealRecord",             "fenceIllegal",    "fenceRecords");
        on("/zc-biz/fence/interceptSuccess",               "fenceReport",     "fenceReport");
        on("/zc-biz/fence/taskRecordList",                 "fenceReport",     "list");
        on("/zc-biz/fence/taskRecordUpdate",               "fenceReport",     "save");
        on("/zc-biz/fence/alarm/getInterceptReportData",   "fenceReport",     "fenceAudit");
        on("/zc-biz/fence/trackQuery",                     "carTrack",        "fenceTrack");
        on("/zc-biz/fence/getFixedFence",                  "fixedFence",      "first");
        on("/zc-biz/fence/saveFixedFence",                 "fixedFence",      "save");
        // work supervision: flow-law patrols, supervision plans, duty clock (special actions in Patrols)
        on("/zc-biz/flowlaw/page",                         "flowlaw",         "patrolPage");
        on("/zc-biz/flowlaw/insertOrUpdateFlowLaw",        "flowlaw",         "patrolPlan", "status=1");
        on("/zc-biz/flowlaw/getRoute",                     "flowlawRoute",    "list");
        on("/zc-biz/flowlaw/getUser",                      "user",            "list");
        on("/zc-biz/flowlaw/startFlowLaw",                 "flowlaw",         "set", "status=2");
        on("/zc-biz/flowlaw/closeFlowLaw",                 "flowlaw",         "set");
        on("/zc-biz/flowlaw/listCaptureCar",               "captureCar",      "list", "flowLawId<id");
        on("/zc-biz/flowlaw/insertCaptureCar",             "captureCar",      "save", "status=0");
        on("/zc-biz/flowlaw/getGps",                       "flowlawGps",      "track");
        on("/zc-biz/flowlaw/getPositionGps",               "flowlawTag",      "list", "flowLawId<id");
        on("/zc-biz/flowlaw/positionGps",                  "flowlawTag",      "save");
        on("/zc-biz/inspectorPlan/inspector",              "inspectorPlan",   "list", "person<name");
        on("/zc-biz/inspectorPlan/insertOrUpdate",         "inspectorPlan",   "save");
        on("/zc-biz/inspectorPlan/detail",                 "inspectorPlan",   "detail");
        on("/zc-biz/inspectorPlan/record",                 "inspectorRecord", "list", "planId<id");
        on("/zc-biz/inspectorPlan/insertOrUpdateRecord",   "inspectorRecord", "save");
        on("/zc-biz/dutyClock/dutyClockShow",              "dutySchedule",    "dutyShow");
        on("/zc-biz/dutyClock/checkClockScope",            "dutySchedule",    "clockScope");
        on("/zc-biz/dutyClock/dutyClock",                  "dutyClock",       "save");
        on("/zc-biz/dutyClock/clockRank",                  "dutyClock",       "clockRank");
        // info queries: vehicle, driver, company, dishonest lists, one overrun four penalties, sites, personnel
        on("/zc-biz/basCarInformation/queryCarillegalInfo", "basCarInformation", "first", "carNumber<carNo");
        on("/zc-biz/usermessage/detail",                   "usermessage",     "first");
        on("/zc-biz/basCarInformation/queryCompanyInfo",   "companyInfo",     "first", "name<companyName");
        on("/zc-biz/basDishonestList31/page",              "basDishonestList31", "page", "blackTmp<tmp", "areaCode<toCity");
        on("/zc-biz/basDishonestList41/page",              "basDishonestList41", "page", "blackTmp<tmp", "areaCode<toCity");
        on("/zc-biz/basDishonestList31/detail",            "basDishonestList31", "detail");
        on("/zc-biz/basDishonestList41/detail",            "basDishonestList41", "detail");
        on("/zc-biz/basDishonestList31/selectByIllegalRecord", "illegalRecord", "page", "carNo<carNumber", "carNoColor<licenseColor");
        on("/zc-biz/basDishonestList41/selectByIllegalRecord", "illegalRecord", "page", "carNo<carNumber", "carNoColor<licenseColor");
        on("/zc-biz/scense/illegalRecordQuery",            "illegalRecord",   "page");
        on("/zc-biz/sysParamCategory/getCityList",         "city",            "list");
        on("/zc-biz/punishment/carPage",                   "punishmentCar",   "page");
        on("/zc-biz/punishment/driverPage",                "punishmentDriver", "page", "name<queryCondition");
        on("/zc-biz/punishment/transportPage",             "punishmentTransport", "page");
        on("/zc-biz/punishment/illegalPunishCount",        "punishmentRecord", "page", "punishmentId<id");
        on("/zc-biz/punishment/getCarDetail",              "punishmentCarInfo", "first", "carNumber<carNo");
        on("/zc-biz/punishment/getDriver",                 "punishmentDriverInfo", "first");
        on("/zc-biz/punishment/getCompany",                "punishmentCompanyInfo", "first", "name<companyName");
        on("/zc-biz/sysStation/getByStationCondition",     "sysStation",      "page", "stationName<station");
        on("/zc-biz/sysStation/findByStationCode",         "sysStationInfo",  "detail", "by=stationCode");
        on("/zc-biz/user/getByUserCondition",              "user",            "page", "name<user", "deptId<deptCode");
        // road events
        on("/zc-biz/basevent/page",                        "basevent",        "page", "findDate=findDateLeft..findDateRight", "deptCode<deptCodeListQuery");
        on("/zc-biz/basevent/remove",                      "basevent",        "remove");
        on("/zc-biz/basevent/save",                        "basevent",        "save");
        on("/zc-biz/basevent/update",                      "basevent",        "save");
        on("/zc-biz/user/detail",                          "user",            "detail");
        on("/zc-biz/baseventflow/maxVersionFlow",          "baseventflow",    "first");
        on("/zc-biz/basevent/detail/",                     "basevent",        "detail");
        on("/zc-biz/baseventdeal/listEntireLink",          "baseventdeal",    "list");
        on("/zc-biz/baseventdeal/update",                  "baseventdeal",    "save");
        on("/zc-biz/user/listAllUser",                     "user",            "list", "deptId<deptCode");
        on("/geocoder",                                    "geoPlace",        "geocode");   // the road-event form's address of a fix
        // on-site cases
        on("/zc-biz/caseSite/page",                        "caseSite",        "page", "licensePlate~licensePlate", "captureTime=startCaptureTime..endCaptureTime");
        on("/zc-biz/caseSite/getGoods",                    "caseSiteGoods",   "list");
        on("/zc-biz/caseSite/detail",                      "caseSiteDetail",  "detail");
        on("/zc-biz/caseSite/listSceneData",               "caseSiteRecord",  "list", "kind=scene");
        on("/zc-biz/caseSite/listOffsiteData",             "caseSiteRecord",  "list", "kind=offsite");
        on("/zc-biz/caseSite/insertOrUpdate",              "caseSite",        "sceneCase", "detail=caseSiteDetail");
        on("/zc-biz/user/listUsers",                       "user",            "list");
        on("/zc-biz/caseSite/remove",                      "caseSite",        "remove", "by=entranceCode");
        // axle-weight map
        on("/zc-biz/basIntelligentWeigh/listCarAndRealTime", "axisCar",       "list", "carNo~carNo");
        on("/zc-biz/basIntelligentWeigh/listTrackRecord",  "axisTrack",       "list", "date=startTime..endTime");
        on("/zc-biz/basIntelligentWeigh/listTrackWeigh",   "axisTrackWeigh",  "list", "out_station_time=startTime..endTime");
        // general: road maintenance, video monitoring, laws; the area and department pickers are among the shared pickers below
        on("/zc-biz/road/getAreaRoadList",                 "road",            "list");
        on("/zc-biz/road/saveRoadMaintain",                "roadMaintain",    "save");
        on("/zc-biz/sysStationMonitoring/page",            "sysStationMonitoring", "page", "monitorName~monitorName");
        on("/api/play/start/43000000002000000101/",        "sysStationMonitoring", "set", "by=channelId", "playing=1");
        on("/api/play/stop/43000000002000000101/",         "sysStationMonitoring", "set", "by=channelId", "playing=0");
        on("/zc-biz/law/list",                             "lawRule",         "page", "ruleName~ruleName");
        on("/lawRule/getLawRuleById",                      "lawRule",         "file");
        // statistics: computed from the weighing records (Statistics)
        on("/zc-biz/statBasLine/pageOfArea",               "statBasLine",     "statRows", "report=areaRate");
        on("/zc-biz/statBasLine/downLoadPageOfArea",       "statBasLine",     "statFile", "report=areaRate");
        on("/zc-biz/statBasLine/pageOfStation",            "statBasLine",     "statRows", "report=stationRate");
        on("/zc-biz/statBasLine/downLoadPageOfStation",    "statBasLine",     "statFile", "report=stationRate");
        on("/zc-biz/statBasLine/pageOfAreaOverRate",       "statBasLine",     "statRows", "report=areaLevel");
        on("/zc-biz/statBasLine/downLoadAreaOverRate",     "statBasLine",     "statFile", "report=areaLevel");
        on("/zc-biz/statBasLine/pageOfStationOverRate",    "statBasLine",     "statRows", "report=stationLevel");
        on("/zc-biz/statBasLine/downLoadStationOverRate",  "statBasLine",     "statFile", "report=stationLevel");
        // penalty-case workflow
        on("/zc-biz/case/page",                            "case",            "page", "carNumber~carInfo", "occurTime=startTime..endTime", "tWeight=startWeight..endWeight");
        on("/zc-biz/case/getCaseByAccount",                "case",            "caseMine");
        on("/zc-biz/case/listByCaseId",                    "caseDoc",         "list");
        on("/zc-biz/case/showDoc",                         "caseDoc",         "caseDocs");
        on("/zc-biz/case/getCaseInfo",                     "case",            "detail", "by=caseId");
        on("/zc-biz/case/get",                             "case",            "detail", "by=caseId");
        on("/zc-biz/case/registerSave",                    "case",            "caseRegister", "next=2");
        on("/zc-biz/casePower/list",                       "casePower",       "list");
        on("/zc-biz/case/getUsersByAccount",               "user",            "caseUsers");
        on("/zc-biz/case/getCaseDiscussion",               "caseDiscussion",  "caseForm");
        on("/zc-biz/case/saveDiscussion",                  "caseDiscussion",  "caseStep", "status=7");
        on("/zc-biz/case/saveContent",                     "caseDiscussion",  "caseStep", "status=3");
        on("/zc-biz/case/saveFzrOpinion",                  "caseDiscussion",  "caseStep", "next=5", "back=5", "carry=punishmoney>caseMoney");
        on("/zc-biz/case/genDiscussionOpinion",            "caseDiscussion",  "caseTalk");
        on("/zc-biz/case/getCaseregister",                 "caseRegister",    "caseForm");
        on("/zc-biz/case/submitCbrOpinion",                "caseRegister",    "caseStep", "status=3", "handleopinion<opinion", "cacetime<casetime");
        on("/zc-biz/case/submitFzrOpinion",                "caseRegister",    "caseStep", "next=3", "back=5", "fzrsuggestion<opinion", "fzrPerson<userName");
        on("/zc-biz/case/getDelCaseNumber",                "delCaseNumber",   "list", "oldCaseId<caseId");
        on("/zc-biz/case/getCaseRatify",                   "caseRatify",      "caseForm");
        on("/zc-biz/case/submitFzkOpinion",                "caseRatify",      "caseStep", "status=3", "back=4", "fzkOpinion<opinion", "fzkPerson<userName");
        on("/zc-biz/case/submitFzrAuditOpinion",           "caseRatify",      "caseStep", "next=5", "back=5", "fzrOpinion<opinion", "fzrPerson<userName");
        on("/zc-biz/case/startDission",                    "caseRatify",      "caseStep", "next=G", "needDiscussion=1", "fzrOpinion<opinion", "fzrPerson<userName");
        on("/zc-biz/case/getPunishTell",                   "caseNotify",      "caseForm");
        on("/zc-biz/case/savePunishTell",                  "caseNotify",      "caseStep", "next=6", "carry=notifyTime");
        on("/zc-biz/case/getCasedecide",                   "caseDecide",      "caseForm");
        on("/zc-biz/case/saveCasedecide",                  "caseDecide",      "caseStep", "next=7");
        on("/zc-biz/case/getCasesdhz",                     "caseSdhz",        "caseForm");
        on("/zc-biz/case/saveCasesdhz",                    "caseSdhz",        "caseStep", "next=8");
        on("/zc-biz/case/getCaserestult",                  "caseResult",      "caseForm");
        on("/zc-biz/case/saveCaserestult",                 "caseResult",      "caseStep", "next=9");
        on("/zc-biz/case/genResult",                       "caseResult",      "caseText");
        on("/zc-biz/case/getCaseclose",                    "caseClose",       "caseForm");
        on("/zc-biz/case/saveCaseclose",                   "caseClose",       "caseStep", "status=3");
        on("/zc-biz/case/authorizationCheck",              "user",            "caseAuth");
        on("/zc-biz/case/updateFzrInfo",                   "caseClose",       "caseStep", "status=6", "back=5");
        // investigation: evidence, questioning records, discretion standards, the fine and the opinion
        on("/zc-biz/case/getCaseevidence",                 "caseEvidence",    "caseForm");
        on("/zc-biz/case/saveCaseEvidence",                "caseEvidence",    "caseStep", "next=4", "status=2", "carry=surveyName|startTime|punishMoney|punishMoney>caseMoney|surveyPinion");
        on("/zc-biz/case/getCasequestion",                 "caseQuestion",    "caseList");
        on("/zc-biz/case/saveOrUpdateCaseQuestion",        "caseQuestion",    "save");
        on("/zc-biz/case/deleteCaseQuestionById",          "caseQuestion",    "remove");
        on("/zc-biz/case/getStandard",                     "caseStandard",    "list");
        on("/zc-biz/case/getStandardDetail",               "caseStandard",    "detail", "by=standardid", "standardid<standardId");
        on("/zc-biz/case/calPunlishMoney",                 "caseStandard",    "caseFine");
        on("/zc-biz/case/genOpinion",                      "case",            "caseOpinion");
        on("/zc-biz/case/getBycaseId",                     "caseParty",       "first");
        // dictionaries and shared pickers: the LitePal cache's sources, the area, city, province, tree and address pickers
        on("/zc-biz/sysParamCategory/selectCategoryUnionAllParam", "sysParam",  "groups", "group=category");
        on("/zc-biz/sysParamCategory/selectSysParamCategoryByCategory", "sysParam", "list");
        on("/zc-biz/sysStation/getStationNew",              "sysStation",      "bare");
        on("/zc-biz/area/findByLevelAndCode",               "area",            "list", "code->pcode");
        on("/zc-biz/offsite/listProvince",                  "carCity",         "list", "provinceCode->parent");
        on("/zc-biz/case/getRecentAddress",                 "recentAddress",   "list");
        on("/zc-biz/area/getAreaStationTree",               "areaStationTree", "list");
        on("/zc-biz/sysStation/getStationTree",             "stationTree",     "list");
        on("/zc-biz/sysStation/findByDeptId",               "deptStationTree", "list");
        on("/zc-biz/sysDepartment/selectDepartByMent",      "deptTree",        "list");
        on("/zc-biz/caseSite/getParkTree",                  "parkTree",        "list");
        on("/zc-biz/road/getAreaRoadTree",                  "roadTree",        "list");
        on("/zc-biz/lawEnforcement/getAreaDeptTree",        "areaDeptTree",    "list");
        // legacy API: the old non-zc-biz paths
        on("/power/getAllPower",                            "legacyPower",     "list");
        on("/station/getStationform",                       "legacyStation",   "list");
        on("/sitesuper/getParkList",                        "legacyPark",      "bare");
        on("/sitesuper/getCarryGoods",                      "legacyGoods",     "bare");
        on("/dept/getAreaAndStationTree",                   "legacyAreaStationTree", "bare");
        on("/caseTransfer/getCaseTransfer/case_occur_address", "legacyTransfer", "bare", "q~case_occur_address");
        on("/caseTransfer/getCaseTransfer/transfer_dept",   "legacyTransfer",  "bare", "q~transfer_dept");
        on("/caseTransfer/getCaseTransfer/punish_dept",     "legacyTransfer",  "bare", "q~punish_dept");
        on("/caseCount/node/",                              "legacyCase",      "nodeCount");
        on("/caseCount/power/",                             "legacyCase",      "nodeCount", "group=powerName");
        on("/audit/getCaseInfo",                            "legacyCase",      "list", "carNumber<carNo");
        on("/audit/approval",                               "legacyCase",      "set", "by=caseId", "nodeid<nodeId");
        on("/searchCar/carNo/",                             "legacyCase",      "caseMsg", "by=carNumber");
        on("/audit/getAudit/",                              "legacyCase",      "compose", "by=caseId", "fdsCase=legacyCase", "fdsNodeCase=legacyAudit", "fdsNodeCaseratifyinfo=legacyAudit", "fdsNodeDiscussion=legacyAudit", "fdsNodeYscase=legacyAudit", "fdsNodeResult=legacyAudit");
        on("/roadCase/getCaseInformation",                  "legacyCaseInfo",  "bareFirst");
        on("/roadCase/lookCaseImg",                         "legacyCaseImg",   "file", "by=url");
        on("/roadCase/getDelCaseNumbers",                   "legacyDelNumber", "delNumbers");
        on("/roadCase/reUseCaseNumber",                     "legacyDelNumber", "reUseNumber", "cases=legacyCase");
        on("/caseDetail/selectCase",                        "legacyCase",      "barePage", "nodeid<nodeId", "caseOccurTime=startTime..endTime");
        on("/traffic/getCarRecord",                         "legacyTraffic",   "list");
        on("/traffic/getCarInfo",                           "legacyCarInfo",   "first");
        on("/traffic/getStatusCount",                       "legacyTraffic",   "statusCount", "group=stationName", "count=state");
        on("/traffic/getAxleNumCount",                      "legacyTraffic",   "statusCount", "group=stationName", "count=axleName", "total=total");
        on("/traffic/getRateCount",                         "legacyTraffic",   "statusCount", "group=stationName", "count=rateBand");
        on("/traffic/getCarAddressCount",                   "legacyTraffic",   "statusCount", "group=place", "total=num");
        on("/traffic/getPicture/",                          "legacyPicture",   "detail", "by=recordId");
        on("/traffic/updateStatus",                         "legacyTraffic",   "set", "by=recordId", "updatedBy<userId", "updatedBy<loginPersonId");
        on("/traffic/uptTrInfo",                            "legacyTraffic",   "set", "by=recordId", "updatedBy<userId", "updatedBy<loginPersonId");
        on("/sitesuper/getSiteSuperDetail",                 "legacySiteSuper", "bareFirst");
        on("/sitesuper/getOtherInfo",                       "legacySiteSuper", "bareFirst");
        on("/sitesuper/getOffSiteListPage",                 "legacySiteSuper", "rows", "licensePlate<carNumber");
        on("/sitesuper/editAudited",                        "legacySiteSuper", "set", "punishmentProve<punishmenProve", "punishmentProve1<punishmenProve1", "punishmentProve2<punishmenProve2", "punishmentProve3<punishmenProve3", "updatedBy<userId");
        on("/sitesuper/editExamine",                        "legacySiteSuper", "set", "updatedBy<userId");
        on("/sitesuper/editComeEnd",                        "legacySiteSuper", "set");
        on("/roadCase/getOffSite",                          "legacyOffSite",   "rows");
        on("/roadCase/isDispose",                           "legacyOffSite",   "result");
        on("/file/upload",                                  "sysAttach",       "uploadPaths");
        // notices: evidence registration (noticeType 2) and order to stop (noticeType 1).
        // "param~a|b": the param's text in field a or b. numbered: as save, and a new record gets the next document
        // number (year + its id) in the field by= names; answered as {data: record}.
        on("/zc-biz/caseOrderNotice/page",                 "caseOrderNotice", "page", "searchCondition~partyName|caseOrderEvidenceList", "partyName~partyName", "illegalBehavior~illegalBehavior", "notifyTime=startNotifyTime..endNotifyTime");
        on("/zc-biz/caseOrderNotice/detail",               "caseOrderNotice", "detail");
        on("/zc-biz/caseOrderNotice/insert",               "caseOrderNotice", "numbered", "by=docCode");
        on("/zc-biz/caseOrderNotice/remove",               "caseOrderNotice", "remove");
        on("/zc-biz/caseOrderNotice/getNoticeDealAddress", "noticeDealAddress", "list");
        on("/zc-biz/caseOrderNotice/getCaseOrderUser",     "user",            "list");
        on("/zc-biz/caseOrderNotice/getCaseNoticeRoad",    "noticeRoad",      "list");
        on("/zc-biz/caseActionLaw/listAll",                "caseActionLaw",   "list");
        // penalty records, weighing records, case vehicles (ranges and stage counts in PenaltyQueries)
        on("/zc-biz/basOverDataCollectionSign/page",       "basOverDataCollectionSign", "rangePage", "outStationTime=startTime..endTime", "overrunRate=startOverrun..endOverrun");
        on("/zc-biz/basOverDataCollectionSign/selectCountByStatus", "basOverDataCollectionSign", "stageCount", "outStationTime=startTime..endTime");
        on("/zc-biz/CaseSignProccessinfo/getCaseByreCordIdAnd", "caseSignProccessinfo", "list");
        on("/zc-biz/caseSignResult/selectCaseSignResultByRecordCode", "caseSignResult", "first");
        on("/zc-biz/basParkWeight/page",                   "basParkWeight",   "rangePage", "grossTime=startGrossTime..endGrossTime");
        on("/zc-biz/basParkParkinginfo/pages",             "basParkParkinginfo", "rangePage", "parkingInDate=parkingInDateLeft..parkingInDateRight", "parkingOutDate=parkingOutDateLeft..parkingOutDateRight");
        on("/zc-biz/basParkWeightRecord/detail",           "basParkWeightRecord", "first");
        on("/zc-biz/basParkBreakRulesMain/detail",         "basParkBreakRulesMain", "first");
        on("/zc-biz/basParkLuzhengResult/detail",          "basParkLuzhengResult", "first");
        on("/zc-biz/basParkYunguanContent/detailList",     "basParkYunguanContent", "list");
    }

    /** The row for this path and the trailing id it carries (or null), or null if no row matches. */
    static Map.Entry<Route, String> match(String path) {
        Route r = TABLE.getOrDefault(path, TABLE.get(path + "/"));
        if (r != null) return Map.entry(r, "");
        int slash = path.lastIndexOf('/');
        r = slash > 0 ? TABLE.get(path.substring(0, slash + 1)) : null;
        return r == null ? null : Map.entry(r, path.substring(slash + 1));
    }
}
