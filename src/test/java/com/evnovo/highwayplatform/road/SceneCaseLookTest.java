/*
 * Opens the on-site case list, presses the first row's 查看 button and checks the registration
 * screen that starts. It waits until the plate field shows 浙A55555, which means the server's
 * record has loaded. It then reads the state from the toolbar title and the driver from its field,
 * and checks that the submit button is hidden, so nothing can be sent.
 */
package com.evnovo.highwayplatform.road;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.AddNewTheSceneActivity;
import com.evnovo.highwayplatform.frags.scene.SearchCarTheSceneFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A case's 查看 button opens the registration screen read-only with the server's record. */
@RunWith(RobolectricTestRunner.class)
public class SceneCaseLookTest extends RoadSupport {

    @Test
    public void looksAtACase() {
        MainActivity main = openOnMain(SearchCarTheSceneFragment.newInstance());
        RecyclerView list = shown(main, SearchCarTheSceneFragment.class).getView().findViewById(R.id.mRecyclerView);
        rows(list, 3);
        later();
        // The row's button starts a new activity, and launchNext picks up that screen.
        row(list, 0).findViewById(R.id.btn_look).performClick();
        AddNewTheSceneActivity look = launchNext(AddNewTheSceneActivity.class);
        View root = look.getWindow().getDecorView();
        waitFor("the case", () -> text(root, R.id.edit_carNumber).equals("浙A55555"));
        // The title is read from the support action bar if there is one, else from the toolbar
        // widget, so the check holds either way.
        assertEquals("待处理", look.getSupportActionBar() != null ? String.valueOf(look.getSupportActionBar().getTitle())
                : String.valueOf(((androidx.appcompat.widget.Toolbar) root.findViewById(R.id.toolbar)).getTitle()));
        assertEquals("李四", text(root, R.id.edit_driverName));
        assertEquals(View.GONE, root.findViewById(R.id.btn_Submit).getVisibility());
    }
}
