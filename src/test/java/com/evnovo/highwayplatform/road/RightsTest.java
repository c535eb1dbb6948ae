/*
 * Checks that the on-site case list shows or hides its add, look and delete buttons according to
 * the logged-in role's button codes and each row's state. Both tests log in, wait for the main
 * menu and the codes, then push SearchCarTheSceneFragment onto the main stack. The first test does
 * these steps by hand so that it can use the officer account. The second goes through openOnMain
 * as admin. Rows are read by adapter position only after rows(list, 3) has seen all three cases.
 */
package com.evnovo.highwayplatform.road;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.frags.road.HighwayListFragment;
import com.evnovo.highwayplatform.frags.scene.SearchCarTheSceneFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The button codes the lists rest on: scene_add/scene_look/scene_deal and road_delete, and a closed case's buttons. */
@RunWith(RobolectricTestRunner.class)
public class RightsTest extends RoadSupport {

    @Test
    public void anOfficerWithoutTheCodesOnlyReads() {
        // The officer account holds none of the codes the admin account has, so any button that
        // needs a code must be hidden.
        MainActivity main = login("officer", "Officer@123");
        waitFor("the main menu", () -> main.getSupportFragmentManager()
                .findFragmentByTag(com.evnovo.highwayplatform.frags.main.MainMenuFragment.class.getName()) != null);
        // The screen reads the codes as it opens, so starting it before they arrive would hide the
        // buttons for a reason other than the role.
        waitForButtonCodes();
        ((com.evnovo.highwayplatform.frags.main.MainMenuFragment) main.getSupportFragmentManager()
                .findFragmentByTag(com.evnovo.highwayplatform.frags.main.MainMenuFragment.class.getName()))
                .startBrotherFragment(SearchCarTheSceneFragment.newInstance());
        View scenes = shown(main, SearchCarTheSceneFragment.class).getView();
        assertEquals(View.GONE, scenes.findViewById(R.id.iv_add).getVisibility());
        RecyclerView list = scenes.findViewById(R.id.mRecyclerView);
        // Blocks until the adapter holds exactly three items; row() then lays the list out so a
        // holder exists for the position asked for.
        rows(list, 3);
        View row = row(list, 0);
        // The row's look and delete buttons are hidden as well, not only the toolbar's add icon.
        assertEquals(View.GONE, row.findViewById(R.id.btn_look).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.btn_del).getVisibility());
    }

    @Test
    public void aClosedCaseCanOnlyBeLookedAt() {
        MainActivity main = openOnMain(SearchCarTheSceneFragment.newInstance());
        RecyclerView list = shown(main, SearchCarTheSceneFragment.class).getView().findViewById(R.id.mRecyclerView);
        rows(list, 3);
        // Both rows are read under the admin account, so the only difference between them is the
        // case's state.
        View open = row(list, 1), closed = row(list, 2);
        assertEquals(View.VISIBLE, open.findViewById(R.id.btn_del).getVisibility());
        assertEquals(View.VISIBLE, closed.findViewById(R.id.btn_look).getVisibility());
        // A closed case keeps its look button but loses delete, even though admin holds the delete
        // code.
        assertEquals(View.GONE, closed.findViewById(R.id.btn_del).getVisibility());
    }
}
