// Stand-in for ViewPagerBottomSheet (biz.laenger.android.vpbs), which no reachable registry serves: material's
// BottomSheetBehavior drags with the first nested-scrolling view it finds at layout, so after each page change only the
// current page's scrolling views keep nested scrolling on and the pager is laid out again for the behaviour to find them.
package biz.laenger.android.vpbs;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

public class BottomSheetUtils {
    public static void setupViewPager(ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                viewPager.post(() -> update(viewPager));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) update(viewPager);
            }
        });
        viewPager.post(() -> update(viewPager));
    }

    private static void update(ViewPager viewPager) {
        int width = Math.max(1, viewPager.getWidth());
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            View page = viewPager.getChildAt(i);
            setNestedScrolling(page, Math.abs(page.getLeft() - viewPager.getScrollX()) < width / 2 + 1);
        }
        viewPager.requestLayout();
    }

    private static void setNestedScrolling(View view, boolean enabled) {
        if (view instanceof NestedScrollingChild) ViewCompat.setNestedScrollingEnabled(view, enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) setNestedScrolling(group.getChildAt(i), enabled);
        }
    }
}
