// Stand-in for the platform's backend server, which can't be had here: answers the paths the app calls, on loopback, from seed.json and what the app posts.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's backend on 127.0.0.1. In tests: {@code BackendServer s = BackendServer.start(0); s.baseUrl(); ... s.stop();}
 * Each server starts from a fresh copy of the seed. Paths are dispatched by the table in {@link Routes}.
 * JSON answers are the app's RspModel envelope {code, success, msg, data}; only login answers its bean bare.
 */
public final class BackendServer {
    public static final int DEFAULT_PORT = 10090;
    /** Where uploaded files are served back from: FILES + attachment id. */
    static final String FILES = "/files/";
    /** The key and IV LoginPresenter hands to AESUtils for the account and the password. */
    private static final String AES_KEY = "LOGIN_AES_KEY_16", AES_IV = "LOGIN_AES_IV_016";
    private static final Set<String> PAGING = Set.of("current", "size", "page", "rows", "pageNum", "pageSize");
    /** RspLoginBean field <- user record field; the other login fields have the record's names. */
    private static final Map<String, String> LOGIN_FIELDS = new LinkedHashMap<>();
    static {
        for (String f : new String[] {"user_id=id", "account=account", "user_name=name", "dept_id=deptId", "departmentId=departmentId",
                "deptName=deptName", "role_id=roleId", "userLevel=userLevel", "areaProvince=areaProvince", "areaCity=areaCity",
                "areaCounty=areaCounty", "areaName=areaName", "lat=lat", "lng=lng", "phone=phone", "enforcementCode=enforcementCode"}) {
            LOGIN_FIELDS.put(f.split("=")[0], f.split("=")[1]);
        }
    }

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(8);
    private final Store store;
    private final Map<String, String> tokens = new ConcurrentHashMap<>();   // access_token -> user id
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();    // attachment id -> content

    /** Starts a server on 127.0.0.1:port (0 = a free port) with the seed data. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    private BackendServer(int port) throws IOException {
        store = Store.fromSeed();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:port", the value for the app's backend.url setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** What is stored in a collection now, newest first (for tests to see what the app submitted). */
    public JsonArray records(String collection) {
        return Store.array(store.find(collection, Map.of()));
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Runs the server on port 10090, or args[0], until killed. */
    public static void main(String[] args) throws Exception {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("backend listening on " + server.baseUrl());
        new CountDownLatch(1).await();
    }

    /** One request as the app sends it: query, form or JSON-body fields merged in params; a multipart file. */
    private static final class Req {
        String path;
        final Map<String, String> params = new LinkedHashMap<>();
        JsonElement json;
        String fileName, fileType;
        byte[] file;
        final List<Object[]> files = new ArrayList<>();   // every file part: {name, type, bytes}
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req req = read(ex);
            Map.Entry<Routes.Route, String> match = Routes.match(req.path);
            if (match == null) {
                send(ex, 404, envelope(404, "no such path: " + req.path, null));
                return;
            }
            Routes.Route route = match.getKey();
            boolean open = route.action.equals("login") || route.action.equals("file") || route.action.equals("geocode");
            if (!open && userId(ex) == null) {
                send(ex, 401, envelope(401, "not logged in", null));
                return;
            }
            answer(ex, req, route, match.getValue());
        } catch (Exception e) {
            send(ex, 500, envelope(500, String.valueOf(e), null));
        } finally {
            ex.close();
        }
    }

    /** The user id of a valid "Blade-Auth: bearer <access_token>" header, else null. */
    private String userId(HttpExchange ex) {
        String[] auth = String.valueOf(ex.getRequestHeaders().getFirst("Blade-Auth")).trim().split("\\s+");
        return auth.length == 2 && auth[0].equalsIgnoreCase("bearer") ? tokens.get(auth[1]) : null;
    }

