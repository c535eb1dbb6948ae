package com.evnovo.highwayplatform.control;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnovo.highwayplatform.AppTestSupport;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.HomeIconBen;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

/** Drives the control-task screens as a user would: home tiles, list rows, the shown fragment. */
abstract class ControlTestSupport extends AppTestSupport {

    /** The home tiles' names once the grid has loaded. */
    static List<String> tiles(MainActivity main) {
        RecyclerView grid = main.findViewById(R.id.mRecyclerView);
        waitFor("home tiles", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        List<String> names = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData()) names.add(((HomeIconBen) item).getName());
        return names;
    }

    /** Taps the home tile with this name. */
    static void openTile(MainActivity main, String name) {
        int position = tiles(main).indexOf(name);
        assertTrue("no tile " + name, position >= 0);
        RecyclerView grid = main.findViewById(R.id.mRecyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) grid.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, grid, position);
    }

    /** The visible fragment of this class in the activity (at any depth), once there is one. */
    static <T extends SupportFragment> T shown(FragmentActivity activity, Class<T> type) {
        List<T> found = new ArrayList<>();
        waitFor(type.getSimpleName() + " to show", () -> {
            found.clear();
            collect(activity.getSupportFragmentManager(), type, found);
            return !found.isEmpty();
        });
        return found.get(found.size() - 1);
    }

    private static <T> void collect(FragmentManager fm, Class<T> type, List<T> out) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && ((SupportFragment) f).isSupportVisible()) out.add(type.cast(f));
            if (f.isAdded()) collect(f.getChildFragmentManager(), type, out);
        }
    }

    /** The list's rows once it holds count of them. */
    static <T> List<T> rows(RecyclerView list, int count) {
        waitFor(count + " rows", () -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == count);
        return new ArrayList<>(((BaseQuickAdapter<T, ?>) list.getAdapter()).getData());
    }

    /** The bound view of row position, laid out. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor("row " + position, () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        assertNotNull(row);
        return row;
    }

    /** Taps the topmost shown view that reads text (or the clickable view holding it), e.g. a popup's row. */
    static void clickText(Activity activity, String text) {
        View[] found = new View[1];
        waitFor("\"" + text + "\" to show", () -> (found[0] = find(activity.getWindow().getDecorView(), text)) != null);
        View v = found[0];
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View hit = find(group.getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return view instanceof TextView && text.contentEquals(((TextView) view).getText()) ? view : null;
    }

    /** A user's tap: the looper runs first (ButterKnife ignores a second click before it has). */
    static void tap(View root, int id) {
        waitFor("the screen to settle", () -> true);
        root.findViewById(id).performClick();
        waitFor("the tap to be handled", () -> true);
    }

    /** Waits until the app's loading dialog has gone. */
    static void waitLoaded() {
        waitFor("loading to end", () -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
