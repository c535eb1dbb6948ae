package com.evnovo.highwayplatform.platform;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnovo.highwayplatform.AppTestSupport;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.HomeIconBen;

import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** What the platform tests do on the running app: home tiles, rows of lists, toasts. */
abstract class PlatformSupport extends AppTestSupport {

    /** Logs in and waits for the home tiles of the user's role; the toasts start afresh. */
    static MainActivity home(String account, String password) {
        MainActivity main = login(account, password);
        RecyclerView grid = main.findViewById(R.id.mRecyclerView);
        waitFor("home tiles", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        ShadowToast.reset();   // the login's
        return main;
    }

    /** Clicks the home tile with this name, as a finger would (the grid scrolled to it). */
    static void clickTile(MainActivity main, String name) {
        RecyclerView grid = main.findViewById(R.id.mRecyclerView);
        List<?> tiles = ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData();
        for (int i = 0; i < tiles.size(); i++) {
            if (name.equals(((HomeIconBen) tiles.get(i)).getName())) {
                int position = i;
                grid.scrollToPosition(position);
                waitFor("tile " + name, () -> grid.findViewHolderForAdapterPosition(position) != null);
                grid.findViewHolderForAdapterPosition(position).itemView.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no home tile " + name);
    }

    /** Waits for the row of a list showing this text and clicks it (the row itself, or the view under it that takes clicks). */
    static void clickRow(View list, String text) {
        waitFor("a row " + text, () -> findText(list, text) != null);
        View v = findText(list, text);
        while (v != list && !v.isClickable()) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row (the list's child) that shows this text. */
    static View rowOf(View list, String text) {
        waitFor("a row " + text, () -> findText(list, text) != null);
        View v = findText(list, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T v = find(((ViewGroup) root).getChildAt(i), type);
                if (v != null) return v;
            }
        }
        return null;
    }

    static void assertShown(View root, String text) {
        waitFor(text + " shown", () -> findText(root, text) != null);
    }
}
