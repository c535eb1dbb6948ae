package com.evnovo.highwayplatform.shell;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evnovo.highwayplatform.AppTestSupport;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.AccountActivity;
import com.evnovo.highwayplatform.activies.LaunchActivity;
import com.evnovo.highwayplatform.common.utils.SharedPreferencesUtil;
import com.evnovo.highwayplatform.frags.main.MainMenuFragment;
import com.evnovo.highwayplatform.widget.bottom.BottomBar;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/**
 * Drives the main screen's tabs and finds what they show.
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

    /** Launches the app again, as from its icon (consent given before), and returns the login screen it opens. */
    static AccountActivity relaunch() {
        SharedPreferencesUtil.setFirst(RuntimeEnvironment.getApplication(), false);
        Robolectric.buildActivity(LaunchActivity.class).setup();
        return launchNext(AccountActivity.class);
    }

    static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

}
