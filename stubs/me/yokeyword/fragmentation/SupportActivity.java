// Stand-in for Fragmentation (me.yokeyword.fragmentation), which no reachable registry serves: the activity hosting the fragment stack; back goes to the visible fragments first.
package me.yokeyword.fragmentation;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Back: the deepest visible SupportFragment's onBackPressedSupport(), then its parents'; if none
 * takes it, a child stack with more than its root is popped; else this activity's
 * onBackPressedSupport() pops its own stack, or finishes at the root.
 */
public class SupportActivity extends AppCompatActivity {
    private boolean dispatchingBack;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBack();
            }
        });
    }

    private void handleBack() {
        SupportFragment active = SupportHelper.activeFragment(getSupportFragmentManager());
        // a fragment that calls onBackPressed() from its own onBackPressedSupport() reaches the stack, not itself again
        if (!dispatchingBack) {
            dispatchingBack = true;
            try {
                for (Fragment f = active; f != null; f = f.getParentFragment()) {
                    if (f instanceof SupportFragment && ((SupportFragment) f).onBackPressedSupport()) return;
                }
            } finally {
                dispatchingBack = false;
            }
        }
        if (active != null && active.isAdded() && active.getParentFragment() != null) {
            FragmentManager fm = active.getParentFragmentManager();
            if (fm.getBackStackEntryCount() > 1) {
                SupportHelper.pop(fm);
                return;
            }
        }
        onBackPressedSupport();
    }

    /** Pops the top fragment, or finishes the activity at the root. */
    public void onBackPressedSupport() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 1) SupportHelper.pop(fm);
        else ActivityCompat.finishAfterTransition(this);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        SupportHelper.loadRoot(getSupportFragmentManager(), containerId, toFragment);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        SupportHelper.loadMultipleRoot(getSupportFragmentManager(), containerId, showPosition, toFragments);
    }

    public void showHideFragment(ISupportFragment showFragment) {
        SupportHelper.showHide(getSupportFragmentManager(), showFragment, null);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        SupportHelper.showHide(getSupportFragmentManager(), showFragment, hideFragment);
    }

    /** Starts toFragment over the shown top fragment, in its container. */
    public void start(ISupportFragment toFragment) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment top = SupportHelper.topShown(fm, 0);
        if (top == null) throw new IllegalStateException("No root fragment to start " + toFragment.getClass().getName() + " over");
        SupportHelper.start(fm, top, top.getId(), toFragment);
    }

    public void startWithPopTo(ISupportFragment toFragment, Class<?> targetFragmentClass, boolean includeTargetFragment) {
        Fragment top = SupportHelper.topShown(getSupportFragmentManager(), 0);
        SupportHelper.startWithPopTo(getSupportFragmentManager(), top != null ? top.getId() : 0, toFragment,
                targetFragmentClass, includeTargetFragment);
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportHelper.find(getSupportFragmentManager(), fragmentClass);
    }
}
