/*
 * Shows a dialog listing a department and user tree fetched from the server, with ticks kept by
 * DepartTreeRecyclerAdapter. onCreate binds the adapter to an empty list and then requests the
 * tree for the account's area code. A successful reply is flattened into Node objects by getNode
 * and handed to the adapter. Confirm passes every checked node to the SendDataListener and closes
 * the dialog; cancel just closes it.
 */
package com.evnovo.highwayplatform.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.evnovo.dc.common.widget.treelist.Node;
import com.evnovo.dc.factory.model.SendDataListener;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.base.DepartTreeRecyclerAdapter;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.user.TreeUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 部门人员树状多选弹框: departments with their users; every node carries its TreeUserInfo as bean,
 * and confirm hands back all ticked nodes (callers keep the users, type 2).
 */
public class MultiUserDeptTreeDialog extends Dialog implements View.OnClickListener {

    private Context context;//上下文
    private Button confirmBtn;//确认按钮
    private Button cancelBtn;//取消按钮
    private RecyclerView recyclerView;
    private SendDataListener<Node> listener;
    /**
     * Starts as an empty list for the adapter; after a load it points at the same list as nodes.
     */
    protected List<Node> mDatas = new ArrayList<>();
    private DepartTreeRecyclerAdapter mAdapter;

    public MultiUserDeptTreeDialog(Context context, SendDataListener<Node> listener) {
        super(context, R.style.constom_dialog_style);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.multlistview);

        cancelBtn = findViewById(R.id.cancel_btn);
        cancelBtn.setOnClickListener(this);
        confirmBtn = findViewById(R.id.confirm_btn);
        confirmBtn.setOnClickListener(this);

        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets the still-empty list, so rows appear only when loadData's reply adds
        // them.
        mAdapter = new DepartTreeRecyclerAdapter(recyclerView, context, mDatas, 1, R.mipmap.icon_right, R.mipmap.icon_bottom);
        recyclerView.setAdapter(mAdapter);

        loadData();
    }

    //加载部门人员树
    private void loadData() {
        GetRequest<RspModel<List<TreeUserInfo>>> request = OkGo.<RspModel<List<TreeUserInfo>>>get("http://203.0.113.10:10090/zc-biz/lawEnforcement/getAreaDeptTree")
                .tag(this);
        request.params("code", Account.getAreaCode());
        request.execute(new JsonCallback<RspModel<List<TreeUserInfo>>>() {
            @Override
            public void onSuccess(Response<RspModel<List<TreeUserInfo>>> response) {
                RspModel<List<TreeUserInfo>> body = response.body();
                if (body.success()) {
                    // getNode appends to the shared nodes list, so it is cleared first; otherwise
                    // a second load would repeat every node.
                    nodes.clear();
                    mDatas = getNode(body.getData(), "0");
                    mAdapter.addDataAll(mDatas, 1);
                } else {
                    // A reply that isn't a success goes to the shared response-code handler, and
                    // the list stays as it was.
                    Factory.decodeRspCode(body);
                }
            }

            @Override
            public void onError(Response<RspModel<List<TreeUserInfo>>> response) {
                super.onError(response);
                App.showToast(response.getException().getMessage());
            }
        });
    }

    //转换后的Node集合
    protected List<Node> nodes = new ArrayList<>();

    /**
     * Flattens the tree depth first into nodes, each parent before its children, and returns that
     * same shared list. A bean with a blank pid takes the id passed in, and the top level gets
     * "0": department "10" with a blank pid and its child user "11", also blank, give ("10", pid
     * "0") then ("11", pid "10"). Null beans add nothing.
     */
    public List<Node> getNode(List<TreeUserInfo> beans, String id) {
        if (beans == null) return nodes;
        for (TreeUserInfo bean : beans) {
            String pid = StringUtils.isNotBlank(bean.getPid()) ? bean.getPid() : id;
            nodes.add(new Node(bean.getId(), pid, bean.getText(), bean));
            if (bean.getChildren().size() > 0) {
                getNode(bean.getChildren(), bean.getId());
            }
        }
        return nodes;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_btn:
                // Departments and users alike are collected if ticked, and an empty list is still
                // sent.
                List<Node> selectList = new ArrayList<>();
                for (Node node : mAdapter.getAllNodes()) {
                    if (node.isChecked()) {//挑选选中的节点
                        selectList.add(node);
                    }
                }
                if (listener != null) listener.send(selectList);
                dismiss();
                break;
            // Cancel closes without calling the listener.
            case R.id.cancel_btn:
                dismiss();
                break;
        }
    }
}
