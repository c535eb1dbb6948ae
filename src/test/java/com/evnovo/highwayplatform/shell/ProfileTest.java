/*
 * Checks the version label on the Me tab, then the profile screen that the user-data row opens as
 * a UserInfoFragment on the main activity's stack. The admin's fields are checked one by one, and
 * back removes that fragment. A second login as the officer opens the same screen with the
 * officer's record, which shows that the fields follow whoever is logged in.
 */
package com.evnovo.highwayplatform.shell;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.frags.main.MainMeFragment;
import com.evnovo.highwayplatform.frags.main.UserInfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * On the Me tab: the app's version, the logged-in user's profile from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends ShellSupport {

    /**
     * The fragment appears before its data arrives from the server, so the helper also waits until
     * the user name label is filled.
     */
    private static View profile(MainActivity main) {
        MainMeFragment me = tab(main, 2, MainMeFragment.class);
        me.getView().findViewById(R.id.ll_userData).performClick();
        View root = started(main, UserInfoFragment.class).getView();
        waitFor("the profile", () -> !text(root, R.id.tv_userName).isEmpty());
        return root;
    }

    @Test
    public void theProfileShowsTheLoggedInUsersRecord() {
        MainActivity main = login("admin", "Admin@123");
        // The version label is read from the Me tab itself, before the profile screen is opened.
        assertEquals("当前版本 V1.0.0", text(tab(main, 2, MainMeFragment.class).getView(), R.id.tv_versionName));
        View admin = profile(main);
        assertEquals("人员信息", text(admin, R.id.tv_status));
        assertEquals("管理员", text(admin, R.id.tv_userName));
        assertEquals("13800000001", text(admin, R.id.tv_phone));
        assertEquals("示例省治超办", text(admin, R.id.tv_deptName));
        assertEquals("ZF0001", text(admin, R.id.tv_enforceNumber));
        assertEquals("ZFZ0001", text(admin, R.id.tv_enforcementCodeCertification));
        assertEquals("科长", text(admin, R.id.tv_business));
        assertEquals("执法人员", text(admin, R.id.tv_userRole));
        assertEquals("正常", text(admin, R.id.tv_user_status));
        admin.findViewById(R.id.iv_back).performClick();
        // The fragment is tagged with its class name, so a null lookup by that tag means back
        // removed it.
        waitFor("back on the Me tab", () -> main.getSupportFragmentManager().findFragmentByTag(UserInfoFragment.class.getName()) == null);

        // A second login gives a fresh main screen, so the profile below belongs to the officer.
        View officer = profile(login("officer", "Officer@123"));
        assertEquals("执法员", text(officer, R.id.tv_userName));
        assertEquals("示例市治超站", text(officer, R.id.tv_deptName));
        assertEquals("队员", text(officer, R.id.tv_business));
        // The city field is checked only for the officer's record.
        assertEquals("100100", text(officer, R.id.tv_city));
    }
}
