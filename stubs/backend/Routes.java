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
 * <li>children: like list, but the key param names the parent: records whose parentCode equals it (area pickers).
 * <li>login, menus, buttons, upload, file: the special paths of BackendServer.
 * </ul>
 * Options: "field=value" is a fixed filter (page, list, count, first) or a fixed value (save, set);
 * "by=field" names the key of detail/set (default id). A param matching no record field filters nothing.
 * A row path ending with "/" also matches that path without the "/" (id as a param) or plus one more segment (the id).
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
        // E. general: road maintenance, video monitoring, laws (jobs 44-48)
        on("/zc-biz/area/findByLevelAndCode",              "area",            "children", "by=code");
        on("/zc-biz/road/getAreaRoadList",                 "road",            "list");
        on("/zc-biz/road/saveRoadMaintain",                "roadMaintain",    "save");
        on("/zc-biz/sysStationMonitoring/page",            "sysStationMonitoring", "page");
        on("/zc-biz/sysDepartment/selectDepartByMent",     "sysDepartment",   "list");
        on("/api/play/start/43000000002000000101/",        "sysStationMonitoring", "set", "by=channelId", "playing=1");
        on("/api/play/stop/43000000002000000101/",         "sysStationMonitoring", "set", "by=channelId", "playing=0");
        on("/zc-biz/law/list",                             "lawRule",         "page");
        on("/lawRule/getLawRuleById",                      "lawRule",         "file");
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
