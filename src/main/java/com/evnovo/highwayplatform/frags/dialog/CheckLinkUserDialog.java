/*
 * Shows a multi-select list of link users that the caller passes in as a parcelable list argument.
 * Tapping a row flips that user's check flag and redraws the list. Confirm walks the adapter's
 * data, collects the checked users' ids and names into comma-joined strings inside a
 * SelectMultBean, sends it to the listener and dismisses. Cancel dismisses without calling the
 * listener.
 */
package com.evnovo.highwayplatform.frags.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evnovo.dc.common.app.BasisDialogFragment;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.RecycleViewDivider;
import com.evnovo.highwayplatform.adapter.road.ReportLinkPersonAdapter;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.SelectMultBean;
import com.evnovo.highwayplatform.model.bean.road.LinkUserListBean;
import com.evnovo.highwayplatform.model.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class CheckLinkUserDialog extends BasisDialogFragment {
    @BindView(R.id.lv_repair)
    RecyclerView recyclerView;
    @BindView(R.id.cancel_btn)
    Button cancelBtn;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;
    private SendDataBeanListener<SelectMultBean> listener;
    /**
     * Assigned only when at least one user is checked; otherwise the listener receives the value
     * the field already holds, which is null on the first confirm.
     */
    private SelectMultBean mBean = null;
    private ReportLinkPersonAdapter mAdapter;
    /**
     * Read from the "user" argument in initArgs and shown by the adapter, so toggling a row
     * changes these bean objects directly.
     */
    private ArrayList<LinkUserListBean> mUserList;

    public void setListener(SendDataBeanListener<SelectMultBean> listener) {
        this.listener = listener;
    }

    public static CheckLinkUserDialog newInstance(ArrayList<LinkUserListBean> data){
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("user", data);
        CheckLinkUserDialog dialog = new CheckLinkUserDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        mUserList = bundle.getParcelableArrayList("user");
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL));
        mAdapter = new ReportLinkPersonAdapter();
        recyclerView.setAdapter(mAdapter);
        // The adapter uses this list as its data, so confirm later reads the same check flags that
        // the taps changed.
        mAdapter.setNewInstance(mUserList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LinkUserListBean item = mAdapter.getItem(position);
                // Each tap flips the flag, so tapping a row twice leaves it unchecked.
                if (item.isCheck()){
                    item.setCheck(false);
                } else {
                    item.setCheck(true);
                }
                // A full refresh redraws every row so that the changed check state becomes
                // visible.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.check_dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        //设置窗口大小
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout((int) (DisplayUtils.getScreenWidthPixels() * 0.85), (int) (DisplayUtils.getScreenHeightPixels() * 0.7));
        }
    }

    @OnClick({R.id.cancel_btn, R.id.confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                dismiss();
                break;
            case R.id.confirm_btn:
                //确定按钮
                List<String> id = new ArrayList<>();
                List<String> users = new ArrayList<>();
                // The rows are scanned in display order, so ids and names line up by index. For
                // example, checked users 7 "A" and 9 "B" become "7,9" and "A,B".
                for (LinkUserListBean item : mAdapter.getData()) {
                    if (item.isCheck()){
                        id.add(String.valueOf(item.getUserId()));
                        users.add(item.getName());
                    }
                }
                if (id.size() > 0) {
                    String getId = StringUtils.listToString(id, ",");
                    String getUser = StringUtils.listToString(users, ",");
                    // The names go first and the ids second in the bean.
                    mBean = new SelectMultBean(getUser, getId);
                }
                if(listener != null){
                    listener.sendBean(mBean);
                }
                // The dialog closes after confirm whether or not anything was checked.
                dismiss();
                break;
        }
    }
}
