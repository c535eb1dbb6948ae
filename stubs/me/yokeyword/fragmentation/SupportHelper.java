// Stand-in for Fragmentation (me.yokeyword.fragmentation), which no reachable registry serves: the keyboard helper and the stack operations on an androidx FragmentManager that SupportActivity and SupportFragment share.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import me.yokeyword.fragmentation.helper.ExceptionHandler;

public class SupportHelper {
    public static void hideSoftInput(View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    static String tagOf(Object fragment) {
        return fragment.getClass().getName();
    }

    /** After the state is saved the change still goes through (state loss allowed) and is reported. */
    static void commit(FragmentManager fm, FragmentTransaction tx) {
        if (fm.isStateSaved()) report("Can not perform this action after onSaveInstanceState");
        tx.commitAllowingStateLoss();
    }

    private static void report(String message) {
        ExceptionHandler handler = Fragmentation.getDefault().getHandler();
        IllegalStateException e = new IllegalStateException(message);
        if (handler == null) throw e;
        handler.onException(e);
    }

    /** The last-added fragment of this class in fm. */
    @SuppressWarnings("unchecked")
    static <T> T find(FragmentManager fm, Class<T> fragmentClass) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f != null && f.getClass() == fragmentClass) return (T) f;
        }
        return null;
    }

    /** The last-added shown fragment in the container (any container when containerId is 0). */
    static Fragment topShown(FragmentManager fm, int containerId) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof SupportFragment && f.isAdded() && !f.isHidden()
                    && (containerId == 0 || f.getId() == containerId)) return f;
        }
        return null;
    }

    /** The deepest visible SupportFragment, looking into the children of the visible ones. */
    static SupportFragment activeFragment(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof SupportFragment && ((SupportFragment) f).isSupportVisible()) {
                SupportFragment child = activeFragment(f.getChildFragmentManager());
                return child != null ? child : (SupportFragment) f;
            }
        }
        return null;
    }

    static void loadRoot(FragmentManager fm, int containerId, ISupportFragment to) {
        String tag = tagOf(to);
        commit(fm, fm.beginTransaction().add(containerId, (Fragment) to, tag).addToBackStack(tag));
    }

    static void loadMultipleRoot(FragmentManager fm, int containerId, int showPosition, ISupportFragment... to) {
        FragmentTransaction tx = fm.beginTransaction();
        for (int i = 0; i < to.length; i++) {
            tx.add(containerId, (Fragment) to[i], tagOf(to[i]));
            if (i != showPosition) tx.hide((Fragment) to[i]);
        }
        commit(fm, tx);
    }

    /** Shows show and hides hide, or with hide null every other fragment of fm. */
    static void showHide(FragmentManager fm, ISupportFragment show, ISupportFragment hide) {
        FragmentTransaction tx = fm.beginTransaction().show((Fragment) show);
        if (hide == null) {
            for (Fragment f : fm.getFragments()) if (f != null && f != show) tx.hide(f);
        } else if (hide != show) {
            tx.hide((Fragment) hide);
        }
        commit(fm, tx);
    }

    /** Adds to over from in the container, hiding from; back (pop) undoes it. */
    static void start(FragmentManager fm, Fragment from, int containerId, ISupportFragment to) {
        String tag = tagOf(to);
        FragmentTransaction tx = fm.beginTransaction().add(containerId, (Fragment) to, tag);
        if (from != null) tx.hide(from);
        commit(fm, tx.addToBackStack(tag));
    }

    static void pop(FragmentManager fm) {
        if (fm.isStateSaved()) {
            report("Can not pop after onSaveInstanceState");
            return;
        }
        fm.popBackStack();
    }

    /** Pops every entry above the target's, and the target's too when includeTarget. */
    static void popTo(FragmentManager fm, Class<?> targetClass, boolean includeTarget) {
        Fragment target = (Fragment) find(fm, targetClass);
        int count = fm.getBackStackEntryCount();
        if (target == null || count == 0 || fm.isStateSaved()) return;
        int index = -1;
        for (int i = count - 1; i >= 0 && index < 0; i--) {
            if (target.getTag() != null && target.getTag().equals(fm.getBackStackEntryAt(i).getName())) index = i;
        }
        if (index >= 0) {
            fm.popBackStackImmediate(fm.getBackStackEntryAt(index).getId(),
                    includeTarget ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
        } else {
            // the target is a root kept off the back stack: everything stacked goes
            fm.popBackStackImmediate(fm.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            if (includeTarget) commit(fm, fm.beginTransaction().remove(target));
        }
    }

    static void startWithPopTo(FragmentManager fm, int containerId, ISupportFragment to, Class<?> targetClass, boolean includeTarget) {
        Fragment target = (Fragment) find(fm, targetClass);
        if (target != null) containerId = target.getId();
        popTo(fm, targetClass, includeTarget);
        start(fm, topShown(fm, containerId), containerId, to);
    }
}
