// Stand-in for the platform's backend server, which can't be had here: the fence, warning, task and track paths whose answers are built from several collections.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Actions of Routes' fence rows (the collection named in the row is the main one; the others are fixed here):
 * <ul>
 * <li>fenceMap: {fixdValue, carList, stationList, userList}: warnings (fenceWarning) whose carType is among the
 *     queryType codes 1 and 2 and whose plate contains queryCondition, stations (fenceStation, code 4) and officers
 *     (fenceOfficer, code 3) whose name contains it. Option queryType: the codes when the app sends none.
 * <li>fenceNearby: the warnings matching the params, the plate as a part, each with its distance in km from
 *     latitude/longitude (-1 without a position, nearest first with one) and its count of pending records.
 * <li>Option mine=field (fenceMap, fenceNearby): only the records whose field is the logged-in user's id.
 * <li>fenceScope: {fixdValue, carRealGps, userList}: the enabled fixed fence's radius, the car's newest position (carGps)
 *     and the officers within the radius of it, each with issue 1 once a support request (fenceIssue) named them.
 * <li>fenceIntercept: the warning of the posted warningId takes the row's status and the posting officer as receiver.
 * <li>fenceReport: stores a success report (fenceReport, id = the warning's) and gives the warning the report's status;
 *     answers "1", or "2"/"4" when that warning already has a report of that status.
 * <li>fenceAudit: the stored report of the id param, in the fields of the audit report screen.
 * <li>fenceRecords: {basOverData31List}: the records matching the params.
 * <li>fenceTrack: {passList, trackList, stationList}: the car's passes (carPass, outStationTime) and positions (carTrack,
 *     gpsTime, oldest first) between startTime and endTime, and the stations it passed.
 * </ul>
 */
final class FenceActions {
    private FenceActions() {
    }

    /** The envelope to answer for this action. */
    static JsonObject answer(Store store, Routes.Route r, Map<String, String> params, JsonObject posted, String userId) {
        String c = r.collection;
        Map<String, String> filters = new LinkedHashMap<>(params);
        filters.keySet().removeAll(Arrays.asList("current", "size", "page", "rows", "latitude", "longitude",
                "carNo", "queryType", "queryCondition", "startTime", "endTime"));
        if (r.fixed.containsKey("mine")) filters.put(r.fixed.get("mine"), userId);
        switch (r.action) {
            case "fenceMap": {
                String types = params.getOrDefault("queryType", ""), like = params.getOrDefault("queryCondition", "");
                if (types.isEmpty()) types = r.fixed.getOrDefault("queryType", "");
                JsonObject map = new JsonObject();
                map.addProperty("fixdValue", fenceRadius(store));
                JsonArray cars = new JsonArray();
                for (JsonObject w : warnings(store, c, filters, params, like)) {
                    if (types.contains(Store.text(w.get("carType")))) cars.add(w);
                }
                map.add("carList", cars);
                map.add("stationList", types.contains("4") ? named(store, "fenceStation", "stationName", like) : new JsonArray());
                map.add("userList", types.contains("3") ? named(store, "fenceOfficer", "name", like) : new JsonArray());
                return ok(map);
            }
            case "fenceNearby":
                return ok(Store.array(warnings(store, c, filters, params, params.getOrDefault("carNo", ""))));
            case "fenceScope": {
                double radius = fenceRadius(store);
                JsonObject scope = new JsonObject(), car = store.findBy("carGps", "carNo", params.get("carNo"));
                scope.addProperty("fixdValue", radius);
                scope.add("carRealGps", car);
                JsonArray officers = new JsonArray();
                for (JsonObject o : store.find("fenceOfficer", Map.of())) {
                    double d = car == null ? -1 : km(car, "latitude", "longitude", Store.number(o, "latitude"), Store.number(o, "longitude"));
                    if (radius > 0 && d > radius) continue;
                    o.addProperty("distance", d);
                    boolean issued = !store.find("fenceIssue", Map.of("warningId", params.getOrDefault("warningId", ""),
                            "interceptUserId", Store.text(o.get("userId")))).isEmpty() && !params.getOrDefault("warningId", "").isEmpty();
                    o.addProperty("issue", issued ? 1 : 0);
                    officers.add(o);
                }
                scope.add("userList", officers);
                return ok(scope);
            }
            case "fenceIntercept": {
                JsonObject fields = new JsonObject();
                fields.addProperty("status", Integer.parseInt(r.fixed.get("status")));
                fields.add("receiverId", posted.get("interceptUserId"));
                fields.add("receiver", posted.get("interceptUserName"));
                JsonObject updated = store.update(c, "id", Store.text(posted.get("warningId")), fields);
                return updated == null ? BackendServer.envelope(404, "no warning " + posted.get("warningId"), null) : ok(updated);
            }
            case "fenceReport": {
                String id = Store.text(posted.get("id"));
                JsonObject before = store.findBy(c, "id", id);
                if (before != null && Store.text(before.get("status")).equals(Store.text(posted.get("status")))) {
                    return ok(before.get("status"));
                }
                store.save(c, posted);
                JsonObject status = new JsonObject();
                status.add("status", posted.get("status"));
                store.update("fenceWarning", "id", id, status);
                return ok(new com.google.gson.JsonPrimitive("1"));
            }
            case "fenceAudit": {
                JsonObject report = store.findBy(c, "id", params.get("id"));
                if (report == null) return BackendServer.envelope(404, "no report " + params.get("id"), null);
                JsonObject audit = new JsonObject();
                String[][] names = {{"carNo", "carNo"}, {"carNoColor", "carNoColor"}, {"interceptPersonName", "interceptUser"},
                        {"interceptTime", "interceptTime"}, {"interceptLocation", "interceptAddress"}, {"totalWeight", "totalWeight"},
                        {"overrunWeight", "overrun"}, {"carHeadPhoto", "photo1"}, {"caseNo", "caseNumber"}, {"alarmTime", "warningTime"}};
                for (String[] n : names) if (report.has(n[1])) audit.add(n[0], report.get(n[1]));
                JsonArray synergy = new JsonArray();
                String[] ids = Store.text(report.get("synergyUserId")).split(","), users = Store.text(report.get("synergyUser")).split(",");
                for (int i = 0; i < users.length; i++) {
                    if (users[i].trim().isEmpty()) continue;
                    JsonObject person = new JsonObject();
                    person.addProperty("synergyPersonId", i < ids.length ? ids[i].trim() : "");
                    person.addProperty("synergyPersonName", users[i].trim());
                    synergy.add(person);
                }
                audit.add("synergyPersonList", synergy);
                return ok(audit);
            }
            case "fenceRecords": {
                JsonObject wrapped = new JsonObject();
                wrapped.add("basOverData31List", Store.array(store.find(c, withCar(filters, params))));
                return ok(wrapped);
            }
            case "fenceTrack": {
                String from = params.getOrDefault("startTime", ""), to = params.getOrDefault("endTime", "");
                Map<String, String> car = withCar(Map.of(), params);
                List<JsonObject> passes = within(store.find("carPass", car), "outStationTime", from, to);
                List<JsonObject> points = within(store.find("carTrack", car), "gpsTime", from, to);
                points.sort(Comparator.comparing(p -> Store.text(p.get("gpsTime"))));
                JsonArray stations = new JsonArray();
                for (JsonObject s : store.find("fenceStation", Map.of())) {
                    for (JsonObject p : passes) {
                        if (Store.text(p.get("outStation")).equals(Store.text(s.get("stationCode")))) {
                            stations.add(s);
                            break;
                        }
                    }
                }
                JsonObject track = new JsonObject();
                track.add("passList", Store.array(passes));
                track.add("trackList", Store.array(points));
                track.add("stationList", stations);
                return ok(track);
            }
            default:
                throw new IllegalStateException("unknown action " + r.action);
        }
    }

