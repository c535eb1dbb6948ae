// Stand-in for the platform's backend server, which can't be had here: the penalty-case workflow, whose node forms move a case from node to node.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The special actions of Routes' penalty-case rows; each answers the whole envelope. A case (collection "case") carries its
 * current node (nodeId, nodeName) and status; each node's form is kept in the route's collection, one record per caseId.
 * <ul>
 * <li>caseForm: the case's fields with its node form's saved fields over them (a new form starts from the case).
 * <li>caseStep: stores the posted form (the body's nested object, else the body or the params) under its caseId. Unless
 *     confirm/result/isAgree is false, it moves the case to the option next=node (status 0, 等待录入) and sets the
 *     other numeric options on it (status=N, needDiscussion=1); when false, the case's status becomes the option back=N
 *     (default 1, 暂存).
 * <li>caseAuth: authorizationCheck, whether the signed-in user's role holds the review button of the type (1 ajsh_fzk, 2 ajsh_fzr).
 * <li>caseDocs: showDoc, the selected documents of the case as one file (name, path, downloadType): a PDF made for them and
 *     stored as an attachment, served at FILES + its id.
 * <li>caseText: the execution-result text genResult answers, from the case's party, the money and the execution time.
 * <li>caseList: the route collection's records of the case, by seq (the questioning records of the investigation).
 * <li>caseFine: calPunlishMoney, the fine of the case's weighing under the discretion standard (collection caseStandard)
 *     of its power whose overrun-rate band [rateFrom, rateTo) holds the case's rate (tWeight, limitWeight in tonnes, as the
 *     registration stores them): every full tonne over the limit
 *     times the standard's perTon, at most its maxMoney.
 * <li>caseOpinion: genOpinion, the investigation opinion from the case's stored facts and weighing and the given fine
 *     (a warning when it is 0).
 * <li>caseStep's option carry=a|b copies those fields of the form onto the case when it moves on (what the next node shows);
 *     an entry a>b copies the form's a onto the case as b.
 * <li>caseRegister: registerSave, the form's five parts (caseInfo, caseParty, caseCar, caseOverrun, caseDriver) flattened
 *     onto the case, whose list fields (carInfo, partyInfo, driverInfo, phoneInfo, rateStr) follow them; confirm moves the
 *     case to the option next=node, a draft leaves it at status 1 (暂存). Answers {caseId, caseNumber}.
 * <li>caseUsers: getUsersByAccount, the users who hold a role (realId = their id), the signed-in user first.
 * <li>caseMine: getCaseByAccount, a page of the cases whose handler or assistant (cbrId, xbrId) is the account's user,
 *     queryParam searching the car.
 * <li>caseTalk: genDiscussionOpinion, the discussion's texts from the case, the derate and the resulting fine.
 * </ul>
 */
final class Cases {
    private static final Map<String, String> NODE_NAMES = Map.of("1", "案件登记", "2", "立案审批", "3", "调查取证",
            "4", "案件审核", "G", "集体讨论", "5", "处罚告知", "6", "处罚决定", "7", "决定书送达回证", "8", "执行结果", "9", "案件结案");

    private Cases() {
    }

