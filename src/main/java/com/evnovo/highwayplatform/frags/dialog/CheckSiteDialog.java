/*
 * Dialog for choosing one or more checkpoint stations from FilterDataGroupUtils.getOverRunSite,
 * shown through a SiteAdapter. onCreate sets the layout, finds the buttons and the list with
 * findViewById and fills the adapter. Confirm collects the selected stations into a SiteIdBean, or
 * null when none is selected, passes it to the LeaveMyDialogListener and dismisses. Cancel only
 * dismisses.
 */
package com.evnovo.highwayplatform.frags.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.SiteAdapter;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.model.bean.SiteIdBean;
import com.evnovo.highwayplatform.model.bean.StationBean;
import com.evnovo.highwayplatform.model.poptab.FilterDataGroupUtils;
import com.evnovo.highwayplatform.model.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class CheckSiteDialog extends Dialog implements View.OnClickListener {
    private Button cancel_btn;
    private Button confirm_btn;
    private RecyclerView recyclerView;
    private LeaveMyDialogListener listener;
    private Context context;
    private SiteAdapter adapter;
    private SiteIdBean mSiteBean = null;
    /**
     * Holds the result of ButterKnife.bind in onCreate; the views themselves are looked up with
     * findViewById.
     */
    Unbinder unbinder;

    public CheckSiteDialog(Context context, LeaveMyDialogListener listener) {
        super(context, R.style.constom_dialog_style);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.checklistview);
        unbinder = ButterKnife.bind(this);
        cancel_btn = findViewById(R.id.cancel_btn);
        cancel_btn.setOnClickListener(this);
        confirm_btn = findViewById(R.id.confirm_btn);
        confirm_btn.setOnClickListener(this);
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SiteAdapter();
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom);
        recyclerView.setAdapter(adapter);
        // The station list is filled right away, while the dialog is being created.
        ininFresh();
    }

    @Override
    public void onStart() {
        super.onStart();
        //设置窗口大小
        getWindow().setLayout((int) (DisplayUtils.getScreenWidthPixels() * 0.85), (int) (DisplayUtils.getScreenHeightPixels() * 0.7));
    }

    /**
     * 获取卡口站点
     */
    private void ininFresh() {
        List<StationBean> overRunSite = FilterDataGroupUtils.getOverRunSite();
        // The adapter's data becomes the list whose isSeleted flags are read on confirm.
        adapter.setNewData(overRunSite);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                //取消按钮
                this.dismiss();
                break;
            case R.id.confirm_btn:
                //确定按钮
                StringBuilder content = new StringBuilder();
                List<String> id = new ArrayList<>();
                for (StationBean item : adapter.getData()) {
                    // isSeleted is read directly as a field rather than through a getter.
                    if (item.isSeleted) {
                        id.add(item.getId());
                        // Each station's tab name is followed by a newline, so "S1" and "S2" give
                        // "S1\nS2\n".
                        content.append(item.getTab_name()).append('\n');
                    }
                }
                // With nothing selected, mSiteBean is null.
                if (id.size() > 0) {
                    // The ids are joined with ";" here, unlike the comma used by the other
                    // selection dialogs, so "3" and "5" give "3;5".
                    String ids = StringUtils.listToString(id, ";");
                    mSiteBean = new SiteIdBean(content.toString(), ids);
                } else {
                    mSiteBean = null;
                }
                if (listener != null) {
                    listener.send(mSiteBean);
                }
                dismiss();
                break;
        }
    }

    /**
     * Single callback for the confirmed selection; it receives null when no station was selected.
     */
    public interface LeaveMyDialogListener {
        void send(SiteIdBean data);
    }
}
