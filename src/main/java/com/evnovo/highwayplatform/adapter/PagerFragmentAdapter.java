/*
 * Feeds a ViewPager from a fragment list and a matching title list, both held by reference;
 * updateFragmentList swaps them and makes the pager rebuild its pages.
 */
package com.evnovo.highwayplatform.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * ViewPager adapter over a list of fragments and their tab titles.
 */
public class PagerFragmentAdapter extends FragmentStatePagerAdapter {

    private List<? extends Fragment> mFragments;
    private List<String> mTitles;

    public PagerFragmentAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm);
        this.mFragments = fragments;
        this.mTitles = titles;
    }

    /**
     * Replaces the pages; every page is rebuilt.
     */
    public void updateFragmentList(List<? extends Fragment> fragments, List<String> titles) {
        this.mFragments = fragments;
        this.mTitles = titles;
        // Together with getItemPosition returning POSITION_NONE, this makes the pager drop every
        // current page and call getItem again, so the new list takes effect even at unchanged
        // positions.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list counts as zero pages.
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The title list may be shorter than the fragment list or null; a missing title gives no
        // tab text instead of an index error.
        return mTitles == null || position >= mTitles.size() ? null : mTitles.get(position);
    }
}
