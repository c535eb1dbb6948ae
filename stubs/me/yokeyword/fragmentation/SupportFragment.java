// Stand-in for Fragmentation (me.yokeyword.fragmentation), which no reachable registry serves: a fragment on a back stack kept by androidx's FragmentManager, with lazy init, visibility and results.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * start(to) adds to in this fragment's container (in the manager this fragment is in) and hides
 * this one; pop() goes back. The fragment is "support visible" while resumed, shown, with its
 * user-visible hint, and its parent (if any) visible; onLazyInitView comes before the first
 * onSupportVisible of each view.
 */
public class SupportFragment extends Fragment implements ISupportFragment {
    protected FragmentActivity _mActivity;

    private boolean supportVisible;
    private boolean lazyInitDone;
    private Bundle savedState;

    private SupportFragment resultTarget;
    private int requestCode;
    private int resultCode = RESULT_CANCELED;
    private Bundle resultData;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = requireActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateSupportVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        setSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateSupportVisible();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateSupportVisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        lazyInitDone = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // popped (not just destroyed with the activity): the fragment that asked for a result gets it
        if (resultTarget != null && isRemoving()) {
            SupportFragment target = resultTarget;
            resultTarget = null;
            target.onFragmentResult(requestCode, resultCode, resultData);
        }
    }

    @SuppressWarnings("deprecation")
    private void updateSupportVisible() {
        Fragment parent = getParentFragment();
        boolean parentVisible = parent == null
                || (parent instanceof SupportFragment ? ((SupportFragment) parent).isSupportVisible()
                : parent.isResumed() && !parent.isHidden());
        setSupportVisible(isResumed() && !isHidden() && getUserVisibleHint() && parentVisible);
    }

    private void setSupportVisible(boolean visible) {
        if (visible == supportVisible) return;
        supportVisible = visible;
        if (visible) {
            if (!lazyInitDone) {
                lazyInitDone = true;
                onLazyInitView(savedState);
            }
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment) ((SupportFragment) child).updateSupportVisible();
            }
        }
    }

    public boolean isSupportVisible() {
        return supportVisible;
    }

    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    /** true when this fragment has handled the back press. */
    public boolean onBackPressedSupport() {
        return false;
    }

    public void start(ISupportFragment toFragment) {
        // This stub adds the fragment with no transition animation, unlike Fragmentation, which
        // animates start and pop with the fragment animator (vertical by default).
        SupportHelper.start(getParentFragmentManager(), this, getId(), toFragment);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        SupportFragment to = (SupportFragment) toFragment;
        to.resultTarget = this;
        to.requestCode = requestCode;
        start(toFragment);
    }

    /** Starts toFragment in place of this one. */
    public void startWithPop(ISupportFragment toFragment) {
        androidx.fragment.app.FragmentManager fm = getParentFragmentManager();
        int containerId = getId();
        int count = fm.getBackStackEntryCount();
        if (count > 0 && getTag() != null && getTag().equals(fm.getBackStackEntryAt(count - 1).getName())) {
            fm.popBackStackImmediate();
        } else {
            SupportHelper.commit(fm, fm.beginTransaction().remove(this));
            fm.executePendingTransactions();
        }
        SupportHelper.start(fm, SupportHelper.topShown(fm, containerId), containerId, toFragment);
    }

    public void startWithPopTo(ISupportFragment toFragment, Class<?> targetFragmentClass, boolean includeTargetFragment) {
        SupportHelper.startWithPopTo(getParentFragmentManager(), getId(), toFragment, targetFragmentClass, includeTargetFragment);
    }

    /** Replaces this fragment in its container. */
    public void replaceFragment(ISupportFragment toFragment, boolean addToBackStack) {
        androidx.fragment.app.FragmentManager fm = getParentFragmentManager();
        String tag = SupportHelper.tagOf(toFragment);
        androidx.fragment.app.FragmentTransaction tx = fm.beginTransaction().replace(getId(), (Fragment) toFragment, tag);
        if (addToBackStack) tx.addToBackStack(tag);
        SupportHelper.commit(fm, tx);
    }

    public void pop() {
        SupportHelper.pop(getParentFragmentManager());
    }

    /** The result the starter's onFragmentResult gets when this fragment is popped. */
    public void setFragmentResult(int resultCode, Bundle bundle) {
        this.resultCode = resultCode;
        this.resultData = bundle;
    }

    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        SupportHelper.loadRoot(getChildFragmentManager(), containerId, toFragment);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        SupportHelper.loadMultipleRoot(getChildFragmentManager(), containerId, showPosition, toFragments);
    }

    public void showHideFragment(ISupportFragment showFragment) {
        SupportHelper.showHide(getChildFragmentManager(), showFragment, null);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        SupportHelper.showHide(getChildFragmentManager(), showFragment, hideFragment);
    }

    /** A fragment of this class in the same manager as this one. */
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportHelper.find(getParentFragmentManager(), fragmentClass);
    }

    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return SupportHelper.find(getChildFragmentManager(), fragmentClass);
    }

    protected void hideSoftInput() {
        if (_mActivity != null) SupportHelper.hideSoftInput(_mActivity.getWindow().getDecorView());
    }
}
