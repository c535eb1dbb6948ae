// Stand-in for the platform's backend server, which can't be had here: the statistics paths, computed from the stored weighing records, and their spreadsheet exports.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The special actions of Routes' statistics rows. Each weighing record (collection statBasLine) is one truck weighed at a
 * station: stationCode, stationName, areaProvince, areaCity, areaCityName, areaCounty, areaCountyName, checkTime,
 * totalWeight and limitWeight (tonnes). A truck is over the limit when totalWeight exceeds limitWeight, by
 * (total - limit) / limit * 100 per cent; a "百吨王" weighs 100 t or more.
 *
 * <p>Reports (the route's option report=...), for the month of startTime, filtered by code (province), areaCity,
 * areaCounty and stationCode when given:
 * <ul>
 * <li>areaRate: a row per city (per county once a city is chosen) sorted by sortType, then the total row last:
 *     counts, rates (share of trucks, %) and each rate's change from the month before (percentage points).
 * <li>stationRate: the same per station, no total row.
 * <li>areaLevel, stationLevel: the total row first, then a row per area or station sorted by sortType: trucks, over-limit
 *     trucks, their average overrun (%), and how many fall in each overrun band with the band's share of them (%).
 * </ul>
 * statRows answers the rows in the envelope; statFile answers them as a tab-separated spreadsheet (.xls).
 */
final class Statistics {
    static final String TOTAL = "合计";

    private Statistics() {
    }

    static JsonElement rows(Store store, Routes.Route r, Map<String, String> params) {
        String report = r.fixed.get("report");
        YearMonth month = month(params.get("startTime"));
        boolean station = report.startsWith("station");
        Map<String, String> filters = new LinkedHashMap<>();
        for (String f : new String[] {"areaCity", "areaCounty", "stationCode"}) filters.put(f, params.get(f));
        filters.put("areaProvince", params.get("code"));
        List<JsonObject> records = store.find(r.collection, filters);
        // areas: the cities of the province, or the counties of the chosen city
        String[] key = station ? new String[] {"stationCode", "stationName"}
                : blank(params.get("areaCity")) ? new String[] {"areaCity", "areaCityName"} : new String[] {"areaCounty", "areaCountyName"};
        Map<String, List<JsonObject>> now = new LinkedHashMap<>(), before = new LinkedHashMap<>();
        for (JsonObject record : records) {
            YearMonth at = month(Store.text(record.get("checkTime")));
            if (month.equals(at)) now.computeIfAbsent(Store.text(record.get(key[0])), k -> new ArrayList<>()).add(record);
            if (month.minusMonths(1).equals(at)) before.computeIfAbsent(Store.text(record.get(key[0])), k -> new ArrayList<>()).add(record);
        }
        boolean level = report.endsWith("Level");
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> group : now.entrySet()) {
            JsonObject first = group.getValue().get(0), row = level ? level(group.getValue()) : rate(group.getValue(), before.get(group.getKey()));
            if (station) {
                for (String f : new String[] {"stationCode", "stationName"}) row.add(f, first.get(f));
                row.add("areaCity", first.get("areaCityName"));
                row.add("areaCounty", first.get("areaCountyName"));
            } else {
                row.addProperty("areaCode", group.getKey());
                row.add("areaName", first.get(key[1]));
                for (String f : new String[] {"areaProvince", "areaCity", "areaCounty"}) row.add(f, key[0].equals("areaCity") && f.equals("areaCounty") ? null : first.get(f));
            }
            rows.add(row);
        }
        String sort = params.getOrDefault("sortType", "");
        String by = sort.equals("tk100") || sort.equals("over100") ? sort + "Count" : sort.isEmpty() ? "allCount" : sort;
        rows.sort(Comparator.comparingDouble((JsonObject o) -> o.has(by) ? -o.get(by).getAsDouble() : 0)
                .thenComparing(o -> Store.text(o.get(station ? "stationCode" : "areaCode"))));
        if (rows.isEmpty() || report.equals("stationRate")) return Store.array(rows);
        List<JsonObject> all = new ArrayList<>(), allBefore = new ArrayList<>();
        now.values().forEach(all::addAll);
        before.values().forEach(allBefore::addAll);
        JsonObject total = level ? level(all) : rate(all, allBefore);
        total.addProperty(station ? "stationName" : "areaName", TOTAL);
        if (level) rows.add(0, total); else rows.add(total);
        return Store.array(rows);
    }

    /** The rows as a spreadsheet: a header line of the report's column names, then a line per row, tab-separated. */
    static byte[] file(JsonElement rows, Routes.Route r) {
        String[][] columns = COLUMNS.get(r.fixed.get("report"));
        StringBuilder out = new StringBuilder("\uFEFF");
        for (String[] c : columns) out.append(c[1]).append(c == columns[columns.length - 1] ? "\n" : "\t");
        for (JsonElement row : rows.getAsJsonArray()) {
            for (String[] c : columns) out.append(Store.text(row.getAsJsonObject().get(c[0]))).append(c == columns[columns.length - 1] ? "\n" : "\t");
        }
        return out.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static final Map<String, String[][]> COLUMNS = Map.of(
            "areaRate", columns("areaName=地市/区县", "stationNum=站点数", "allCount=货车数", "overCount=超限数", "overRate=超限率(%)",
                    "overRateRatio=超限率较上月", "tk100Count=百吨王数", "tk100Ratio=百吨王较上月", "over100Count=超限100%数", "over100Ratio=超限100%较上月"),
            "stationRate", columns("stationName=站点名称", "areaCity=地市", "areaCounty=区县", "allCount=货车数", "overCount=超限数", "overRate=超限率(%)",
                    "overRateRatio=超限率较上月", "tk100Count=百吨王数", "tk100Ratio=百吨王较上月", "over100Count=超限100%数", "over100Ratio=超限100%较上月"),
            "areaLevel", columns("areaName=地市/区县", "allCount=货车流量", "overCount=超限货车", "overRate=平均超限率(%)",
                    "over30Count=超限<20%车辆数", "over30Rate=超限<20%占比(%)", "over30to50Count=20%<=超限<50%车辆数", "over30to50Rate=20%<=超限<50%占比(%)",
                    "over50to100Count=50%<=超限<100%车辆数", "over50to100Rate=50%<=超限<100%占比(%)", "over100Count=超限>=100%车辆数", "over100Rate=超限>=100%占比(%)"),
            "stationLevel", columns("stationName=站点", "areaCity=地市", "areaCounty=区县", "allCount=货车流量", "overCount=超限货车", "overRate=平均超限率(%)",
                    "over30Count=超限<20%车辆数", "over30Rate=超限<20%占比(%)", "over30to50Count=20%<=超限<50%车辆数", "over30to50Rate=20%<=超限<50%占比(%)",
                    "over50to100Count=50%<=超限<100%车辆数", "over50to100Rate=50%<=超限<100%占比(%)", "over100Count=超限>=100%车辆数", "over100Rate=超限>=100%占比(%)"));

    private static String[][] columns(String... fieldEqualsName) {
        String[][] out = new String[fieldEqualsName.length][];
        for (int i = 0; i < out.length; i++) out[i] = fieldEqualsName[i].split("=", 2);
        return out;
    }

    /** Counts and rates of a group of records, and the rates' change from the month before. */
    private static JsonObject rate(List<JsonObject> records, List<JsonObject> before) {
        int[] n = counts(records), m = counts(before == null ? List.of() : before);
        JsonObject row = new JsonObject();
        row.addProperty("stationNum", records.stream().map(o -> Store.text(o.get("stationCode"))).distinct().count());
        row.addProperty("allCount", n[0]);
        row.addProperty("overCount", n[1]);
        row.addProperty("tk100Count", n[2]);
        row.addProperty("over100Count", n[3]);
        row.addProperty("overRate", round(share(n[1], n[0])));
        row.addProperty("tk100Rate", round(share(n[2], n[0])));
        row.addProperty("over100Rate", round(share(n[3], n[0])));
        row.addProperty("overRateRatio", round(share(n[1], n[0]) - share(m[1], m[0])));
        row.addProperty("tk100Ratio", round(share(n[2], n[0]) - share(m[2], m[0])));
        row.addProperty("over100Ratio", round(share(n[3], n[0]) - share(m[3], m[0])));
        return row;
    }

    /** Trucks, over-limit trucks with their average overrun, and the overrun bands. */
    private static JsonObject level(List<JsonObject> records) {
        int over = 0;
        double sum = 0;
        int[] bands = new int[4];
        for (JsonObject o : records) {
            double p = overrun(o);
            if (p <= 0) continue;
            over++;
            sum += p;
            bands[p < 20 ? 0 : p < 50 ? 1 : p < 100 ? 2 : 3]++;
        }
        JsonObject row = new JsonObject();
        row.addProperty("allCount", records.size());
        row.addProperty("overCount", over);
        row.addProperty("overRate", round(over == 0 ? 0 : sum / over));
        String[] names = {"over30", "over30to50", "over50to100", "over100"};
        for (int i = 0; i < 4; i++) {
            row.addProperty(names[i] + "Count", bands[i]);
            row.addProperty(names[i] + "Rate", round(share(bands[i], over)));
        }
        return row;
    }

    /** trucks, over the limit, 百吨王, over by 100% or more */
    private static int[] counts(List<JsonObject> records) {
        int[] n = new int[4];
        for (JsonObject o : records) {
            double p = overrun(o);
            n[0]++;
            if (p > 0) n[1]++;
            if (Store.number(o, "totalWeight") >= 100) n[2]++;
            if (p >= 100) n[3]++;
        }
        return n;
    }

    private static double overrun(JsonObject o) {
        double limit = Store.number(o, "limitWeight");
        return limit <= 0 ? 0 : (Store.number(o, "totalWeight") - limit) / limit * 100;
    }

    private static double share(int part, int whole) {
        return whole == 0 ? 0 : part * 100.0 / whole;
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** The month of a "yyyy-MM..." time; the current month when there is none. */
    private static YearMonth month(String time) {
        try {
            return YearMonth.parse(time.trim().substring(0, 7));
        } catch (RuntimeException e) {
            return YearMonth.now();
        }
    }
}
