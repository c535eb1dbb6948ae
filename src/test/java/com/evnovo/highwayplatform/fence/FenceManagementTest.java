/*
 * Checks that tile 52 opens the mini-program at the fence list, passes that path and the logged-in
 * user's info as extra data, and switches the work service to the minute GPS pace. Tile 20 opens
 * another page and leaves the normal pace.
 */
package com.evnovo.highwayplatform.fence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evnovo.highwayplatform.service.gps.WorkService;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Fence management, the mini-program's fence list, with the work service locating every minute. */
@RunWith(RobolectricTestRunner.class)
public class FenceManagementTest extends FenceSteps {

    @Test
    public void theFenceTileOpensTheFenceListAndLocatesEveryMinute() throws Exception {
        // Resets the pace first, so the check after tile 20 reflects that tile alone and not a
        // pace left by earlier code.
        WorkService.updateNormalGspTime();
        // another mini-program page (法律法规) leaves the locating pace alone
        openTile("admin", "Admin@123", 20);
        assertEquals("/pages/flfg/index", DCUniMPSDK.getInstance().getLastOpenConfiguration().path);
        assertEquals(WorkService.NORMAL_GPS_TIME, WorkService.getGpsTime());

        openTile("admin", "Admin@123", 52);
        UniMPOpenConfiguration opened = DCUniMPSDK.getInstance().getLastOpenConfiguration();
        assertEquals("/pages/fence/list", opened.path);
        assertEquals("/pages/fence/list", opened.extraData.getString("path"));
        // userInfo arrives as a JSON string, so only the account field is checked, by substring.
        assertTrue(opened.extraData.getString("userInfo").contains("\"account\":\"admin\""));
        assertEquals(WorkService.MINUTE_GPS_TIME, WorkService.getGpsTime());
    }
}
