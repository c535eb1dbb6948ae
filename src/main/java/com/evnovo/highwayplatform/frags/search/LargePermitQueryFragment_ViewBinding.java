/*
 * Binds LargePermitQueryFragment's list, refresh layout, header views and search field to views in
 * the given root, and sends taps on the four header icons to the fragment's onViewClicked(View).
 * The constructor assigns each field and keeps the clickable views in its own fields. unbind nulls
 * the fragment fields, then strips and releases those listeners, and may be called only once.
 */
package com.evnovo.highwayplatform.frags.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

import net.qiujuer.genius.ui.widget.Button;

/**
 * @description 大件许可查询
 */
public class LargePermitQueryFragment_ViewBinding implements Unbinder {
    private LargePermitQueryFragment target;

    /**
     * These four views are held only so unbind can remove their click listeners after the
     * fragment's fields have been nulled.
     */
    private View ivHighSearchView;
    private View ivBackView;
    private View ivScanView;
    private View ivAddView;

    public LargePermitQueryFragment_ViewBinding(final LargePermitQueryFragment target, View source) {
        this.target = target;
        View view;
        // Clickable views are fetched with findRequiredView and then cast separately, so the same
        // View object both fills the field and receives the listener.
        view = Utils.findRequiredView(source, R.id.iv_high_search, "field 'ivHighSearch' and method 'onViewClicked'");
        target.ivHighSearch = Utils.castView(view, R.id.iv_high_search, "field 'ivHighSearch'", ImageView.class);
        ivHighSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed through so onViewClicked can tell the four icons apart
                // by getId.
                target.onViewClicked(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        // btnIdentify is typed as net.qiujuer.genius.ui.widget.Button, not android.widget.Button.
        // The cast fails if the layout uses a different class.
        target.btnIdentify = Utils.findRequiredViewAsType(source, R.id.btn_identify, "field 'btnIdentify'", Button.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_scan, "field 'mIvScan' and method 'onViewClicked'");
        target.mIvScan = Utils.castView(view, R.id.iv_scan, "field 'mIvScan'", ImageView.class);
        ivScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mEditSearch gets no listener here, but its id must still exist in the layout or binding
        // fails.
        target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onViewClicked'");
        target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
        ivAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LargePermitQueryFragment target = this.target;
        // target doubles as the bound flag: once it is nulled here, any later unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHighSearch = null;
        target.recyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.btnIdentify = null;
        target.mIvBack = null;
        target.mTvStatus = null;
        target.mIvScan = null;
        target.mEditSearch = null;
        target.mIvAdd = null;


        // Removing the listeners drops the anonymous DebouncingOnClickListener instances, each of
        // which references the fragment.
        ivHighSearchView.setOnClickListener(null);
        ivHighSearchView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivScanView.setOnClickListener(null);
        ivScanView = null;
        ivAddView.setOnClickListener(null);
        ivAddView = null;
    }
}
