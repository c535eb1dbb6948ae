/*
 * Dialog that loads a station tree for the current account, shows it as an expandable, checkable
 * tree, and on confirm returns the checked leaf stations. onCreate binds the buttons and attaches
 * DepartTreeRecyclerAdapter to the still-empty mDatas list, then loadData fetches the tree. On
 * success getNode flattens it into Node objects, which are handed to the adapter. Confirm gathers
 * the names and bean values of checked leaves into one SimpleBean for the listener; cancel only
 * dismisses.
 */
package com.evnovo.highwayplatform.ui.overrun.pop;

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
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.base.DepartTreeRecyclerAdapter;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.SimpleBean;
import com.evnovo.highwayplatform.model.bean.TreeDeptBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 站点树状展示弹框
 */
public class MultiStationTreeDialog extends Dialog implements View.OnClickListener {

    private Context context;//上下文
    private Button confirmBtn;//确认按钮
    private Button cancelBtn;//取消按钮
    private RecyclerView recyclerView;
    private SendDataBeanListener<SimpleBean> listener;
    private int stationType;
    protected List<Node> mDatas = new ArrayList<>();
    private DepartTreeRecyclerAdapter mAdapter;

    //选中的集合
    private final List<String> textList = new ArrayList<>();
    /**
     * This list is parallel to textList, so index i in both belongs to the same checked node; both
     * are cleared at every confirm.
     */
    private final List<String> codeList = new ArrayList<>();

    public MultiStationTreeDialog(Context context, int stationType, SendDataBeanListener<SimpleBean> listener) {
        super(context, R.style.constom_dialog_style);
        this.context = context;
        this.listener = listener;
        this.stationType = stationType;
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
        mAdapter = new DepartTreeRecyclerAdapter(recyclerView, context, mDatas, 1, R.mipmap.icon_right, R.mipmap.icon_bottom);
        recyclerView.setAdapter(mAdapter);

        loadData();
    }

    //加载站点信息
    private void loadData() {
        GetRequest<RspModel<List<TreeDeptBean>>> request = OkGo.<RspModel<List<TreeDeptBean>>>get("http://203.0.113.1:10090/zc-biz/area/getAreaStationTree")
                .tag(this);
        // The query is scoped by the logged-in account's level, department and area, plus the
        // station type given to the constructor.
        request.params("level", Account.getUserLevel());
        request.params("stationType", stationType);
        request.params("deptCode", Account.getDeptId());
        request.params("areaCode", Account.getAreaCode());
        request.execute(new JsonCallback<RspModel<List<TreeDeptBean>>>() {
            @Override
            public void onSuccess(Response<RspModel<List<TreeDeptBean>>> response) {
                RspModel<List<TreeDeptBean>> body = response.body();
                if (body.success()) {
                    // getNode appends into the shared nodes field, so it is emptied first;
                    // otherwise a second load would duplicate every node.
                    nodes.clear();
                    List<TreeDeptBean> beans = body.getData();
                    // "0" becomes the parent id of top-level beans that carry no pid, and mDatas
                    // now refers to the same list object as nodes.
                    mDatas = getNode(beans, "0");
                    // Passes 1, the same value given to the adapter's constructor.
                    mAdapter.addDataAll(mDatas, 1);
                } else {
                    Factory.decodeRspCode(body);
                }
            }

            @Override
            public void onError(Response<RspModel<List<TreeDeptBean>>> response) {
                super.onError(response);
                App.showToast(response.getException().getMessage());
            }
        });
    }

    //转换后的Node集合
    protected List<Node> nodes = new ArrayList<>();

    /**
     * Flattens the bean tree depth-first, placing each parent before its children. A blank id is
     * replaced by the text, and a blank pid is replaced by id, the parent passed in. Example: root
     * A with no pid and child B with no pid give Node(A, "0") and then Node(B, "A"). Recursive
     * return values are ignored because everything lands in nodes, and children must be non-null
     * for the size check.
     */
    public List<Node> getNode(List<TreeDeptBean> longSparseArray, String id) {
        for (TreeDeptBean bean : longSparseArray) {
            if (StringUtils.isBlank(bean.getId())) {
                bean.setId(bean.getText());
            }
            if (StringUtils.isNotBlank(bean.getPid())) {
                nodes.add(new Node(bean.getId(), bean.getPid(), bean.getText(), bean.getCode()));
            } else {
                nodes.add(new Node(bean.getId(), id, bean.getText(), bean.getCode()));
            }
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
                textList.clear();
                codeList.clear();
                List<Node> selectNodes = mAdapter.getAllNodes();
                for (Node selectNode : selectNodes) {
                    // Only leaves are collected, so a checked parent adds no entry of its own.
                    if (selectNode.isLeaf()) {
                        if (selectNode.isChecked()) {//挑选选中的信息
                            String id = String.valueOf(selectNode.bean);
                            String text = selectNode.getName();
                            textList.add(text);
                            codeList.add(id);
                        }
                    }
                }

                // Both lists are joined with StringUtils.listToString; with nothing checked, the
                // listener still receives a bean built from two empty lists.
                String text = StringUtils.listToString(textList);
                String id = StringUtils.listToString(codeList);
                SimpleBean bean = new SimpleBean(id, text);
                if (listener != null) listener.sendBean(bean);
                dismiss();
                break;
            case R.id.cancel_btn:
                dismiss();
                break;
        }
    }
}