    private void answer(HttpExchange ex, Req req, Routes.Route r, String tail) throws Exception {
        String c = r.collection;
        r.aliases.forEach((param, field) -> { String v = req.params.remove(param); if (v != null && !v.isEmpty()) req.params.put(field, v); });
        Map<String, String> filters = new LinkedHashMap<>(req.params);
        filters.keySet().removeAll(PAGING);
        filters.putAll(r.fixed);
        String key = tail.isEmpty() ? req.params.get(r.by) : tail;
        if (!tail.isEmpty()) filters.put(r.by, tail);
        if (PenaltyQueries.ACTIONS.contains(r.action)) {
            send(ex, 200, PenaltyQueries.answer(store, r, req.params));
            return;
        }
        switch (r.action) {
            case "login": login(ex, req); return;
            case "upload": upload(ex, req, c); return;
            case "uploadPaths": {   // every file of the request kept, their addresses as one comma list
                if (req.files.isEmpty()) { send(ex, 200, envelope(400, "no file in the request", null)); return; }
                List<String> paths = new ArrayList<>();
                for (Object[] f : req.files) paths.add(Store.text(keep(ex, c, (String) f[0], (String) f[1], (byte[]) f[2]).get("path")));
                ok(ex, c, new JsonPrimitive(String.join(",", paths)));
                return;
            }
            case "statRows": ok(ex, c, Statistics.rows(store, r, req.params)); return;
            case "statFile": {
                byte[] sheet = Statistics.file(Statistics.rows(store, r, req.params), r);
                ex.getResponseHeaders().set("Content-Type", "application/vnd.ms-excel;charset=UTF-8");
                ex.sendResponseHeaders(200, sheet.length);
                try (OutputStream out = ex.getResponseBody()) { out.write(sheet); }
                return;
            }
            case "file": {   // an uploaded file, or a seeded one carrying its bytes as Base64 "content"
                JsonObject attach = store.findBy(c, r.by, key);
                byte[] content = attach == null ? null : files.get(Store.text(attach.get("id")));
                if (content == null && attach != null && attach.has("content")) content = Base64.getDecoder().decode(Store.text(attach.get("content")));
                if (attach == null || content == null) { send(ex, 404, envelope(404, "no such file", null)); return; }
                ex.getResponseHeaders().set("Content-Type", Store.text(attach.get("contentType")));
                ex.sendResponseHeaders(200, content.length);
                try (OutputStream out = ex.getResponseBody()) { out.write(content); }
                return;
            }
            case "menus":
            case "buttons": {
                JsonObject role = store.findBy(c, "id", req.params.get("roleId"));
                JsonElement tree = role != null && role.has(r.action) ? role.get(r.action) : new JsonArray();
                ok(ex, c, r.action.equals("menus") ? withChildren(tree) : tree);
                return;
            }
            case "page": {
                ok(ex, c, page(find(r, c, filters, req), req.params));
                return;
            }
            case "list": ok(ex, c, Store.array(find(r, c, filters, req))); return;
            case "bare": send(ex, 200, Store.array(find(r, c, filters, req))); return;
            case "groups": {
                Map<String, JsonArray> groups = new LinkedHashMap<>();
                List<JsonObject> all = store.find(c, Map.of());
                for (int i = all.size() - 1; i >= 0; i--) {   // oldest first: the seed's order
                    groups.computeIfAbsent(Store.text(all.get(i).get(r.fixed.get("group"))), k -> new JsonArray()).add(all.get(i));
                }
                JsonArray out = new JsonArray();
                groups.forEach((name, children) -> {
                    JsonObject g = new JsonObject();
                    g.addProperty("name", name);
                    g.add("children", children);
                    out.add(g);
                });
                ok(ex, c, out);
                return;
            }
            case "count": ok(ex, c, new JsonPrimitive(store.find(c, filters).size())); return;
            case "nodeCount": send(ex, 200, counts(store.find(c, Map.of("deptId", tail)), r.fixed.get("group"), "node", "sum", r.fixed.get("group"))); return;
            case "caseMsg": {   // the vehicle's cases as {caseMsg: {rows}}
                JsonObject msg = new JsonObject(), data = new JsonObject();
                msg.add("rows", Store.array(store.find(c, Map.of(r.by, key))));
                data.add("caseMsg", msg);
                ok(ex, c, data);
                return;
            }
            case "statusCount": ok(ex, c, counts(trafficKeys(store.find(c, filters)), r.fixed.get("group"), r.fixed.get("count"), r.fixed.getOrDefault("total", "zs"), "name")); return;
            case "bareFirst": {   // the newest matching record itself, or {}
                List<JsonObject> found = store.find(c, filters);
                send(ex, 200, found.isEmpty() ? new JsonObject() : found.get(0));
                return;
            }
            case "rows": case "result": {   // the matching records as {rows}, or {result: 1} when there are any
                JsonObject answer = new JsonObject();
                List<JsonObject> found = find(r, c, filters, req);
                if (r.action.equals("rows")) answer.add("rows", Store.array(found)); else answer.addProperty("result", found.isEmpty() ? 0 : 1);
                send(ex, 200, answer);
                return;
            }
            case "barePage":
                send(ex, 200, Store.array(slice(find(r, c, filters, req), intParam(req.params, 10, "rows"), intParam(req.params, 1, "page"))));
                return;
            case "delNumbers": {   // a department's deleted case numbers, or the message the app waits for
                List<JsonObject> found = store.find(c, filters);
                send(ex, 200, found.isEmpty() ? envelope(400, "无可复用案卷号", null) : envelope(200, "ok", Store.array(found)));
                return;
            }
            case "reUseNumber": {   // the case takes the deleted number deId (which is used up), or with -1 a new one
                String cases = r.fixed.get("cases"), deId = req.params.getOrDefault("deId", "-1");
                JsonObject deleted = store.findBy(c, "id", deId), fields = new JsonObject();
                if (!"-1".equals(deId) && deleted == null) { send(ex, 200, envelope(404, "no case number " + deId, null)); return; }
                int last = 0;   // a new number follows the highest one given so far, deleted ones included
                for (String numbered : List.of(cases, c)) {
                    for (JsonObject n : store.find(numbered, Map.of())) last = Math.max(last, Integer.parseInt("0" + Store.text(n.get("caseNumber")).replaceAll("\\D", "")));
                }
                fields.addProperty("caseNumber", deleted != null ? Store.text(deleted.get("caseNumber")) : String.format("旧案%03d", last + 1));
                JsonObject updated = store.update(cases, "caseId", req.params.get("caseId"), fields);
                if (updated == null) { send(ex, 200, envelope(404, "no case " + req.params.get("caseId"), null)); return; }
                if (deleted != null) store.remove(c, List.of(deId));
                ok(ex, cases, updated);
                return;
            }
            case "first": {
                List<JsonObject> found = store.find(c, filters);
                ok(ex, c, found.isEmpty() ? new JsonObject() : found.get(0));
                return;
            }
            case "detail": {
                JsonObject found = store.findBy(c, r.by, key);
                if (found == null) send(ex, 200, envelope(404, "no record with " + r.by + " " + key, null)); else ok(ex, c, found);
                return;
            }
            case "save": {
                JsonArray in = new JsonArray();
                if (req.json != null && req.json.isJsonArray()) in = req.json.getAsJsonArray(); else in.add(posted(req));
                JsonArray saved = new JsonArray();
                for (JsonElement e : in) {
                    JsonObject record = e.getAsJsonObject().deepCopy();
                    r.fixed.forEach(record::addProperty);
                    saved.add(store.save(c, record));
                }
                ok(ex, c, saved.size() == 1 ? saved.get(0) : saved);
                return;
            }
            case "numbered": {
                JsonObject record = posted(req);
                r.fixed.forEach(record::addProperty);
                record = store.save(c, record);
                if (Store.text(record.get(r.by)).isEmpty()) {
                    record.addProperty(r.by, String.format("%tY%04d", new Date(), Long.parseLong(Store.text(record.get("id")))));
                    record = store.save(c, record);
                }
                JsonObject answer = new JsonObject();
                answer.add("data", record);
                ok(ex, c, answer);
                return;
            }
            case "sceneCase": {   // caseSite/insertOrUpdate
                JsonObject form = req.json.getAsJsonObject().deepCopy();
                JsonObject posted = form.has("caseSite") ? form.getAsJsonObject("caseSite") : new JsonObject();
                String code = Store.text(posted.get("captureStationCode"));   // its name: a known code's station, else the code (a typed place)
                if (!code.isEmpty()) posted.addProperty("captureStationName", code);
                for (JsonObject area : store.find("stationTree", Map.of())) for (JsonElement s : area.getAsJsonArray("children")) {
                    if (code.equals(Store.text(s.getAsJsonObject().get("code")))) posted.add("captureStationName", s.getAsJsonObject().get("text"));
                }
                JsonObject site = store.save(c, posted);
                if (Store.text(site.get("entranceCode")).isEmpty()) {
                    site.addProperty("entranceCode", String.format("RC%tY%<tm%<td%03d", new Date(), Long.parseLong(Store.text(site.get("id")))));
                    site = store.save(c, site);
                }
                form.add("caseSite", site);
                if (!form.has("caseSiteSiteRecord")) form.add("caseSiteSiteRecord", new JsonObject());   // a case always has its (maybe empty) weighing record
                form.add("id", site.get("id"));
                store.save(r.fixed.get("detail"), form);
                ok(ex, c, site);
                return;
            }
            case "set": {
                JsonObject fields = posted(req);
                r.fixed.forEach(fields::addProperty);
                JsonObject updated = store.update(c, r.by, key, fields);
                if (updated == null) send(ex, 200, envelope(404, "no record with " + r.by + " " + key, null)); else ok(ex, c, updated);
                return;
            }
            case "remove": {
                List<String> ids = new ArrayList<>();
                if (!tail.isEmpty()) ids.add(tail);
                else if (req.json != null && req.json.isJsonArray()) req.json.getAsJsonArray().forEach(e -> ids.add(Store.text(e)));
                else for (String id : req.params.getOrDefault("ids", req.params.getOrDefault(r.by, "")).split(",")) {
                    ids.add(id.replaceAll("[\\[\\]\"\\s]", ""));
                }
                if (!r.by.equals("id")) ids.replaceAll(k -> { JsonObject rec = store.findBy(c, r.by, k); return rec == null ? k : Store.text(rec.get("id")); });   // "by=field": removes by that key
                ok(ex, c, new JsonPrimitive(store.remove(c, ids)));
                return;
            }
            case "exists": ok(ex, c, new JsonPrimitive(!store.find(c, filters).isEmpty())); return;
            case "geocode": send(ex, 200, geocode(store.find(c, Map.of()), req.params.get("postStr"))); return;
            case "compose": {
                JsonObject whole = new JsonObject();
                r.fixed.forEach((field, from) -> {
                    List<JsonObject> found = store.find(from.split(":")[0], Map.of(r.by, String.valueOf(key)));
                    if (from.endsWith(":first")) {
                        whole.add(field, found.isEmpty() ? new JsonObject() : found.get(0));
                    } else {
                        Collections.reverse(found);
                        whole.add(field, Store.array(found));
                    }
                });
                ok(ex, c, whole);
                return;
            }
            case "step": step(ex, req, r); return;
            case "patrolPage": case "patrolPlan": case "track": case "runningPlan": case "dutyShow": case "clockScope": case "clockRank":
                send(ex, 200, Patrols.answer(store, r, req.params, req.json));
                return;
            case "fenceMap": case "fenceNearby": case "fenceScope": case "fenceIntercept": case "fenceReport": case "fenceAudit":
            case "fenceRecords": case "fenceTrack":
                send(ex, 200, FenceActions.answer(store, r, req.params, posted(req), userId(ex)));
                return;
            case "caseAuth": case "caseUsers":
                req.params.put("userId", userId(ex));   // and on
            case "caseForm": case "caseStep": case "caseText": case "caseDocs": case "caseRegister": case "caseMine": case "caseTalk":
            case "caseList": case "caseFine": case "caseOpinion":
                send(ex, 200, Cases.answer(store, r, req.params, req.json));
                return;
            default:
                throw new IllegalStateException("unknown action " + r.action);
        }
    }

