/*
 * Shows a list of users in a dialog so the user can pick case reviewers, and passes the picked
 * users to a listener. newInstance puts the department id and type into the arguments, and
 * initArgs reads them back. initWidget builds the list adapter before initData starts the user
 * request, so the adapter exists by the time the response arrives. On confirm, the checked rows
 * become one space-separated name string and one comma-separated id string. A pick of more than
 * two rows is refused; otherwise the strings go to SendDataBeanListener and the dialog closes.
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
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.evnovo.dc.common.app.BasisDialogFragment;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.CheckLeaderAdapter;
import com.evnovo.highwayplatform.adapter.RecycleViewDivider;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.SelectMultBean;
import com.evnovo.highwayplatform.model.bean.common.UserInfo;
import com.evnovo.highwayplatform.model.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 案件审核人员
 */
public class CheckUserDialog extends BasisDialogFragment {
    /**
     * getUserList compares only against TYPE_HIGHWAY, so TYPE_NORMAL and every other value take
     * the same branch.
     */
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_HIGHWAY = 2;
    @BindView(R.id.lv_repair)
    RecyclerView recyclerView;
    @BindView(R.id.cancel_btn)
    Button cancelBtn;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;
    private CheckLeaderAdapter adapter;
    /**
     * Result handed to the listener; it is replaced only when at least one row is checked at
     * confirm time.
     */
    private SelectMultBean mBean = null;
    private String deptId;
    private int type;

    /**
     * Must be set before confirm is tapped; while it is null the selection is never passed on.
     */
    private SendDataBeanListener<SelectMultBean> listener;

    public void setListener(SendDataBeanListener<SelectMultBean> listener) {
        this.listener = listener;
    }

    /**
     * The values travel in the argument Bundle so they outlive fragment recreation; initArgs reads
     * them back under the same "deptId" and "type" keys.
     */
    public static CheckUserDialog newInstance(String deptId, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("deptId", deptId);
        bundle.putInt("type",type);
        CheckUserDialog dialog = new CheckUserDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // A missing key leaves deptId null, and getUserList then sends no department filter.
        deptId = bundle.getString("deptId", null);
        // A missing type falls back to TYPE_NORMAL, which selects the listUsers endpoint.
        type = bundle.getInt("type",TYPE_NORMAL);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        //配置 recyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));// 布局管理器。
        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(),
                LinearLayoutManager.HORIZONTAL));   //添加分割线
        adapter = new CheckLeaderAdapter(getActivity(), 1);
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        getUserList();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The window is sized in onStart because the dialog window exists only from then on:
            // 85% of screen width by 70% of height, e.g. 918 x 1638 pixels on a 1080 x 2340
            // screen.
            dialog.getWindow().setLayout((int) (DisplayUtils.getScreenWidthPixels() * 0.85),
                    (int) (DisplayUtils.getScreenHeightPixels() * 0.7));
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.check_dialog;
    }

    @OnClick({R.id.cancel_btn, R.id.confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                dismiss();
                break;
            case R.id.confirm_btn:
                StringBuilder checkName = new StringBuilder();
                List<String> checkIds = new ArrayList<>();
                // Scans every loaded row and collects the real id and the name of each checked
                // one; each name is followed by a space, so two picks give "A B " with a trailing
                // space.
                for (UserInfo userInfo : adapter.getData()) {
                    if (userInfo.isSeleted()) {
                        checkIds.add(String.valueOf(userInfo.getRealId()));
                        checkName.append(userInfo.getName()).append(" ");
                    }
                }
                // Three or more picks show a toast and return without dismissing, so the user can
                // uncheck rows and confirm again.
                if (checkIds.size() > 2) {
                    App.showToast("最多只能选择两个执法人员");
                    return;
                }
                // For example, ids 12 and 34 are joined into "12,34". With nothing checked, mBean
                // is not reassigned and the listener gets its earlier value, which is null on the
                // first confirm.
                if (checkIds.size() > 0) {
                    String checkId = StringUtils.listToString(checkIds, ",");
                    mBean = new SelectMultBean(checkName.toString(), checkId);
                }
                if (listener != null) {
                    listener.sendBean(mBean);
                }
                dismiss();
                break;
        }
    }

    //获取人员列表
    private void getUserList() {
        GetRequest request;
        // The highway type queries listAllUser with status=1; every other type queries listUsers
        // without a status parameter.
        if(type == TYPE_HIGHWAY){
            request = OkGo.get("http://203.0.113.10:10090/zc-biz/user/listAllUser").tag(this);
            request.params("status",1);
        }else{
            request = OkGo.get("http://203.0.113.10:10090/zc-biz/user/listUsers").tag(this);
        }

        // deptCode is sent only for a non-blank id, so a null or blank id requests the list for
        // all departments.
        if(StringUtils.isNotBlank(deptId)){
            request.params("deptCode",deptId);
        }
        request.execute(new JsonCallback<RspModel<List<UserInfo>>>() {
            @Override
            public void onSuccess(Response<RspModel<List<UserInfo>>> response) {
                RspModel<List<UserInfo>> rspModel = response.body();
                // On success the adapter's data is replaced by the returned list; on failure the
                // empty view is shown and the response goes to Factory.decodeRspCode for code
                // handling.
                if (rspModel.success()) {
                    List<UserInfo> userInfoList = rspModel.getData();
                    adapter.setNewInstance(userInfoList);
                } else {
                    mSimpleMultiStateView.showEmptyView();
                    Factory.decodeRspCode(rspModel);
                }
            }

            @Override
            public void onError(Response<RspModel<List<UserInfo>>> response) {
                super.onError(response);
                // The toast shows the message of the exception carried by the failed response.
                App.showToast(response.getException().getMessage());
            }
        });
    }
}
