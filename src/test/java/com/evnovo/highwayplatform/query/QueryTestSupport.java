package com.evnovo.highwayplatform.query;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnovo.highwayplatform.AppTestSupport;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.HomeIconBen;

import java.time.Duration;
import java.util.List;

/** Drives the info-query screens: home tiles, fragments on the main stack, searches, list rows. */
abstract class QueryTestSupport extends AppTestSupport {

    /** Logs in and taps the home tile whose switch id (HomeIconBen role) is given. */
    static MainActivity openTile(String account, String password, int role) {
        MainActivity main = login(account, password);
        RecyclerView grid = main.findViewById(R.id.mRecyclerView);
        waitFor("home tiles", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        List<?> tiles = ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData();
        int at = -1;
        for (int i = 0; i < tiles.size(); i++) {
            HomeIconBen tile = (HomeIconBen) tiles.get(i);
            if (tile.getItemType() == HomeIconBen.TYPE_CONTENT && tile.getUserRole() == role) at = i;
        }
        assertTrue("no tile " + role, at >= 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));   // past the fast-click guard
        row(grid, at).performClick();
        return main;
    }

    /** The fragment of this class the activity's stack shows once its view is up. */
    static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        waitFor(type.getSimpleName(), () -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(type.getName());
            return f != null && f.isResumed() && !f.isHidden() && f.getView() != null;
        });
        return type.cast(activity.getSupportFragmentManager().findFragmentByTag(type.getName()));
    }

    /** Types into the box and presses the keyboard's search key. */
    static void search(View root, int editId, String text) {
        EditText edit = root.findViewById(editId);
        edit.setText(text);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The list's adapter once it holds n items. */
    static BaseQuickAdapter<?, ?> rows(RecyclerView list, int n) {
        waitFor(n + " rows", () -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == n);
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    /** The laid-out view of the item at this adapter position. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }
}