    /**
     * A step in a record's handling (an audit, a case entry, an education, an intercept): each posted step is kept in the
     * "log" collection; the record whose "by" field equals the step's takes the step's status and content, or the fixed
     * values; a fixed "a:x,b:y" takes x when the step's status is a, y when b. Answers {fail: [steps whose record is unknown]}.
     */
    private void step(HttpExchange ex, Req req, Routes.Route r) throws IOException {
        JsonArray in = new JsonArray(), fail = new JsonArray();
        if (req.json != null && req.json.isJsonArray()) in = req.json.getAsJsonArray(); else in.add(posted(req));
        for (JsonElement e : in) {
            JsonObject step = e.getAsJsonObject().deepCopy(), fields = new JsonObject();
            String status = Store.text(step.get("status"));
            step.remove("id");
            store.save(r.fixed.get("log"), step);
            if (step.has("status")) fields.add("status", step.get("status"));
            if (step.has("content")) fields.add("content", step.get("content"));
            r.fixed.forEach((field, value) -> {
                if (field.equals("log")) return;
                for (String pair : value.split(",")) {
                    String[] when = pair.split(":", 2);
                    if (when.length == 1) fields.addProperty(field, value);
                    else if (when[0].equals(status)) fields.addProperty(field, when[1]);
                }
            });
            String code = Store.text(step.get(r.by));
            if (store.update(r.collection, r.by, code, fields) == null) fail.add("no record " + code);
        }
        JsonObject answer = new JsonObject();
        answer.add("fail", fail);
        ok(ex, r.collection, answer);
    }

