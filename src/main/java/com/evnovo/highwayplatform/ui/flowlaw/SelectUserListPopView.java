/*
 * Shows a bottom sheet that fetches the list of inspection staff, lets the user check any number
 * of them, and on commit gives the listener one UserListBean holding the checked names and the
 * checked accounts, each joined by StringUtils.listToString. onCreate wires the list and commit
 * button and starts the request. A successful response resets every user to unchecked before
 * handing the list to the adapter, row taps toggle the checked flag, and commit reads the flags
 * back from the adapter.
 */
package com.evnovo.highwayplatform.ui.flowlaw;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lzy.okgo.OkGo;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.RecycleViewDivider;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.flow.UserListBean;

import java.util.ArrayList;
import java.util.List;

import net.qiujuer.genius.ui.compat.UiCompat;

/***
 * 选择巡查人员
 *
 */
public class SelectUserListPopView extends BottomPopupView {

    private AppCompatTextView commit;
    private RecyclerView mRecyclerView;
    private InspectUserListAdapter mAdapter;
    /**
     * Refilled in place on each successful response and handed to the adapter.
     */
    private List<UserListBean> userListBeanList = new ArrayList<>();
    private SendDataBeanListener<UserListBean> listener;
    private Context context;
    private UserListBean userListBean;

    public SelectUserListPopView(@NonNull Context context, SendDataBeanListener<UserListBean> listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        commit = findViewById(R.id.tv_commit);
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int color = UiCompat.getColor(getResources(), R.color.colorHomeLineTint);
        RecycleViewDivider divider = new RecycleViewDivider(context,
                LinearLayoutManager.HORIZONTAL, VersionUtils.dp2px(1), color);
        mRecyclerView.addItemDecoration(divider);
        mAdapter = new InspectUserListAdapter(context);
        mRecyclerView.setAdapter(mAdapter);
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Names and accounts are added in the same pass, so entry k of each list belongs
                // to the same user and the two joined strings line up.
                List<UserListBean> data = mAdapter.getData();
                List<String> name = new ArrayList<>();
                List<String> account = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isChecked()) {
                        name.add(data.get(i).getName());
                        account.add(data.get(i).getAccount());
                    }
                }
                // Both lists grow together, so a non-empty name list means an account list of the
                // same size.
                if (name.size() != 0) {
                    if (listener != null) {
                        UserListBean userListBean = new UserListBean(StringUtils.listToString(name), StringUtils.listToString(account));
                        listener.sendBean(userListBean);
                        dismiss();
                    }
                } else {
                    // With nobody checked, a toast is shown and the sheet closes without calling
                    // the listener.
                    App.showToast("请选择路线");
                    dismiss();
                }
            }
        });
        // Each tap inverts the tapped user's checked flag; notifyDataSetChanged rebinds every row
        // so the change is drawn.
        mAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (mAdapter.getItem(position).isChecked()) {
                    mAdapter.getItem(position).setChecked(false);
                } else {
                    mAdapter.getItem(position).setChecked(true);
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        // The fetch starts once the adapter exists, since the response handler fills it.
        getData();
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 80% of the window height, e.g. a 1500 px window gives 1200 px.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .8f);
    }

    private void getData() {
        // Tagged with this view so OkGo can cancel it by that tag.
        OkGo.<RspModel<List<UserListBean>>>get("http://203.0.113.10:10090/zc-biz/flowlaw/getUser")
                .tag(this)
                .execute(new JsonCallback<RspModel<List<UserListBean>>>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<RspModel<List<UserListBean>>> response) {
                        RspModel<List<UserListBean>> body = response.body();
                        if (body.success()) {
                            userListBeanList.clear();
                            // Every returned user is unchecked before being shown, so the list
                            // opens with no selection whatever flag the server sent.
                            for (UserListBean userListBean : body.getData()) {
                                userListBean.setChecked(false);
                                userListBeanList.add(userListBean);
                            }
                            mAdapter.setNewInstance(userListBeanList);
                        } else {
                            // On a failed status the rows already shown stay as they are, and
                            // Factory.decodeRspCode handles the response code.
                            Factory.decodeRspCode(body);
                        }
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<RspModel<List<UserListBean>>> response) {
                        super.onError(response);
                        // Failures are only logged, so the list keeps whatever it showed before.
                        Logger.show("okgo", response.getException().getMessage());
                    }
                });
    }

    @Override
    protected int getImplLayoutId() {
        // Provides the recyclerview and the tv_commit button used in onCreate.
        return R.layout.bottom_impls_list;
    }
}
