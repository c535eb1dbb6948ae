/*
 * Binds the fragment's views and click handlers from the layout root, and undoes both in unbind.
 * The constructor looks up each required view by id; Butter Knife's Utils throws if one is missing
 * or has the wrong type. Five clickable views route to onViewClicked through
 * DebouncingOnClickListener, which drops a click that arrives before the previous one has been
 * handled. The clickable views are kept only so unbind can detach their listeners.
 */
package com.evnovo.highwayplatform.frags.control;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.evnovo.highwayplatform.R;

public class MyControlTaskListFragment_ViewBinding implements Unbinder {
    /**
     * Nulled in unbind; a null value marks the binding as already cleared.
     */
    private MyControlTaskListFragment target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    private View ivBackView;
    private View tvStatusView;
    private View ivScanView;
    private View tvTmpView;
    private View switchBtnView;

    @UiThread
    public MyControlTaskListFragment_ViewBinding(MyControlTaskListFragment target, View source) {
        this.target = target;

        // The description string names the field in the exception if the view is missing or of
        // another type.
        target.mMRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mMRecyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        ivBackView = view;
        // Each clickable view forwards to the same onViewClicked, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_status, "field 'mTvStatus' and method 'onViewClicked'");
        target.mTvStatus = Utils.castView(view, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        tvStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_scan, "field 'mIvScan' and method 'onViewClicked'");
        target.mIvScan = Utils.castView(view, R.id.iv_scan, "field 'mIvScan'", ImageView.class);
        ivScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_tmp, "field 'mTvTmp' and method 'onViewClicked'");
        target.mTvTmp = Utils.castView(view, R.id.tv_tmp, "field 'mTvTmp'", TextView.class);
        tvTmpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.switchBtn, "field 'switchBtn' and method 'onViewClicked'");
        target.switchBtn = Utils.castView(view, R.id.switchBtn, "field 'switchBtn'", AppCompatTextView.class);
        switchBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", TextureMapView.class);
        target.LLCommonSearch = Utils.findRequiredViewAsType(source, R.id.in_common_search, "field 'LLCommonSearch'", LinearLayout.class);
        target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyControlTaskListFragment target = this.target;
        // A second unbind fails here instead of clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the old view tree once its views
        // are destroyed.
        target.mMRecyclerView = null;
        target.mIvBack = null;
        target.mTvStatus = null;
        target.mIvScan = null;
        target.mEditSearch = null;
        target.mTvTmp = null;
        target.switchBtn = null;
        target.mMapView = null;
        target.LLCommonSearch = null;
        target.mSwipeLayout = null;

        // Detaching the listeners stops the views from holding the fragment through the anonymous
        // click handlers.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvStatusView.setOnClickListener(null);
        tvStatusView = null;
        ivScanView.setOnClickListener(null);
        ivScanView = null;
        tvTmpView.setOnClickListener(null);
        tvTmpView = null;
        switchBtnView.setOnClickListener(null);
        switchBtnView = null;
    }
}
