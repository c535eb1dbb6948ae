// Stand-in for the platform's backend server, which can't be had here: the penalty-case workflow (jobs 79-85), whose node forms move a case from node to node.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The special actions of Routes' section L; each answers the whole envelope. A case (collection "case") carries its
 * current node (nodeId, nodeName) and status; each node's form is kept in the route's collection, one record per caseId.
 * <ul>
 * <li>caseForm: the case's fields with its node form's saved fields over them (a new form starts from the case).
 * <li>caseStep: stores the posted form (the body's nested object, else the body or the params) under its caseId and,
 *     unless confirm/result/isAgree is false, moves the case to the option next=node (next=done closes it).
 * </ul>
 */
final class Cases {
    private static final Map<String, String> NODE_NAMES = Map.of("1", "案件登记", "2", "立案审批", "3", "调查取证",
            "4", "案件审核", "G", "集体讨论", "5", "处罚告知", "6", "处罚决定", "7", "决定书送达回证", "8", "执行结果", "9", "案件结案");

    private Cases() {
    }

    static JsonObject answer(Store store, Routes.Route r, Map<String, String> params, JsonElement body) {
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
                if (saved != null) for (Map.Entry<String, JsonElement> e : saved.entrySet()) theCase.add(e.getKey(), e.getValue());
                return BackendServer.envelope(200, "操作成功", theCase);
            }
            case "caseStep": {
                form.addProperty("caseId", caseId);
                form.addProperty("id", caseId);
                store.save(r.collection, form);
                String confirm = posted.has("confirm") ? Store.text(posted.get("confirm"))
                        : params.getOrDefault("confirm", params.getOrDefault("result", params.getOrDefault("isAgree", "true")));
                String next = r.fixed.get("next");
                if (!"false".equals(confirm) && next != null) {
                    JsonObject move = new JsonObject();
                    if (next.equals("done")) {
                        move.addProperty("status", 2);
                        move.addProperty("statusName", "已结案");
                    } else {
                        move.addProperty("nodeId", next);
                        move.addProperty("nodeName", NODE_NAMES.get(next));
                    }
                    store.update("case", "caseId", caseId, move);
                }
                return BackendServer.envelope(200, "操作成功", null);
            }
            default:
                throw new IllegalStateException("unknown action " + r.action);
        }
    }
}
