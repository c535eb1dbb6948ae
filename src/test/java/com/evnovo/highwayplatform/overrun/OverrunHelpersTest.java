/*
 * Runs OverRunViewModel's plate checks and status changes against the server as a logged-in user,
 * and reads each LiveData result through answer. The first test asks two lists whether given
 * plates are on them. The second changes a collected record's status, then moves a listed record
 * from status 2 to 3 and looks for it in the server's status-3 list.
 */
package com.evnovo.highwayplatform.overrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.overrun.RecordsBean;
import com.evnovo.highwayplatform.model.request.ChangeStatusData;
import com.evnovo.highwayplatform.viewmodel.OverRunViewModel;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** The overrun view model's calls nothing in the app makes answer from the server. */
@RunWith(RobolectricTestRunner.class)
public class OverrunHelpersTest extends OverrunTestSupport {

    /**
     * Observes the LiveData forever and blocks in waitFor until a non-null value has arrived, then
     * returns that value; the one-element array lets the lambda pass the value out, because a
     * lambda may not assign a local.
     */
    private static <T> T answer(LiveData<T> live) {
        Object[] got = new Object[1];
        live.observeForever(v -> got[0] = v);
        waitFor("the answer", () -> got[0] != null);
        @SuppressWarnings("unchecked") T t = (T) got[0];
        return t;
    }

    @Test
    public void creditAndDishonestListsAnswerWhetherACarIsOnThem() {
        login("officer", "Officer@123");
        OverRunViewModel model = new OverRunViewModel();
        // The first argument changes the answer for the same plate: 浙C30003 is found with "1" but
        // not with "2".
        assertTrue(answer(model.selectByBasDisonest41("1", "浙C30003")).getData());
        assertFalse(answer(model.selectByBasDisonest41("2", "浙C30003")).getData());
        assertFalse(answer(model.selectByBasDisonest41("1", "湘A12345")).getData());
        assertTrue(answer(model.queryNumberAndColorByBasCredit("湘A88888")).getData());
        assertFalse(answer(model.queryNumberAndColorByBasCredit("湘A12345")).getData());
    }

    @Test
    public void statusChangesAreStoredOnTheServer() throws Exception {
        login("admin", "Admin@123");
        OverRunViewModel model = new OverRunViewModel();
        RspModel<?> changed = answer(model.changeSelectedStatus(new ChangeStatusData("CJ20240506001", 2, 1, "已核实", "scense")));
        assertTrue(changed.success());
        // The data comes back as an untyped map, so Gson gives the number as the double 2.0 and
        // not as an int.
        assertEquals(2.0, ((Map<?, ?>) changed.getData()).get("collectionStatus"));
        assertFalse(answer(model.changeSelectedStatus(new ChangeStatusData("CJ-NONE", 2, 1, "", "scense"))).success());

        // Takes the first status-2 record from the server and parses it with the app's Gson. After
        // changeStatus it expects the record's code in the status-3 list, and that list's JSON is
        // also the failure message.
        JsonObject stored = server("/zc-biz/basOverData/select31Page?status=2&rows=50").getAsJsonObject().getAsJsonArray("records").get(0).getAsJsonObject();
        RecordsBean record = Factory.getGson().fromJson(stored, RecordsBean.class);
        record.setStatus(3);
        assertTrue(answer(model.changeStatus(record)).success());
        String intercepted = server("/zc-biz/basOverData/select31Page?status=3&rows=50").getAsJsonObject().getAsJsonArray("records").toString();
        assertTrue(intercepted, intercepted.contains(record.getRecordCode()));
    }
}
