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
 * <li>login, menus, buttons, upload, file: the special paths of BackendServer.
 * </ul>
 * Options: "field=value" is a fixed filter (page, list, count, first) or a fixed value (save, set);
 * "by=field" names the key of detail/set (default id). A param matching no record field filters nothing.
 * A row path ending with "/" also matches that path without the "/" (id as a param) or plus one more segment (the id),
 * which also filters the by-field of the other actions.
 */
final class Routes {
    static final class Route {
        final String collection, action, by;
        final Map<String, String> fixed = new LinkedHashMap<>();

        Route(String collection, String action, List<String> options) {
            String key = "id";
            for (String o : options) {
                String[] kv = o.split("=", 2);
                if (kv[0].equals("by")) key = kv[1]; else fixed.put(kv[0], kv[1]);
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
        // A. start, login, shell, home (jobs 1-13)
        on("/zc-biz/auth/token",                           "user",            "login");
        on("/zc-biz/sysPermission/permissionTreeByRoleId", "role",            "menus");
        on("/zc-biz/sysPermission/permissionByBtn",        "role",            "buttons");
        on("/zc-biz/flowlaw/getByAccount",                 "flowlaw",         "first", "status=2");
        on("/zc-biz/inspectorPlan/getByName",              "inspectorPlan",   "first", "status=1");
        on("/zc-biz/basInformRecord/page",                 "basInformRecord", "page");
        on("/zc-biz/user/showDetail",                      "user",            "detail");
        on("/zc-biz/user/resetPassWord",                   "user",            "set", "by=account");
        // B. attachments (job 20): uploads, and the files they answer with
        on("/zc-biz/sysAttach/uploadFileNoSave",           "sysAttach",       "upload");
        on("/zc-biz/sysAttach/uploadFile",                 "sysAttach",       "upload");
        on(BackendServer.FILES,                            "sysAttach",       "file");
        // C. overrun detection (jobs 22-35): records of the four kinds, their detail tabs, audits and steps
        for (String t : new String[] {"scense", "offsite", "highspeed", "source"}) {
            on("/zc-biz/" + t + "/" + t + "Page",          t,                 "page");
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
        on("/zc-biz/scense/illegalRecordQuery",            "illegalRecord",   "page");
        on("/zc-biz/scense/sceneEducation",                "scense",          "step", "by=recordCode", "log=scenseEducation", "status=7");
        on("/zc-biz/scense/getSceneEducation",             "scenseEducation", "first");
        on("/zc-biz/scense/getUnloadRecord",               "scense",          "compose", "by=recordCode", "repeatCheckVOList=scenseRecheck", "basUnloadGoods=scenseUnload:first");
        on("/zc-biz/scense/unload",                        "scense",          "step", "by=recordCode", "log=scenseUnload", "unloadStatus=1");
        on("/zc-biz/scense/getBigGoodsLicense",            "bigGoodsLicense", "list");
        on("/zc-biz/offsite/firstIllegalFilter",           "offsite",         "page");
        on("/zc-biz/offsite/listInformRecords",            "offsiteInform",   "list");
        on("/zc-biz/offsite/educationRecordQuery",         "offsiteEducation", "list");
        on("/zc-biz/highspeed/getHandover",                "highspeedHandover", "first");
        on("/zc-biz/source/listDisposeInfo",               "sourceDispose",   "first");
        on("/zc-biz/basOverData/select31Page",             "basOverData",     "page");
        on("/zc-biz/basOverData/kqSubmit",                 "basOverData",     "step", "by=recordCode", "log=kqRecord", "status=1:3,2:3", "optStatus=1:2,2:4");
        on("/zc-biz/basOverData/changeStatus",             "basOverData",     "save");
        on("/zc-biz/basOverDataCollection/changeSelectedStatus", "basOverDataCollection", "set", "by=recordCode");
        on("/zc-biz/creditWhitelist/queryNumberAndColorByBasCredit", "creditWhitelist", "exists");
        on("/zc-biz/basDishonestList41/selectByBasDisonest41", "dishonestCar41", "exists");
        // C. source enterprises (job 34): the list and its four tabs; the company id ends the tabs' paths
        on("/zc-biz/sourceCompany/page",                   "sourceCompany",   "page");
        on("/zc-biz/sourceCompany/detail/",                "sourceCompany",   "detail");
        on("/zc-biz/companyCar/list/",                     "companyCar",      "page", "by=sourceCompanyId");
        on("/zc-biz/companyPerson/list/",                  "companyPerson",   "page", "by=sourceCompanyId");
        on("/zc-biz/companyMonitor/list/",                 "companyMonitor",  "list", "by=sourceCompanyId");
        on("/zc-biz/companyEquipment/list/",               "companyEquipment", "list", "by=sourceCompanyId");
        // C. shared dictionary and picker (job 21) the overrun screens read; here until that part serves them
        on("/zc-biz/sysParamCategory/selectCategoryUnionAllParam", "paramCategory", "list");
        on("/zc-biz/lawEnforcement/getAreaDeptTree",       "areaDeptTree",    "list");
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