    /**
     * The records matching the filters, holding each "param~field" option's param text in the field (a keyword search;
     * "param~a|b": in a or b), matching each "param->field" parent key (blank: the records without the field) and within
     * each "field=from..to" range.
     */
    private List<JsonObject> find(Routes.Route r, String c, Map<String, String> filters, Req req) {
        filters.keySet().removeAll(r.like.keySet());
        filters.keySet().removeAll(r.parents.keySet());
        List<JsonObject> found = PenaltyQueries.inRanges(store, r, filters, req.params);
        r.like.forEach((param, fields) -> found.removeIf(rec -> Arrays.stream(fields.split("\\|")).noneMatch(field ->
                Store.text(rec.get(field)).contains(req.params.getOrDefault(param, "").trim()))));
        r.parents.forEach((param, field) -> found.removeIf(rec ->
                !Store.text(rec.get(field)).equals(req.params.getOrDefault(param, "").trim())));
        return found;
    }

    /** POST /zc-biz/auth/token: the bean itself, not in the envelope, as LoginPresenter parses it. */
    private void login(HttpExchange ex, Req req) throws IOException {
        String account = decrypt(first(req.params, "account", "username", "userName", "phone", "mobile"));
        String password = decrypt(first(req.params, "password", "passWord", "pwd"));
        JsonObject byAccount = store.findBy("user", "account", account);
        JsonObject user = byAccount != null ? byAccount : store.findBy("user", "phone", account);
        if (user == null || password == null || !password.equals(Store.text(user.get("password")))) {
            JsonObject error = new JsonObject();
            error.addProperty("error", "invalid_grant");
            error.addProperty("error_description", "用户名或密码错误");
            send(ex, 200, error);
            return;
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        long expiresIn = 7 * 24 * 3600;
        tokens.put(token, Store.text(user.get("id")));
        JsonObject bean = new JsonObject();
        bean.addProperty("access_token", token);
        bean.addProperty("token_type", "bearer");
        bean.addProperty("expires_in", expiresIn);
        bean.addProperty("expireTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + expiresIn * 1000)));
        LOGIN_FIELDS.forEach((to, from) -> bean.addProperty(to, Store.text(user.get(from))));
        send(ex, 200, bean);
    }

    /** AES/CBC/PKCS5Padding of Base64 text, as AESUtils.encrypt makes it; null if it isn't such a text. */
    static String decrypt(String base64) {
        if (base64 == null) return null;
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(AES_IV.getBytes(StandardCharsets.UTF_8)));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** Keeps the multipart file and answers {id, name, path, url, ...} with path and url on this server. */
    private void upload(HttpExchange ex, Req req, String c) throws IOException {
        if (req.file == null) {
            send(ex, 200, envelope(400, "no file in the request", null));
            return;
        }
        ok(ex, c, keep(ex, c, req.fileName, req.fileType, req.file));
    }

    /** Stores one uploaded file as an attachment served back at its path. */
    private JsonObject keep(HttpExchange ex, String c, String name, String type, byte[] content) {
        JsonObject attach = new JsonObject();
        attach.addProperty("name", name);
        attach.addProperty("size", content.length);
        attach.addProperty("contentType", type == null ? "application/octet-stream" : type);
        attach = store.save(c, attach);
        String id = Store.text(attach.get("id")), host = ex.getRequestHeaders().getFirst("Host");
        files.put(id, content);
        attach.addProperty("path", "http://" + (host != null ? host : "127.0.0.1:" + port()) + FILES + id);
        attach.addProperty("url", Store.text(attach.get("path")));
        return store.save(c, attach);
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req req = new Req();
        req.path = ex.getRequestURI().getPath();
        form(req.params, ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.startsWith("multipart/") && boundary.find()) {
            multipart(req, body, boundary.group(1));
        } else if (text.startsWith("{") || text.startsWith("[")) {
            req.json = JsonParser.parseString(text);
            if (req.json.isJsonObject()) req.json.getAsJsonObject().entrySet().forEach(e -> req.params.put(e.getKey(), Store.text(e.getValue())));
        } else {
            form(req.params, text);
        }
        return req;
    }

    private static void form(Map<String, String> params, String encoded) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    private static void multipart(Req req, byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        for (int at = indexOf(body, delimiter, 0); at >= 0; ) {
            int head = at + delimiter.length + 2, headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), head);
            int next = headEnd < 0 ? -1 : indexOf(body, delimiter, headEnd);
            if (next < 0) return;
            String headers = new String(body, head, headEnd - head, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = attribute(headers, "name"), fileName = attribute(headers, "filename");
            if (fileName != null) {
                Matcher type = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(headers);
                req.fileName = fileName;
                req.fileType = type.find() ? type.group(1) : null;
                req.file = content;
                req.files.add(new Object[]{req.fileName, req.fileType, content});
            } else if (name != null) {
                req.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static String attribute(String headers, String key) {
        Matcher m = Pattern.compile(";\\s*" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) if (data[i + j] != part[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** The posted record: the JSON body object, else the form and query params. */
    private static JsonObject posted(Req req) {
        if (req.json != null && req.json.isJsonObject()) return req.json.getAsJsonObject().deepCopy();
        JsonObject o = new JsonObject();
        req.params.forEach(o::addProperty);
        return o;
    }

    private static String first(Map<String, String> params, String... names) {
        for (String n : names) if (params.get(n) != null && !params.get(n).isEmpty()) return params.get(n);
        return null;
    }

    /** The page the params ask for (size|rows|pageSize, current|page|pageNum) as {records, total, size, current, pages}. */
    static JsonObject page(List<JsonObject> all, Map<String, String> params) {
        int size = intParam(params, 10, "size", "rows", "pageSize"), current = intParam(params, 1, "current", "page", "pageNum");
        int n = all.size();
        JsonObject page = new JsonObject();
        page.add("records", Store.array(slice(all, size, current)));
        page.addProperty("total", n);
        page.addProperty("size", size);
        page.addProperty("current", current);
        page.addProperty("pages", (n + size - 1) / size);
        return page;
    }

    /** Page current (from 1) of size records. */
    private static List<JsonObject> slice(List<JsonObject> all, int size, int current) {
        int from = Math.min((current - 1) * size, all.size());
        return all.subList(from, Math.min(from + size, all.size()));
    }

    static int intParam(Map<String, String> params, int otherwise, String... names) {
        try {
            String v = first(params, names);
            return v == null ? otherwise : Math.max(1, (int) Double.parseDouble(v));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** A menu tree in which every node has a children list (the home screen walks them unchecked). */
    private static JsonElement withChildren(JsonElement tree) {
        JsonArray out = tree.deepCopy().getAsJsonArray();
        for (JsonElement node : out) {
            JsonObject o = node.getAsJsonObject();
            o.add("children", withChildren(o.has("children") ? o.get("children") : new JsonArray()));
        }
        return out;
    }

    /** Drops every "password" field: users' passwords stay on the server. */
    private static void hidePasswords(JsonElement e) {
        if (e.isJsonArray()) e.getAsJsonArray().forEach(BackendServer::hidePasswords);
        if (e.isJsonObject()) {
            e.getAsJsonObject().remove("password");
            e.getAsJsonObject().entrySet().forEach(f -> hidePasswords(f.getValue()));
        }
    }

    /**
     * The reverse geocoder the app's location asks for a fix's address (api.tianditu.gov.cn/geocoder): the place nearest
     * the point postStr {'lon','lat'} (WGS84) within 5 km, as the geocoder answers; farther from every place, no address.
     */
    static JsonObject geocode(List<JsonObject> places, String postStr) {
        JsonObject point = JsonParser.parseString(postStr).getAsJsonObject();
        double lat = point.get("lat").getAsDouble(), lon = point.get("lon").getAsDouble(), nearest = 5;
        JsonObject place = null;
        // The address comes only from the seeded places, and a point more than 5 km from all of
        // them gets status "1" with no result. The public reverse geocoder this imitates answers
        // from its own map data instead.
        for (JsonObject p : places) {
            double km = FenceActions.km(p, "lat", "lon", lat, lon);
            if (km <= nearest) { nearest = km; place = p; }
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", place == null ? "1" : "0");
        o.addProperty("msg", place == null ? "no address here" : "ok");
        if (place != null) {
            JsonObject result = new JsonObject();
            result.addProperty("formatted_address", Store.text(place.get("address")));
            o.add("result", result);
        }
        return o;
    }

    static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("success", code == 200);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    private static void ok(HttpExchange ex, String collection, JsonElement data) throws IOException {
        if ("user".equals(collection)) hidePasswords(data);
        send(ex, 200, envelope(200, "ok", data));
    }

    /**
     * The records counted by the value of their field {@code field} (each value a count field)
     * and in all ({@code total}); one object, or with a group field one per value of it (under the name {@code as}).
     */
    static JsonElement counts(List<JsonObject> records, String group, String field, String total, String as) {
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        if (group == null) rows.put("", new JsonObject());
        for (int i = records.size() - 1; i >= 0; i--) {   // oldest first
            String name = group == null ? "" : Store.text(records.get(i).get(group));
            JsonObject row = rows.computeIfAbsent(name, k -> new JsonObject());
            if (group != null) row.addProperty(as, name);
            for (String f : field == null ? new String[]{total} : new String[]{Store.text(records.get(i).get(field)), total}) {
                row.addProperty(f, (row.has(f) ? row.get(f).getAsInt() : 0) + 1);
            }
        }
        if (group == null) return rows.get("");
        JsonArray out = new JsonArray();
        rows.values().forEach(out::add);
        return out;
    }

    private static final String[] AXLES = {"twoAxle", "threeAxle", "fourAxle", "fiveAxle", "sixAxle"};

    /**
     * The keys the old traffic charts count by: axleName (twoAxle..sixAxle, else otherAxle),
     * rateBand (over-limit rate under 10%, 30%, 50%, 100%, and above: rate1..rate5) and place (the plate's first two characters).
     */
    static List<JsonObject> trafficKeys(List<JsonObject> records) {
        for (JsonObject rec : records) {
            String axles = Store.text(rec.get("axleNum")), rate = Store.text(rec.get("overRate")).replace("%", ""), plate = Store.text(rec.get("carNo"));
            int n = axles.matches("\\d+") ? Integer.parseInt(axles) : 0;
            rec.addProperty("axleName", n >= 2 && n <= 6 ? AXLES[n - 2] : "otherAxle");
            double p = rate.matches("\\d+(\\.\\d+)?") ? Double.parseDouble(rate) : 0;
            rec.addProperty("rateBand", "rate" + (p < 10 ? 1 : p < 30 ? 2 : p < 50 ? 3 : p < 100 ? 4 : 5));
            rec.addProperty("place", plate.length() < 2 ? plate : plate.substring(0, 2));
        }
        return records;
    }

    private static void send(HttpExchange ex, int status, JsonElement json) throws IOException {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
