// Stand-in for the platform's backend server, which can't be had here: the work-supervision paths (flow-law patrols, supervision plans, duty clock) that need more than a generic action.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The special actions of Routes' work-supervision rows; each answers the whole envelope. */
final class Patrols {
    /** How far from the duty place a punch may be, in metres. */
    static final int CLOCK_SCOPE_METRES = 500;

    private Patrols() {
    }

    static JsonObject answer(Store store, Routes.Route r, Map<String, String> params, JsonElement body) {
        String c = r.collection;
        switch (r.action) {
            case "patrolPage": {
                // flowlaw/page: the patrols whose inspectors include the name, planned within startTime..endTime, of the status if given
                List<JsonObject> found = new ArrayList<>();
                String from = param(params, "startTime"), to = param(params, "endTime");
                for (JsonObject p : store.find(c, Map.of("status", param(params, "status")))) {
                    String planned = Store.text(p.get("planStartTime"));
                    if (!List.of(Store.text(p.get("inspectors")).split(",")).contains(param(params, "inspectors"))) continue;
                    if (!from.isEmpty() && planned.compareTo(from) < 0 || !to.isEmpty() && planned.compareTo(to) > 0) continue;
                    found.add(p);
                }
                return BackendServer.envelope(200, "ok", BackendServer.page(found, params));
            }
            case "patrolPlan": {
                // flowlaw/insertOrUpdateFlowLaw: the plan names its inspectors by account; the list shows their names
                JsonObject plan = body != null && body.isJsonObject() ? body.getAsJsonObject().deepCopy() : new JsonObject();
                List<String> names = new ArrayList<>();
                for (String account : Store.text(plan.get("account")).split(",")) {
                    JsonObject user = store.findBy("user", "account", account.trim());
                    if (user != null) names.add(Store.text(user.get("name")));
                }
                if (names.isEmpty()) return BackendServer.envelope(400, "请选择巡查人员", null);
                plan.addProperty("inspectors", String.join(",", names));
                if (!plan.has("id")) r.fixed.forEach(plan::addProperty);
                return BackendServer.envelope(200, "ok", store.save(c, plan));
            }
            case "track": {
                // flowlaw/getGps: a patrol's points, oldest first
                List<JsonObject> points = store.find(c, Map.of("flowLawId", param(params, "id")));
                points.sort(Comparator.comparing(p -> Store.text(p.get("posTime"))));
                return BackendServer.envelope(200, "ok", Store.array(points));
            }
            case "runningPlan": {
                // inspectorPlan/getByName: the person's plan under way, in another city than cityCode when one is given
                String city = param(params, "cityCode");
                for (JsonObject p : store.find(c, Map.of("person", param(params, "name"), "status", "1"))) {
                    if (city.isEmpty() || !city.equals(Store.text(p.get("cityCode")))) return BackendServer.envelope(200, "ok", p);
                }
                return BackendServer.envelope(200, "ok", new JsonObject());
            }
            case "dutyShow": {
                // dutyClock/dutyClockShow: the user's duty place that day (a schedule without a day holds every day) and the day's punches
                Map<String, String> whose = Map.of("userId", param(params, "userId"), "day", param(params, "day"));
                List<JsonObject> duty = store.find(c, whose);
                if (param(params, "userId").isEmpty() || duty.isEmpty()) return BackendServer.envelope(200, "ok", null);
                JsonObject show = duty.get(0);
                List<JsonObject> punches = store.find("dutyClock", whose);
                punches.sort(Comparator.comparing(p -> Store.text(p.get("clockTime"))));
                show.add("records", Store.array(punches));
                return BackendServer.envelope(200, "ok", show);
            }
            case "clockScope": {
                // dutyClock/checkClockScope: the distance from the duty place, refused beyond the scope
                double metres = distance(decimal(params, "actualLatitude"), decimal(params, "actualLongitude"),
                        decimal(params, "latitude"), decimal(params, "longitude"));
                if (Double.isNaN(metres)) return BackendServer.envelope(400, "缺少打卡坐标", null);
                if (metres > CLOCK_SCOPE_METRES) return BackendServer.envelope(400, String.format("不在打卡范围内（距离%.0f米）", metres), null);
                return BackendServer.envelope(200, "ok", new JsonPrimitive(metres));
            }
            case "clockRank": {
                // dutyClock/clockRank: punches per person in the month "yyyy-MM", most first
                Map<String, Integer> times = new LinkedHashMap<>();
                for (JsonObject p : store.find(c, Map.of())) {
                    if (Store.text(p.get("day")).startsWith(param(params, "date"))) times.merge(Store.text(p.get("userName")), 1, Integer::sum);
                }
                List<Map.Entry<String, Integer>> ranked = new ArrayList<>(times.entrySet());
                ranked.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
                JsonArray rows = new JsonArray();
                for (Map.Entry<String, Integer> e : ranked) {
                    JsonObject row = new JsonObject();
                    row.addProperty("rank", rows.size() + 1);
                    row.addProperty("name", e.getKey());
                    row.addProperty("clockTimes", e.getValue());
                    rows.add(row);
                }
                return BackendServer.envelope(200, "ok", rows);
            }
            default:
                throw new IllegalStateException("unknown action " + r.action);
        }
    }

    private static String param(Map<String, String> params, String name) {
        String value = params.get(name);
        return value == null ? "" : value.trim();
    }

    private static double decimal(Map<String, String> params, String name) {
        try {
            return Double.parseDouble(param(params, name));
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /** Great-circle distance in metres. */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 2 * 6378137 * Math.asin(Math.min(1, Math.sqrt(a)));
    }
}
