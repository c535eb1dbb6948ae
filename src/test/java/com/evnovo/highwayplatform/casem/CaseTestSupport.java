package com.evnovo.highwayplatform.casem;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.evnovo.highwayplatform.query.QueryTestSupport;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.ShowCaseDetailActivity;
import com.evnovo.highwayplatform.frags.casem.CaseIsDealtWithFragment;
import com.google.android.material.tabs.TabLayout;
import java.util.function.Predicate;
import com.evnovo.highwayplatform.model.bean.HomeIconBen;
import com.lxj.xpopup.core.BasePopupView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowSystemClock;

/** Drives the case screens: the home tile, fragments on the main stack, the case detail, list rows. */
abstract class CaseTestSupport extends QueryTestSupport {

    /** Logs in as admin, opens the case list from its home tile and the detail of the case whose car is given. */
    static ShowCaseDetailActivity openCase(String car) {
        return openCase(caseList(), car);
    }

    /** Logs in as admin and opens the case list from its home tile, once it shows cases. */
    static View caseList() {
        MainActivity main = openTile("admin", "Admin@123", 12);
        View list = shown(main, CaseIsDealtWithFragment.class).getView();
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        waitFor("the cases", () -> rows.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() > 0);
        return list;
    }

    /** Searches the case list for the car and opens the one case found. */
    static ShowCaseDetailActivity openCase(View list, String car) {
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        List<?> shown = ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
        search(list, R.id.edit_search, car);
        // the same car searched again already shows one row: wait for this search's own answer
        waitFor("the search's answer", () -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData() != shown);
        rows(rows, 1);
        row(rows, 0).findViewById(R.id.btn_del).performClick();
        return launchNext(ShowCaseDetailActivity.class);
    }

    /** The detail's tab titles once the last one is this (the case's current node). */
    static List<String> tabsUpTo(ShowCaseDetailActivity detail, String last) {
        TabLayout tabs = detail.findViewById(R.id.tab_gank);
        waitFor("the tabs up to " + last, () -> tabs.getTabCount() > 0
                && last.equals(String.valueOf(tabs.getTabAt(tabs.getTabCount() - 1).getText())));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));     // the pager turns to the new node after 100 ms
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        return titles;
    }

    /** The detail's page of this class once its view is up and its data has arrived (the check holds). */
    static <T extends Fragment> View page(ShowCaseDetailActivity detail, Class<T> type, Predicate<View> loaded) {
        waitFor(type.getSimpleName(), () -> {
            for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null && loaded.test(f.getView())) return true;
            }
            return false;
        });
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null && loaded.test(f.getView())) return f.getView();
        }
        throw new AssertionError(type.getSimpleName());
    }

    /** Clicks the view once the previous click's debounce (ButterKnife re-enables clicks on the next loop) is over. */
    static void click(View root, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        root.findViewById(id).performClick();
    }

    /** Moves the focus into the field and on to the next one, as a person leaving the field does. */
    static void blur(View root, int id) {
        View field = root.findViewById(id);
        field.requestFocus();
        field.clearFocus();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row of the shown popup's list whose title is this, once the list has it. */
    static void pickRow(Activity activity, String title) {
        BasePopupView popup = popup(activity);
        RecyclerView list = popup.findViewById(R.id.recyclerview);
        waitFor(title, () -> {
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                if (title.equals(rowText(list, i, R.id.tvTitle))) return true;
            }
            return false;
        });
        clickRow(list, R.id.tvTitle, title);
    }

    /** Types the time into the shown time picker and confirms it. */
    static void pickTime(Activity activity, String time) {
        BasePopupView picker = popup(activity);
        find(picker, EditText.class).setText(time);
        clickText(picker, "确定");
        waitFor("time picked", () -> top(activity) == null);
    }

    /** Reduces the discussion's fine by the percent picked (减免) and waits for the opinion the server writes from it. */
    static void derate(Activity detail, View discuss, String percent) {
        click(discuss, R.id.tv_operation);
        clickText(popup(detail), "减免");
        click(discuss, R.id.tv_derate);
        pickRow(detail, percent);
        waitFor("the generated opinion", () -> !text(discuss, R.id.edit_opinion).isEmpty());
    }

    /** Confirms the shown confirm popup. */
    static void confirm(Activity activity) {
        clickText(popup(activity), "确定");
        waitFor("confirmed", () -> top(activity) == null);
    }

    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
