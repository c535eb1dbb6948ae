/*
 * Shows a drawer popup that loads one tree of stations, departments, parks, scene stations or road
 * lines, picked by the type given to the constructor, for choosing a node. onCreate sets up the
 * state view, the tree adapter and its click handler, then calls the loader for the type; the
 * retry button calls the same loader. Each loader's callback clears the shared nodes list,
 * flattens the returned beans into Node objects with one of the get*Node builders and hands that
 * list to the adapter. A click wraps the node in a SimpleBean, passes it to any listener and
 * closes the popup.
 */
package com.evnovo.highwayplatform.ui.videoSurveillance;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.DrawerPopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.evnovo.dc.common.widget.MultiStateView;
import com.evnovo.dc.common.widget.SimpleMultiStateView;
import com.evnovo.dc.common.widget.treelist.Node;
import com.evnovo.dc.common.widget.treelist.OnTreeNodeClickListener;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.ContactTreeAdapter;
import com.evnovo.highwayplatform.adapter.RecycleViewDivider;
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
 * 自定义弹窗 部门 停车场
 */
public class DeptTreePopupView extends DrawerPopupView {

    private Context context;
    private RecyclerView recyclerView;
    private ContactTreeAdapter mAdapter;
    /**
     * List handed to the adapter at construction; each loader later reassigns it to the same list
     * object as nodes.
     */
    private List<Node> mDatas = new ArrayList<>();
    protected SimpleMultiStateView mSimpleMultiStateView;
    private TextView tvTitle;
    /**
     * Selects the endpoint, tree builder and title; DEPT and any value not matched in the dispatch
     * fall through to the department loader.
     */
    private int type; //0：站点，1：部门，2：停车场，3：场景机构，4：路线
    public static final int DEPT = 1;
    public static final int PARK = 2;
    public static final int SCENE_STATION = 3;
    public static final int ROAD_LINE = 4;
    public static final int STATION = 0;
    private SendDataBeanListener<SimpleBean> listener;
    /**
     * Flat output shared by all get*Node builders: they append to it and return it, so each loader
     * clears it before building to avoid mixing in rows from an earlier load, such as one started
     * by the retry button.
     */
    protected List<Node> nodes = new ArrayList<>();
    /**
     * Last selection, rebuilt on every accepted click.
     */
    private SimpleBean mBean = null;

    @Override
    protected int getImplLayoutId() {
        return R.layout.dept_shadow_pop;
    }