    static JsonObject answer(Store store, Routes.Route r, Map<String, String> params, JsonElement body) {
        if (r.action.equals("caseAuth")) {
            // authorizationCheck: whether the signed-in user's role holds the review button of type 1 (法制科) or 2 (负责人)
            JsonObject user = store.findBy("user", "id", params.get("userId"));
            JsonObject role = user == null ? null : store.findBy("role", "id", Store.text(user.get("roleId")));
            String button = "1".equals(params.get("type")) ? "\"ajsh_fzk\"" : "\"ajsh_fzr\"";
            boolean may = role != null && role.has("buttons") && role.get("buttons").toString().contains(button);
            return BackendServer.envelope(200, "操作成功", new JsonPrimitive(may));
        }
        if (r.action.equals("caseUsers")) {
            List<JsonObject> users = store.find("user", Map.of());
            Collections.reverse(users);
            users.removeIf(u -> !u.has("roleId"));
            users.sort(Comparator.comparing(u -> !Store.text(u.get("id")).equals(params.get("userId"))));
            JsonArray out = new JsonArray();
            for (JsonObject u : users) {
                u.remove("password");
                u.add("realId", u.get("id"));
                out.add(u);
            }
            return BackendServer.envelope(200, "操作成功", out);
        }
        if (r.action.equals("caseMine")) {
            JsonObject user = store.findBy("user", "account", params.get("account"));
            String id = user == null ? "" : Store.text(user.get("id")), car = params.getOrDefault("queryParam", "").trim();
            List<JsonObject> mine = store.find("case", Map.of());
            mine.removeIf(c -> id.isEmpty() || !(id.equals(Store.text(c.get("cbrId"))) || id.equals(Store.text(c.get("xbrId"))))
                    || !Store.text(c.get("carInfo")).contains(car));
            return BackendServer.envelope(200, "操作成功", BackendServer.page(mine, params));
        }
        if (r.action.equals("caseRegister")) {
            JsonObject posted = body.getAsJsonObject(), flat = new JsonObject();
            for (String part : new String[] {"caseParty", "caseCar", "caseOverrun", "caseDriver", "caseInfo"}) {
                if (!posted.has(part) || !posted.get(part).isJsonObject()) continue;
                for (Map.Entry<String, JsonElement> e : posted.getAsJsonObject(part).entrySet()) if (!e.getValue().isJsonNull()) flat.add(e.getKey(), e.getValue());
            }
            String caseId = Store.text(flat.get("caseId"));
            JsonObject theCase = store.findBy("case", "caseId", caseId);
            if (theCase == null) return BackendServer.envelope(404, "no case " + caseId, null);
            for (String[] f : new String[][] {{"tweight", "tWeight"}, {"oweight", "oWeight"}, {"carNumber", "carInfo"}, {"userName", "partyInfo"},
                    {"driverName", "driverInfo"}, {"userPhone", "phoneInfo"}, {"rate", "rateStr"}}) {
                if (flat.has(f[0])) flat.add(f[1], f[1].equals("rateStr") ? new JsonPrimitive(Store.text(flat.get(f[0]))) : flat.get(f[0]));
            }
            if ("true".equals(Store.text(posted.get("confirm")))) {
                flat.addProperty("nodeId", r.fixed.get("next"));
                flat.addProperty("nodeName", NODE_NAMES.get(r.fixed.get("next")));
                flat.addProperty("status", 0);
            } else {
                flat.addProperty("status", 1);
            }
            JsonObject saved = store.update("case", "caseId", caseId, flat), answer = new JsonObject();
            answer.add("caseId", saved.get("caseId"));
            answer.add("caseNumber", saved.get("caseNumber"));
            return BackendServer.envelope(200, "操作成功", answer);
        }
        JsonObject posted = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        JsonObject form = posted;
        for (Map.Entry<String, JsonElement> e : posted.entrySet()) if (e.getValue().isJsonObject()) form = e.getValue().getAsJsonObject();
        form = form.deepCopy();
        if (body == null || !body.isJsonObject()) params.forEach(form::addProperty);
        String caseId = form.has("caseId") ? Store.text(form.get("caseId"))
                : form.has("caseid") ? Store.text(form.get("caseid")) : params.getOrDefault("caseId", "");   // the discussion's bean: caseid
        JsonObject theCase = store.findBy("case", "caseId", caseId);
        if (theCase == null) return BackendServer.envelope(404, "no case " + caseId, null);
        switch (r.action) {
            case "caseForm": {
                JsonObject saved = store.findBy(r.collection, "caseId", caseId);
                JsonObject shown = theCase.deepCopy();
                if (saved != null) for (Map.Entry<String, JsonElement> e : saved.entrySet()) shown.add(e.getKey(), e.getValue());
                for (String f : new String[] {"nodeId", "nodeName", "status"}) if (theCase.has(f)) shown.add(f, theCase.get(f));   // the case's own
                return BackendServer.envelope(200, "操作成功", shown);
            }
            case "caseStep": {
                form.addProperty("caseId", caseId);
                form.addProperty("id", caseId);
                store.save(r.collection, form);
                String confirm = posted.has("confirm") ? Store.text(posted.get("confirm"))
                        : params.getOrDefault("confirm", params.getOrDefault("result", params.getOrDefault("isAgree", "true")));
                JsonObject move = new JsonObject();
                if ("false".equals(confirm)) {
                    move.addProperty("status", Integer.parseInt(r.fixed.getOrDefault("back", "1")));   // a draft (暂存) or a refusal
                } else {
                    String next = r.fixed.get("next");
                    if (next != null) {
                        move.addProperty("nodeId", next);
                        move.addProperty("nodeName", NODE_NAMES.get(next));
                        move.addProperty("status", 0);
                    }
                    r.fixed.forEach((field, value) -> {
                        if (!field.equals("next") && !field.equals("back") && !field.equals("carry")) move.addProperty(field, Integer.parseInt(value));
                    });
                    for (String f : r.fixed.getOrDefault("carry", "").split("\\|")) {
                        String[] to = f.split(">", 2);   // "a>b": the form's a as the case's b
                        if (form.has(to[0])) move.add(to[to.length - 1], form.get(to[0]));
                    }
                }
                store.update("case", "caseId", caseId, move);
                return BackendServer.envelope(200, "操作成功", null);
            }
            case "caseDocs": {
                // showDoc: the selected documents (docIds, comma list) of the case as one file to view (docType 1) or sign (2)
                StringBuilder names = new StringBuilder();
                for (String id : params.getOrDefault("docIds", "").split(",")) {
                    JsonObject doc = store.findBy(r.collection, "docId", id.trim());
                    if (doc != null && Store.text(doc.get("caseId")).equals(caseId)) names.append(names.length() == 0 ? "" : "、").append(Store.text(doc.get("docName")));
                }
                if (names.length() == 0) return BackendServer.envelope(400, "没有所选文书", null);
                JsonObject file = new JsonObject(), attach = new JsonObject();
                file.addProperty("name", Store.text(theCase.get("caseNumber")) + names);
                attach.addProperty("name", Store.text(file.get("name")) + ".pdf");
                attach.addProperty("contentType", "application/pdf");
                attach.addProperty("content", Base64.getEncoder().encodeToString(pdf(Store.text(file.get("name")),
                        "Case " + caseId + ": " + params.get("docIds"))));
                attach = store.save("sysAttach", attach);   // served at FILES + its id, as uploads are
                file.addProperty("path", "http://203.0.113.10:9017" + BackendServer.FILES + Store.text(attach.get("id")));
                file.addProperty("downloadType", "2".equals(params.get("docType")) ? 0 : 1);
                return BackendServer.envelope(200, "操作成功", file);
            }
            case "caseText": {
                // genResult: the execution result the closing documents state
                String text = String.format("当事人%s已于%s缴纳罚款%s元，本案处罚决定已执行完毕。", Store.text(theCase.get("partyInfo")),
                        params.getOrDefault("executeTime", ""), params.getOrDefault("punishMoney", ""));
                return BackendServer.envelope(200, "操作成功", new JsonPrimitive(text));
            }
            case "caseList": {
                List<JsonObject> rows = store.find(r.collection, Map.of("caseId", caseId));
                rows.sort(Comparator.comparingDouble(q -> Store.number(q, "seq")));
                return BackendServer.envelope(200, "操作成功", Store.array(rows));
            }
            case "caseFine": {
                double total = Store.number(theCase, "tWeight"), limit = Store.number(theCase, "limitWeight");
                if (total <= 0 || limit <= 0) return BackendServer.envelope(400, "案件没有称重数据，无法计算处罚金额", null);
                double over = Math.max(0, total - limit), rate = over * 100 / limit;
                for (JsonObject s : store.find(r.collection, Map.of())) {
                    if (Store.text(s.get("powerId")).equals(Store.text(theCase.get("powerId")))
                            && rate >= Store.number(s, "rateFrom") && rate < Store.number(s, "rateTo")) {
                        double fine = Math.min(Math.floor(over) * Store.number(s, "perTon"), Store.number(s, "maxMoney"));
                        return BackendServer.envelope(200, "操作成功", new JsonPrimitive(fine));
                    }
                }
                return BackendServer.envelope(400, String.format("没有超限率%.2f%%的裁量标准", rate), null);
            }
            case "caseOpinion": {
                BigDecimal fine;
                try {
                    fine = new BigDecimal(params.getOrDefault("punishMoney", "").trim());
                } catch (NumberFormatException e) {
                    return BackendServer.envelope(400, "处罚金额有误", null);
                }
                StringBuilder text = new StringBuilder(String.format("经调查，当事人%s的车辆%s于%s在%s超限运输", Store.text(theCase.get("partyInfo")),
                        Store.text(theCase.get("carInfo")), Store.text(theCase.get("occurTime")), Store.text(theCase.get("occurAddr"))));
                double total = Store.number(theCase, "tWeight"), limit = Store.number(theCase, "limitWeight");
                if (total > 0 && limit > 0) {
                    text.append(String.format("，车货总质量%s吨，超过限定标准%s吨", tons(total), tons(total - limit)));
                }
                text.append(fine.signum() == 0 ? "，情节轻微，建议予以警告，不予罚款。"
                        : "，建议依法处以罚款" + fine.stripTrailingZeros().toPlainString() + "元。");
                return BackendServer.envelope(200, "操作成功", new JsonPrimitive(text.toString()));
            }
            case "caseTalk": {
                // genDiscussionOpinion: the discussion's situation, record and opinion for the derate and the fine it gives
                JsonObject text = new JsonObject();
                String party = Store.text(theCase.get("partyInfo")), fine = params.getOrDefault("punishmoney", "");
                text.addProperty("disinfor", String.format("经集体讨论，当事人%s%s，违法事实清楚，证据确凿。", party, Store.text(theCase.get("caseName"))));
                text.addProperty("record", String.format("原拟罚款%s元，减免%s%%，拟罚款%s元。", Store.text(theCase.get("caseMoney")), params.getOrDefault("derate", ""), fine));
                text.addProperty("opinion", String.format("同意对当事人%s罚款%s元。", party, fine));
                return BackendServer.envelope(200, "操作成功", text);
            }
            default:
                throw new IllegalStateException("unknown action " + r.action);
        }
    }

    private static String tons(double tonnes) {
        return BigDecimal.valueOf(tonnes).setScale(3, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** A one-page PDF: the title (Unicode) in its document information, the line (ASCII) on the page. */
    static byte[] pdf(String title, String line) {
        String text = "BT /F1 12 Tf 72 770 Td (" + line.replaceAll("[^ -~]|[()\\\\]", "?") + ") Tj ET";
        StringBuilder hex = new StringBuilder("FEFF");
        for (char ch : title.toCharArray()) hex.append(String.format("%04X", (int) ch));
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Title <" + hex + "> >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] at = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            at[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : at) out.append(String.format("%010d 00000 n \n", offset));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R /Info 6 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