    /** Warnings matching the filters whose plate contains like, with distance and pending-record count. */
    private static List<JsonObject> warnings(Store store, String c, Map<String, String> filters, Map<String, String> params, String like) {
        double lat = parse(params.get("latitude")), lng = parse(params.get("longitude"));
        boolean located = lat != 0 || lng != 0;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : store.find(c, filters)) {
            if (!Store.text(w.get("carNo")).contains(like)) continue;
            w.addProperty("distance", located ? km(w, "latitude", "longitude", lat, lng) : -1);
            w.addProperty("waitDealRecord", store.find("fenceIllegal", Map.of("carNo", Store.text(w.get("carNo")))).size());
            out.add(w);
        }
        if (located) out.sort(Comparator.comparingDouble(w -> w.get("distance").getAsDouble()));
        return out;
    }

    private static JsonArray named(Store store, String collection, String field, String like) {
        JsonArray out = new JsonArray();
        for (JsonObject o : store.find(collection, Map.of())) if (Store.text(o.get(field)).contains(like)) out.add(o);
        return out;
    }

    /** The radius in km of the enabled fixed fence (fixedFence, disabled 0), else 0. */
    private static double fenceRadius(Store store) {
        List<JsonObject> on = store.find("fixedFence", Map.of("disabled", "0"));
        return on.isEmpty() ? 0 : Store.number(on.get(0), "circleRadius");
    }

    private static Map<String, String> withCar(Map<String, String> filters, Map<String, String> params) {
        Map<String, String> out = new LinkedHashMap<>(filters);
        out.put("carNo", params.getOrDefault("carNo", ""));
        return out;
    }

    private static List<JsonObject> within(List<JsonObject> records, String field, String from, String to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : records) {
            String t = Store.text(o.get(field));
            if (t.compareTo(from) >= 0 && t.compareTo(to) <= 0) out.add(o);
        }
        return out;
    }

    /** Great-circle distance in km, rounded to metres. */
    static double km(JsonObject o, String latField, String lngField, double lat, double lng) {
        double lat1 = Math.toRadians(Store.number(o, latField)), lat2 = Math.toRadians(lat);
        double dLat = lat2 - lat1, dLng = Math.toRadians(lng - Store.number(o, lngField));
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return Math.round(6371000 * 2 * Math.asin(Math.sqrt(a))) / 1000.0;
    }

    private static double parse(String v) {
        try {
            return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject ok(JsonElement data) {
        return BackendServer.envelope(200, "ok", data);
    }
}