    /**
     * The listener may be null; the click handler checks it before sending.
     */
    public DeptTreePopupView(Context context, int type, SendDataBeanListener<SimpleBean> listener) {
        super(context);
        this.context = context;
        this.type = type;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvTitle = findViewById(R.id.tv_title);
        mSimpleMultiStateView = findViewById(R.id.SimpleMultiStateView);

        // Configures the loading, empty, retry and no-network layouts; the reload callback repeats
        // the same type dispatch as the initial load below, so a retry hits the same endpoint with
        // the same builder.
        mSimpleMultiStateView.setEmptyResource(R.layout.view_empty)
                .setRetryResource(R.layout.view_retry)
                .setLoadingResource(R.layout.view_loading)
                .setNoNetResource(R.layout.view_nonet)
                .build()
                .setonReLoadlistener(new MultiStateView.onReLoadlistener() {
                    @Override
                    public void onReload() {
                        if (type == STATION) {
                            loadAllStation();
                        } else if (type == PARK) {
                            loadAllPark();
                        } else if (type == SCENE_STATION) {
                            loadScenceStation();
                        } else if (type == ROAD_LINE) {
                            loadLineData();//重试
                        } else {
                            loadAllDepartment(); //重试
                        }
                    }
                });

        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter keeps the list passed here; later loads send their rows through addDataAll
        // rather than through this reference.
        mAdapter = new ContactTreeAdapter(recyclerView, context, true, mDatas, 1, R.mipmap.icon_right, R.mipmap.icon_bottom);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.HORIZONTAL));

        mAdapter.setOnDeptClickListener(new OnTreeNodeClickListener() {
            @Override
            public void onClick(Node node, int position) {
                // This local String shadows the type field, so the field is read below through
                // DeptTreePopupView.this.
                String type = String.valueOf(node.bean);
                // In road-line mode only nodes whose carried value is "3" are selectable; clicks
                // on other nodes are ignored and the popup stays open. getRoadNode stores the
                // bean's type as that value.
                if (DeptTreePopupView.this.type == ROAD_LINE && !"3".equals(type)) {
                    return;
                }
                // The carried value becomes the third field of the SimpleBean, so receivers get
                // the code (or road type) as well as the id and name.
                mBean = new SimpleBean(String.valueOf(node.getId()), node.getName(), type);
                if (listener != null) {
                    listener.sendBean(mBean);
                }
                dismiss();
            }
        });
        // STATION and SCENE_STATION set no title here, so they keep the layout's own title text.
        if (type == STATION) {
            loadAllStation();
        } else if (type == PARK) {
            tvTitle.setText("停车场");
            loadAllPark();
        } else if (type == SCENE_STATION) {
            loadScenceStation();
        } else if (type == ROAD_LINE) {
            tvTitle.setText("路线");
            loadLineData();//加载数据
        } else {
            tvTitle.setText("部门");
            loadAllDepartment();//加载数据
        }
    }

    /***
     * 加载线路数据
     */
    private void loadLineData() {
        GetRequest<RspModel<List<TreeDeptBean>>> request = OkGo.<RspModel<List<TreeDeptBean>>>get("http://203.0.113.1:10090/zc-biz/road/getAreaRoadTree")
                .tag(this);
        // The road tree is filtered by the account's level and area code.
        request.params("level", Account.getUserLevel());
        request.params("areaCode", Account.getAreaCode());
        request.execute(new JsonCallback<RspModel<List<TreeDeptBean>>>() {

            @Override
            public void onSuccess(Response<RspModel<List<TreeDeptBean>>> response) {
                RspModel<List<TreeDeptBean>> rspModel = response.body();
                // Any non-success response shows the empty view and is passed to
                // Factory.decodeRspCode.
                if (rspModel.success()) {
                    mSimpleMultiStateView.showContent();

                    nodes.clear();
                    // Top-level beans without their own pid get the parent id "0".
                    mDatas = getRoadNode(rspModel.getData(), "0");
                    mAdapter.addDataAll(mDatas, 1);
                } else {
                    mSimpleMultiStateView.showEmptyView();
                    Factory.decodeRspCode(rspModel);
                }
            }

            @Override
            public void onError(Response<RspModel<List<TreeDeptBean>>> response) {
                // Errors show the empty view and toast the exception message.
                super.onError(response);
                mSimpleMultiStateView.showEmptyView();
                App.showToast(response.getException().getMessage());
            }
        });
    }

    /***
     * 加载机构端场景
     */
    private void loadScenceStation() {
        GetRequest<RspModel<List<TreeDeptBean>>> request = OkGo.<RspModel<List<TreeDeptBean>>>get("http://203.0.113.1:10090/zc-biz/sysStation/getStationTree")
                .tag(this);
        // Uses the same builder as the department tree, so scene-station nodes carry each bean's
        // code.
        request.params("app", 1);
        request.execute(new JsonCallback<RspModel<List<TreeDeptBean>>>() {

            @Override
            public void onSuccess(Response<RspModel<List<TreeDeptBean>>> response) {
                RspModel<List<TreeDeptBean>> rspModel = response.body();
                if (rspModel.success()) {
                    mSimpleMultiStateView.showContent();

                    nodes.clear();
                    mDatas = getNode(rspModel.getData(), "0");
                    mAdapter.addDataAll(mDatas, 1);
                } else {
                    mSimpleMultiStateView.showEmptyView();
                    Factory.decodeRspCode(rspModel);
                }
            }

            @Override
            public void onError(Response<RspModel<List<TreeDeptBean>>> response) {
                super.onError(response);
                mSimpleMultiStateView.showEmptyView();
                App.showToast(response.getException().getMessage());
            }
        });
    }

    /***
     * 加载所有停车场
     */
    private void loadAllPark() {
        GetRequest<RspModel<List<TreeDeptBean>>> request = OkGo.<RspModel<List<TreeDeptBean>>>get("http://203.0.113.1:10090/zc-biz/caseSite/getParkTree")
                .tag(this);
        request.params("app", 1);
        request.params("areaProvince", Account.getAreaProvince());
        // The area filter widens with level: level "1" sends province and city, level "2" adds
        // county, and any other level, such as "0", sends only the province.
        if (Account.getUserLevel().equals("1")) {
            request.params("areaCity", Account.getAreaCity());
        } else if (Account.getUserLevel().equals("2")) {
            request.params("areaCity", Account.getAreaCity());
            request.params("areaCounty", Account.getAreaCounty());
        }
        request.execute(new JsonCallback<RspModel<List<TreeDeptBean>>>() {

            @Override
            public void onSuccess(Response<RspModel<List<TreeDeptBean>>> response) {
                RspModel<List<TreeDeptBean>> rspModel = response.body();
                if (rspModel.success()) {
                    mSimpleMultiStateView.showContent();

                    nodes.clear();
                    List<TreeDeptBean> allParkBean = rspModel.getData();

                    // Park trees use getParkNode, which also rewrites the id of the fixed label
                    // entry.
                    mDatas = getParkNode(rspModel.getData(), "0");
                    mAdapter.addDataAll(mDatas, 1);
                } else {
                    mSimpleMultiStateView.showEmptyView();
                    Factory.decodeRspCode(rspModel);
                }
            }

            @Override
            public void onError(Response<RspModel<List<TreeDeptBean>>> response) {
                super.onError(response);
                mSimpleMultiStateView.showEmptyView();
                App.showToast(response.getException().getMessage());
            }
        });
    }

    /***
     * 加载所有站点
     */
    private void loadAllStation() {
        // The station request sends no query parameters.
        GetRequest<RspModel<List<TreeDeptBean>>> request = OkGo.<RspModel<List<TreeDeptBean>>>get("http://203.0.113.1:10090/zc-biz/sysStation/findByDeptId")
                .tag(this);
        request.execute(new JsonCallback<RspModel<List<TreeDeptBean>>>() {
            @Override
            public void onSuccess(Response<RspModel<List<TreeDeptBean>>> response) {
                RspModel<List<TreeDeptBean>> rspModel = response.body();
                if (rspModel.success()) {
                    mSimpleMultiStateView.showContent();

                    nodes.clear();
                    // Stations are flattened only two levels deep by getStationNode.
                    mDatas = getStationNode(rspModel.getData());
                    mAdapter.addDataAll(mDatas, 1);
                } else {
                    mSimpleMultiStateView.showEmptyView();
                    Factory.decodeRspCode(rspModel);
                }
            }

            @Override
            public void onError(Response<RspModel<List<TreeDeptBean>>> response) {
                super.onError(response);
                mSimpleMultiStateView.showEmptyView();
                App.showToast(response.getException().getMessage());
            }
        });
    }

    /***
     * 加载所有部门树
     */
    private void loadAllDepartment() {
        // Department tree, also used for DEPT and any unmatched type.
        GetRequest<RspModel<List<TreeDeptBean>>> request = OkGo.<RspModel<List<TreeDeptBean>>>get("http://203.0.113.1:10090/zc-biz/sysDepartment/selectDepartByMent")
                .tag(this);
        request.execute(new JsonCallback<RspModel<List<TreeDeptBean>>>() {

            @Override
            public void onSuccess(Response<RspModel<List<TreeDeptBean>>> response) {
                RspModel<List<TreeDeptBean>> rspModel = response.body();
                if (rspModel.success()) {
                    mSimpleMultiStateView.showContent();

                    nodes.clear();
                    mDatas = getNode(rspModel.getData(), "0");
                    mAdapter.addDataAll(mDatas, 1);
                } else {
                    mSimpleMultiStateView.showEmptyView();
                    Factory.decodeRspCode(rspModel);
                }
            }

            @Override
            public void onError(Response<RspModel<List<TreeDeptBean>>> response) {
                super.onError(response);
                mSimpleMultiStateView.showEmptyView();
                App.showToast(response.getException().getMessage());
            }
        });
    }

    /**
     * Builds a two-level list: each top bean becomes a root node with a null parent, and each
     * direct child a node under it; grandchildren are not visited. Unlike the other builders it
     * passes no fourth value to Node.
     */
    public List<Node> getStationNode(List<TreeDeptBean> beans) {
        for (TreeDeptBean bean : beans) {
            // A blank id is replaced by the text so children can still point to their parent.
            if (StringUtils.isBlank(bean.getId())) {
                bean.setId(bean.getText());
            }
            nodes.add(new Node(bean.getId(), null, bean.getText()));
            if (bean.getChildren().size() > 0) {
                for (TreeDeptBean childrenBean : bean.getChildren()) {
                    // Child ids are used as given, without the blank-id fallback.
                    nodes.add(new Node(childrenBean.getId(), bean.getId(), childrenBean.getText()));
                }
            }
        }
        return nodes;
    }

    /**
     * Depth-first flattening: each bean is appended before its children, so a parent precedes its
     * subtree in nodes. Example: root R with child C and no server pids gives [R(pid "0"), C(pid
     * R's id)].
     */
    public List<Node> getNode(List<TreeDeptBean> beans, String pid) {
        for (TreeDeptBean bean : beans) {
            if (StringUtils.isBlank(bean.getId())) {
                bean.setId(bean.getText());
            }
            // A pid supplied by the server wins over the one inherited from the recursion; the
            // inherited one is used only when the bean's pid is blank.
            if(StringUtils.isNotBlank(bean.getPid())){
                nodes.add(new Node(bean.getId(), bean.getPid(), bean.getText(), bean.getCode()));
            }else {
                nodes.add(new Node(bean.getId(), pid, bean.getText(), bean.getCode()));
            }
            if (bean.getChildren().size() > 0) {
                // Children inherit this bean's id, which may be its text after the blank-id
                // fallback above.
                getNode(bean.getChildren(), bean.getId());
            }
        }
        return nodes;
    }

    /**
     * Same walk as getNode, plus the id rewrite for the fixed label entry.
     */
    public List<Node> getParkNode(List<TreeDeptBean> beans, String pid) {
        for (TreeDeptBean bean : beans) {
            if (StringUtils.isBlank(bean.getId())) {
                bean.setId(bean.getText());
            }
            // An entry with this exact text always gets its text as id, whatever id the server
            // sent, so its children without their own pid link to that text.
            if ("其他".equals(bean.getText())) {
                bean.setId(bean.getText());
            }

            if(StringUtils.isNotBlank(bean.getPid())){
                nodes.add(new Node(bean.getId(), bean.getPid(), bean.getText(), bean.getCode()));
            }else {
                nodes.add(new Node(bean.getId(), pid, bean.getText(), bean.getCode()));
            }
            if (bean.getChildren().size() > 0) {
                getParkNode(bean.getChildren(), bean.getId());
            }
        }
        return nodes;
    }

    /**
     * Same walk as getNode, but each Node carries the bean's type instead of its code; the click
     * handler reads that value to decide which road-tree nodes can be picked.
     */
    public List<Node> getRoadNode(List<TreeDeptBean> beans, String pid) {
        for (TreeDeptBean bean : beans) {
            if (StringUtils.isBlank(bean.getId())) {
                bean.setId(bean.getText());
            }
            if (StringUtils.isNotBlank(bean.getPid())) {
                nodes.add(new Node(bean.getId(), bean.getPid(), bean.getText(), bean.getType()));
            } else {
                nodes.add(new Node(bean.getId(), pid, bean.getText(), bean.getType()));
            }
            if (bean.getChildren().size() > 0) {
                getRoadNode(bean.getChildren(), bean.getId());
            }
        }
        return nodes;
    }
}
