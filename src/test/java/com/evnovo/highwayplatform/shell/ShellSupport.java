package com.evnovo.highwayplatform.shell;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evnovo.highwayplatform.AppTestSupport;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.frags.main.MainMenuFragment;
import com.evnovo.highwayplatform.widget.bottom.BottomBar;

import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Drives the main screen's tabs and finds what they show (jobs 6-13).
 */
abstract class ShellSupport extends AppTestSupport {

    static MainMenuFragment menu(MainActivity main) {
        return (MainMenuFragment) main.getSupportFragmentManager().findFragmentById(R.id.lay_container);
    }

    /** Taps tab 0 (home), 1 (messages) or 2 (me) and returns the fragment it shows. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T tab(MainActivity main, int index, Class<T> type) {
        ((BottomBar) main.findViewById(R.id.bar_bottomBar)).getChildAt(index).performClick();
        waitFor(type.getSimpleName() + " shown", () -> {
            T f = (T) menu(main).getChildFragmentManager().findFragmentByTag(type.getName());
            return f != null && !f.isHidden() && f.getView() != null;
        });
        return (T) menu(main).getChildFragmentManager().findFragmentByTag(type.getName());
    }

    /** The fragment of this type started on the main screen's stack. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T started(MainActivity main, Class<T> type) {
        waitFor(type.getSimpleName() + " started", () -> {
            Fragment f = main.getSupportFragmentManager().findFragmentByTag(type.getName());
            return f != null && f.isResumed() && !f.isHidden();
        });
        return (T) main.getSupportFragmentManager().findFragmentByTag(type.getName());
    }

    /** The row at position of a list, scrolled into view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Lets two seconds pass, so the guards against double taps (TimeUtils.isFastClick) let the next tap through. */
    static void pause() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
    }

    static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
