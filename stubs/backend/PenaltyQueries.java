// Stand-in for the platform's backend server, which can't be had here: the penalty-record, weighing and case-vehicle queries that filter by ranges and count by case stage.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Actions of Routes' penalty-record, weighing and case-vehicle rows. An option "field=from..to" is a range: the records whose field lies between the
 * request's params from and to (both ends kept; a blank param leaves that end open; numbers compare as numbers,
 * anything else, such as "yyyy-MM-dd HH:mm:ss" times, as text, and a shorter upper end, such as a day, takes in
 * the values it begins). The other params filter as in the generic actions.
 * <ul>
 * <li>rangePage: a page of the matching records, newest first, as the generic page action gives it.
 * <li>stageCount: {dealStart, dealNow, dealEnd, money}: how many matching records wait for a case (status 0), are
 *     in hand (1-8) or closed (9), and the sum of their punishMoney.
 * </ul>
 */
final class PenaltyQueries {
    static final List<String> ACTIONS = Arrays.asList("rangePage", "stageCount");
    private static final List<String> PAGING = Arrays.asList("current", "size", "page", "rows", "pageNum", "pageSize");

    private PenaltyQueries() {
    }

    static JsonObject answer(Store store, Routes.Route r, Map<String, String> params) {
        Map<String, String> filters = new LinkedHashMap<>(params);
        filters.keySet().removeAll(PAGING);
        filters.putAll(r.fixed);
        List<JsonObject> found = inRanges(store, r, filters, params);
        return BackendServer.envelope(200, "ok", r.action.equals("stageCount") ? stages(found) : BackendServer.page(found, params));
    }

    private static JsonObject stages(List<JsonObject> records) {
        int start = 0, now = 0, end = 0;
        BigDecimal money = BigDecimal.ZERO;
        for (JsonObject rec : records) {
            String status = Store.text(rec.get("status"));
            if (status.equals("0")) start++; else if (status.equals("9")) end++; else now++;
            String fine = Store.text(rec.get("punishMoney"));
            if (!fine.isEmpty()) money = money.add(new BigDecimal(fine));
        }
        JsonObject counts = new JsonObject();
        counts.addProperty("dealStart", start);
        counts.addProperty("dealNow", now);
        counts.addProperty("dealEnd", end);
        counts.addProperty("money", money);
        return counts;
    }

    /** The records of the route's collection matching the filters (less the range params) and within its ranges. */
    static List<JsonObject> inRanges(Store store, Routes.Route r, Map<String, String> filters, Map<String, String> params) {
        r.ranges.values().forEach(ends -> filters.keySet().removeAll(Arrays.asList(ends)));
        List<JsonObject> found = store.find(r.collection, filters);
        r.ranges.forEach((field, ends) -> found.removeIf(rec -> !within(rec.get(field), params.get(ends[0]), params.get(ends[1]))));
        return found;
    }

    private static boolean within(JsonElement field, String from, String to) {
        String value = Store.text(field);
        if (value.isEmpty()) return (from == null || from.isEmpty()) && (to == null || to.isEmpty());
        return (from == null || from.isEmpty() || compare(value, from) >= 0) && (to == null || to.isEmpty() || compare(value, to) <= 0);
    }

    /** Numbers as numbers; text by its first bound-long part (a day bound holds the times of that day). */
    private static int compare(String value, String bound) {
        try {
            return new BigDecimal(value).compareTo(new BigDecimal(bound.trim()));
        } catch (NumberFormatException e) {
            return value.substring(0, Math.min(value.length(), bound.trim().length())).compareTo(bound.trim());
        }
    }
}
