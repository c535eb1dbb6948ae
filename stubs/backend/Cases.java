// Stand-in for the platform's backend server, which can't be had here: the penalty-case workflow (jobs 79-85), whose node forms move a case from node to node.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The special actions of Routes' section L; each answers the whole envelope. A case (collection "case") carries its
 * current node (nodeId, nodeName) and status; each node's form is kept in the route's collection, one record per caseId.
 * <ul>
 * <li>caseForm: the case's fields with its node form's saved fields over them (a new form starts from the case).
 * <li>caseStep: stores the posted form (the body's nested object, else the body or the params) under its caseId. Unless
 *     confirm/result/isAgree is false, it moves the case to the option next=node (status 0, 等待录入) and sets the
 *     other numeric options on it (status=N, needDiscussion=1); when false, the case's status becomes the option back=N
 *     (default 1, 暂存).
 * <li>caseAuth: authorizationCheck, whether the signed-in user's role holds the review button of the type (1 ajsh_fzk, 2 ajsh_fzr).
 * <li>caseDocs: showDoc, the selected documents of the case as one file (name, path, downloadType).
 * <li>caseText: the execution-result text genResult answers, from the case's party, the money and the execution time.
 * <li>caseList: the route collection's records of the case, by seq (the questioning records of the investigation).
 * <li>caseFine: calPunlishMoney, the fine of the case's weighing under the discretion standard (collection caseStandard)
 *     of its power whose overrun-rate band [rateFrom, rateTo) holds the case's rate: every full 1000 kg over the limit
 *     times the standard's perTon, at most its maxMoney.
 * <li>caseOpinion: genOpinion, the investigation opinion from the case's stored facts and weighing and the given fine
 *     (a warning when it is 0).
 * <li>caseStep's option carry=a|b copies those fields of the form onto the case when it moves on (what the next node shows).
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
        JsonObject posted = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        JsonObject form = posted;
        for (Map.Entry<String, JsonElement> e : posted.entrySet()) if (e.getValue().isJsonObject()) form = e.getValue().getAsJsonObject();
        form = form.deepCopy();
        if (body == null || !body.isJsonObject()) params.forEach(form::addProperty);
        String caseId = form.has("caseId") ? Store.text(form.get("caseId")) : params.getOrDefault("caseId", "");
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
                    for (String f : r.fixed.getOrDefault("carry", "").split("\\|")) if (form.has(f)) move.add(f, form.get(f));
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
                JsonObject file = new JsonObject();
                file.addProperty("name", Store.text(theCase.get("caseNumber")) + names);
                file.addProperty("path", "http://203.0.113.10:9017/doc/" + caseId + "/" + params.get("docIds").replace(',', '_') + ".pdf");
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
                rows.sort(Comparator.comparingDouble(q -> number(q, "seq")));
                return BackendServer.envelope(200, "操作成功", Store.array(rows));
            }
            case "caseFine": {
                double total = number(theCase, "totalWeight"), limit = number(theCase, "limitWeight");
                if (total <= 0 || limit <= 0) return BackendServer.envelope(400, "案件没有称重数据，无法计算处罚金额", null);
                double overKg = Math.max(0, total - limit), rate = overKg * 100 / limit;
                for (JsonObject s : store.find(r.collection, Map.of())) {
                    if (Store.text(s.get("powerId")).equals(Store.text(theCase.get("powerId")))
                            && rate >= number(s, "rateFrom") && rate < number(s, "rateTo")) {
                        double fine = Math.min(Math.floor(overKg / 1000) * number(s, "perTon"), number(s, "maxMoney"));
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
                double total = number(theCase, "totalWeight"), limit = number(theCase, "limitWeight");
                if (total > 0 && limit > 0) {
                    text.append(String.format("，车货总质量%s吨，超过限定标准%s吨", tons(total), tons(total - limit)));
                }
                text.append(fine.signum() == 0 ? "，情节轻微，建议予以警告，不予罚款。"
                        : "，建议依法处以罚款" + fine.stripTrailingZeros().toPlainString() + "元。");
                return BackendServer.envelope(200, "操作成功", new JsonPrimitive(text.toString()));
            }
            default:
                throw new IllegalStateException("unknown action " + r.action);
        }
    }

    private static double number(JsonObject record, String field) {
        try {
            return Double.parseDouble(Store.text(record.get(field)));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String tons(double kg) {
        return BigDecimal.valueOf(kg).movePointLeft(3).stripTrailingZeros().toPlainString();
    }
}
