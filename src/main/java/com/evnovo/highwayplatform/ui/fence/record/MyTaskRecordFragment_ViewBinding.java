/*
 * Connects MyTaskRecordFragment's annotated fields to views found by id under a source view.
 * Clicks on the back icon, title and status label are routed to the fragment's onClick(View). The
 * constructor does every lookup and listener setup, and unbind undoes them in one pass; after
 * unbind the fragment's view fields are null.
 */
package com.evnovo.highwayplatform.ui.fence.record;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class MyTaskRecordFragment_ViewBinding implements Unbinder {


    /**
     * Non-null between construction and unbind; null marks the bindings as cleared.
     */
    private MyTaskRecordFragment target;

    /**
     * These are the views that got click listeners, kept so that unbind can detach them.
     */
    private View viewIvBack;
    private View viewTxtTitle;
    private View viewTvTmp;

    public MyTaskRecordFragment_ViewBinding(MyTaskRecordFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing under source. The description string names
        // the field and method so the error message points at them.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
        viewIvBack = view;
        // The debouncing listener ignores clicks that arrive too soon after one just handled, then
        // forwards the clicked view so onClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_title, "field 'txtTitle' and method 'onClick'");
        target.txtTitle = Utils.castView(view, R.id.txt_title, "field 'txtTitle'", AppCompatTextView.class);
        viewTxtTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tmp, "field 'tvTmp' and method 'onClick'");
        target.tvTmp = Utils.castView(view, R.id.tv_tmp, "field 'tvTmp'", AppCompatTextView.class);
        viewTvTmp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click handler are looked up and cast in one call; a missing id or a wrong
        // type fails here.
        target.myTaskMapImg = Utils.findRequiredViewAsType(source, R.id.my_task_map_img, "field 'myTaskMapImg'", AppCompatImageView.class);
        target.myTaskMapEdit = Utils.findRequiredViewAsType(source, R.id.my_task_map_edit, "field 'myTaskMapEdit'", AppCompatEditText.class);
        target.myTaskMapSearch = Utils.findRequiredViewAsType(source, R.id.my_task_map_search, "field 'myTaskMapSearch'", LinearLayout.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyTaskRecordFragment target = this.target;
        // A second unbind throws, so each binding can be unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the fragment's references so it no longer holds views after its view is torn
        // down.
        target.ivBack = null;
        target.txtTitle = null;
        target.tvTmp = null;
        target.myTaskMapImg = null;
        target.myTaskMapEdit = null;
        target.myTaskMapSearch = null;
        target.cardView = null;
        target.mRecyclerView = null;
        target.swipeLayout = null;

        // Removes listeners because each one references target; detaching them drops that link
        // from the views back to the fragment.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTxtTitle.setOnClickListener(null);
        viewTxtTitle = null;
        viewTvTmp.setOnClickListener(null);
        viewTvTmp = null;

    }
}
