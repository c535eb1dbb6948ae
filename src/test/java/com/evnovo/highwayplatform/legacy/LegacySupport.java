package com.evnovo.highwayplatform.legacy;

import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.evnovo.highwayplatform.AppTestSupport;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.frags.lawcase.CaseVerificationListFragment;
import com.evnovo.highwayplatform.frags.main.MainMenuFragment;
import com.evnovo.highwayplatform.model.bean.CaseVerifyBean;

import me.yokeyword.fragmentation.SupportFragment;

import java.util.ArrayList;
import java.util.List;

/** The legacy screens have no way in: each is started on the main screen's stack, as its home tiles start theirs. */
abstract class LegacySupport extends AppTestSupport {

    static void open(MainActivity main, SupportFragment screen) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainMenuFragment) ((MainMenuFragment) f).startBrotherFragment(screen);
        }
    }

    /** The resumed fragment of this class with its view, searched through the child managers too. */
    static <T extends Fragment> T shown(MainActivity main, Class<T> type) {
        waitFor(type.getSimpleName(), () -> find(main.getSupportFragmentManager(), type) != null);
        return find(main.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isResumed() && f.getView() != null) return type.cast(f);
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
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

    /** Waits for a view under root showing exactly this text and clicks it, or the view over it that takes clicks. */
    static void clickText(View root, String text) {
        waitFor("a row " + text, () -> findText(root, text) != null);
        View v = findText(root, text);
        while (v != root && !v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }

    /** Starts a screen on the main stack and waits for its view. */
    static View started(MainActivity main, SupportFragment screen) {
        open(main, screen);
        waitFor(screen.getClass().getSimpleName(), () -> screen.isResumed() && screen.getView() != null);
        return screen.getView();
    }

    static List<?> data(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** The case ids an adapter of CaseVerifyBean holds. */
    static List<String> caseIds(BaseQuickAdapter<?, ?> adapter) {
        List<String> ids = new ArrayList<>();
        for (Object o : adapter.getData()) ids.add(((CaseVerifyBean) o).getCaseId());
        return ids;
    }

    /** The case of this id as the review list (CaseVerificationListFragment) shows it. */
    static CaseVerifyBean reviewRow(MainActivity main, String caseId) {
        CaseVerificationListFragment review = CaseVerificationListFragment.newInstance();
        RecyclerView list = started(main, review).findViewById(R.id.recyclerview);
        waitFor("the review list", () -> caseIds((BaseQuickAdapter<?, ?>) list.getAdapter()).contains(caseId));
        return (CaseVerifyBean) data(list).get(caseIds((BaseQuickAdapter<?, ?>) list.getAdapter()).indexOf(caseId));
    }

    /** A private field of a screen: its adapters, lists and filter panels, which have no id to look them up by. */
    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) {
        try {
            java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
