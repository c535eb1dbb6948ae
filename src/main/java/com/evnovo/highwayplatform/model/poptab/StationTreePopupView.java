/*
 * Shows a drawer with a tree picker of stations, parks, routes, scene stations, enforcement
 * agencies or departments, chosen by the type passed to the constructor. onCreate sets up the
 * multi-state container and the tree list, then calls one loader. Each loader sends a GET tagged
 * with this popup. On success it flattens the returned TreeDeptBean tree into Node entries in the
 * shared nodes list, which becomes mDatas and is handed to the adapter. Tapping a node builds a
 * SimpleBean from its id, name and bean, sends it to the listener and closes the drawer, and
 * onDestroy cancels the tagged requests.
 */
package com.evnovo.highwayplatform.model.poptab;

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
import com.evnovo.highwayplatform.common.utils.SharedPreferencesUtil;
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
 * 树形选择弹出框
 */
public class StationTreePopupView extends DrawerPopupView {

    //部门
    public final static int DEPT = 1;

    //站点
    public final static int STATION = 0;

    //停车场
    public final static int PARK = 2;

    //路线
    public final static int ROAD_LINE = 4;

    //现场取证 站点
    public final static int SCENE_STATION = 3;

    //转录执法机构
    public final static int AREA_DEPT = 5;

    /**
     * Once a loader has run, this points at the same list object as nodes, because every node
     * builder returns nodes itself rather than a new list.
     */
    private List<Node> mDatas = new ArrayList<>();
    protected SimpleMultiStateView mSimpleMultiStateView;
    private RecyclerView recyclerView;
    private ContactTreeAdapter mAdapter;
    /**
     * Accumulator that the node builders append to. Each loader clears it before building, so a
     * reload does not add a second copy of the tree.
     */
    protected List<Node> nodes = new ArrayList<>();
    private SimpleBean mBean = null;
    private SendDataBeanListener<SimpleBean> listener;
    /**
     * Holds one of the constants above. STATION and SCENE_STATION keep the layout's own title, and
     * any value not matched in the dispatch chains, DEPT included, loads departments.
     */
    private int type;
    private Context context;
    private TextView tvTitle;

    public StationTreePopupView(Context context, int type, SendDataBeanListener<SimpleBean> listener) {
        super(context);
        this.context = context;
        this.type = type;
        this.listener =  listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvTitle = findViewById(R.id.tv_title);

        //网络请求布局
        mSimpleMultiStateView = findViewById(R.id.SimpleMultiStateView);
        mSimpleMultiStateView.setEmptyResource(R.layout.view_empty)
                .setRetryResource(R.layout.view_retry)
                .setLoadingResource(R.layout.view_loading)
                .setNoNetResource(R.layout.view_nonet)
                .build()
                .setonReLoadlistener(new MultiStateView.onReLoadlistener() {
                    @Override
                    public void onReload() {
                        // Retry repeats the same loader choice as onCreate but does not touch the
                        // title, so both dispatch chains must be kept in step when a type is
                        // added.
                        if (type == STATION) {
                            loadAllStation();
                        } else if (type == PARK) {
                            loadAllPark();
                        } else if (type == SCENE_STATION) {
                            loadScenceStation();
                        } else if (type == ROAD_LINE) {
                            loadLineData();
                        } else if (type == AREA_DEPT) {
                            loadAreaDeptData();
                        } else {
                            loadAllDepartment();
                        }
                    }
                });

        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is given the same mDatas list and the two icons for collapsed and expanded
        // rows.
        mAdapter = new ContactTreeAdapter(recyclerView, context, true, mDatas, 1, R.mipmap.icon_right, R.mipmap.icon_bottom);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.HORIZONTAL));
        mAdapter.setOnDeptClickListener(new OnTreeNodeClickListener() {
            @Override
            public void onClick(Node node, int position) {
                // String.valueOf turns a null bean into the text "null", so the third SimpleBean
                // value is never null.
                String beanValue = String.valueOf(node.bean);
                // For routes, only nodes whose bean reads "3" can be picked. Tapping any other row
                // returns early, nothing is sent and the drawer stays open.
                if (type == ROAD_LINE && !"3".equals(beanValue)) return;
                mBean =new SimpleBean(String.valueOf(node.getId()),node.getName(),beanValue);
                if (listener != null) {
                    listener.sendBean(mBean);
                }
                // Closes after every accepted pick, so each opening yields at most one selection.
                StationTreePopupView.this.dismiss();
            }
        });

        // Initial load uses the same dispatch as retry, and also sets the title for the types that
        // have their own.
        if (type == STATION) {
            loadAllStation();
        } else if (type == PARK) {
            tvTitle.setText("停车场");
            loadAllPark();
        } else if (type == SCENE_STATION) {
            loadScenceStation();
        } else if (type == ROAD_LINE) {
            tvTitle.setText("路线");
            loadLineData();
        } else if (type == AREA_DEPT) {
            tvTitle.setText("转录执法机构");
            loadAreaDeptData();
        } else {
            tvTitle.setText("部门");
            loadAllDepartment();
        }

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dept_shadow_pop;
    }

    @Override
    public void onDestroy() {
        // Every request in this class is tagged with this popup, so cancelling the tag keeps late
        // responses from reaching views after the popup is destroyed.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    /**
     * Loads the route tree filtered by the user's level and area code. It is built with
     * getRoadNode, so each node carries the route type that the tap handler filters on.
     */
    private void loadLineData() {
        GetRequest request = OkGo.<RspModel<List<TreeDeptBean>>>get("http://203.0.113.10:10090/zc-biz/road/getAreaRoadTree")
                .tag(this);
        request.params("level", Account.getUserLevel());
        request.params("areaCode", Account.getAreaCode());
        request.execute(new JsonCallback<RspModel<List<TreeDeptBean>>>() {
            @Override
            public void onSuccess(Response<RspModel<List<TreeDeptBean>>> response) {
                RspModel<List<TreeDeptBean>> data = response.body();
                // On a failed result the empty view is shown, decodeRspCode handles the response
                // code and no nodes are built.
                if (data.success()) {
                    mSimpleMultiStateView.showContent();
                    // Clearing before rebuilding keeps nodes from holding the previous load's
                    // entries.
                    nodes.clear();
                    mDatas = getRoadNode(data.getData(), "0");
                    mAdapter.addDataAll(mDatas, 1);
                } else {
                    mSimpleMultiStateView.showEmptyView();
                    Factory.decodeRspCode(data);
                }
            }

            @Override
            public void onError(Response<RspModel<List<TreeDeptBean>>> response) {
                super.onError(response);
                mSimpleMultiStateView.showEmptyView();
                // Network or parse errors show the empty view plus a toast with the exception
                // message.
                App.showToast(response.getException().getMessage());
            }
        });
    }

    /**
     * Scene stations come from the station tree with app set to 1 and use the generic builder, so
     * nodes carry codes.
     */
    private void loadScenceStation() {
        GetRequest request = OkGo.<RspModel<List<TreeDeptBean>>>get("http://203.0.113.10:10090/zc-biz/sysStation/getStationTree")
                .tag(this);
        request.params("app", 1);
        request.execute(new JsonCallback<RspModel<List<TreeDeptBean>>>() {
            @Override
            public void onSuccess(Response<RspModel<List<TreeDeptBean>>> response) {
                RspModel<List<TreeDeptBean>> data = response.body();
                if (data.success()) {
                    mSimpleMultiStateView.showContent();
                    nodes.clear();
                    mDatas = getNode(data.getData(), "0");
                    mAdapter.addDataAll(mDatas, 1);
                } else {
                    mSimpleMultiStateView.showEmptyView();
                    Factory.decodeRspCode(data);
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

    private void loadAllPark() {
        GetRequest request = OkGo.<RspModel<List<TreeDeptBean>>>get("http://203.0.113.10:10090/zc-biz/caseSite/getParkTree").tag(this);
        request.params("app", 1);
        request.params("areaProvince", Account.getAreaProvince());
        // Level "1" adds the city and level "2" adds city and county; any other level sends only
        // the province. For example, level "2" sends areaProvince, areaCity and areaCounty.
        if (Account.getUserLevel().equals("1")) {
            request.params("areaCity", Account.getAreaCity());
        } else if (Account.getUserLevel().equals("2")) {
            request.params("areaCity", Account.getAreaCity());
            request.params("areaCounty", Account.getAreaCounty());
        }
        request.execute(new JsonCallback<RspModel<List<TreeDeptBean>>>() {
            @Override
            public void onSuccess(Response<RspModel<List<TreeDeptBean>>> response) {
                RspModel<List<TreeDeptBean>> data = response.body();
                if (data.success()) {
                    mSimpleMultiStateView.showContent();
                    nodes.clear();
                    mDatas = getParkNode(data.getData(), "0");
                    mAdapter.addDataAll(mDatas, 1);
                } else {
                    mSimpleMultiStateView.showEmptyView();
                    Factory.decodeRspCode(data);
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
     * Sends no parameters and uses the two-level station builder.
     */
    private void loadAllStation() {
        GetRequest request = OkGo.<RspModel<List<TreeDeptBean>>>get("http://203.0.113.10:10090/zc-biz/sysStation/findByDeptId").tag(this);
        request.execute(new JsonCallback<RspModel<List<TreeDeptBean>>>() {
            @Override
            public void onSuccess(Response<RspModel<List<TreeDeptBean>>> response) {
                RspModel<List<TreeDeptBean>> data = response.body();
                if (data.success()) {
                    mSimpleMultiStateView.showContent();
                    nodes.clear();
                    mDatas = getStationNode(data.getData());
                    mAdapter.addDataAll(mDatas, 1);
                } else {
                    mSimpleMultiStateView.showEmptyView();
                    Factory.decodeRspCode(data);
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

    private void loadAllDepartment() {
        GetRequest request = OkGo.<RspModel<List<TreeDeptBean>>>get("http://203.0.113.10:10090/zc-biz/sysDepartment/selectDepartByMent").tag(this);
        request.execute(new JsonCallback<RspModel<List<TreeDeptBean>>>() {
            @Override
            public void onSuccess(Response<RspModel<List<TreeDeptBean>>> response) {
                RspModel<List<TreeDeptBean>> data = response.body();
                if (data.success()) {
                    mSimpleMultiStateView.showContent();
                    nodes.clear();
                    mDatas = getNode(data.getData(), "0");
                    // The flattened department list is also written to shared preferences under
                    // "ALL_DEPT" before the adapter gets it.
                    SharedPreferencesUtil.getInstance().putListValue("ALL_DEPT", mDatas);
                    mAdapter.addDataAll(mDatas, 1);
                } else {
                    mSimpleMultiStateView.showEmptyView();
                    Factory.decodeRspCode(data);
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
     * Uses the area code as "code"; nodes carry the overload enterprise code.
     */
    private void loadAreaDeptData() {
        GetRequest request = OkGo.<RspModel<List<TreeDeptBean>>>get("http://203.0.113.10:10090/zc-biz/lawEnforcement/getAreaDeptTree").tag(this);
        request.params("code", Account.getAreaCode());
        request.execute(new JsonCallback<RspModel<List<TreeDeptBean>>>() {
            @Override
            public void onSuccess(Response<RspModel<List<TreeDeptBean>>> response) {
                RspModel<List<TreeDeptBean>> data = response.body();
                if (data.success()) {
                    mSimpleMultiStateView.showContent();
                    nodes.clear();
                    mDatas = getAreaDeptNode(data.getData(), "0");
                    mAdapter.addDataAll(mDatas, 1);
                } else {
                    mSimpleMultiStateView.showEmptyView();
                    Factory.decodeRspCode(data);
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

    //站点两级结构(根节点及其直接子节点)
    public List<Node> getStationNode(List<TreeDeptBean> data) {
        // Reads only two levels. Roots get a null parent and their direct children point at the
        // root id; deeper children are not read. It appends to nodes without clearing, so the
        // caller clears first.
        for (TreeDeptBean rootBean : data) {
            // A blank id is replaced by the text so the root can still be addressed and its
            // children can refer to it.
            if (StringUtils.isBlank(rootBean.getId())) {
                rootBean.setId(rootBean.getText());
            }
            nodes.add(new Node(rootBean.getId(), null, rootBean.getText()));
            if (rootBean.getChildren().size() > 0) {
                List<TreeDeptBean> children = rootBean.getChildren();
                for (TreeDeptBean bean : children) {
                    nodes.add(new Node(bean.getId(), rootBean.getId(), bean.getText()));
                }
            }
        }
        return nodes;
    }

    //知道id层级结构(递归获取)
    public List<Node> getNode(List<TreeDeptBean> data, String id) {
        // Walks depth first, adding each entry before its children and recursing with this entry's
        // id as the fallback parent; the top-level call passes "0". Example: root A with id 10 and
        // no pid, holding child B with id 11 and no pid, yields A under "0" and B under "10".
        for (TreeDeptBean rootBean : data) {
            if (StringUtils.isBlank(rootBean.getId())) {
                rootBean.setId(rootBean.getText());
            }
            // A parent id sent by the server takes precedence over the fallback passed down by the
            // recursion.
            if (StringUtils.isNotBlank(rootBean.getPid())) {
                nodes.add(new Node(rootBean.getId(), rootBean.getPid(), rootBean.getText(), rootBean.getCode()));
            } else {
                nodes.add(new Node(rootBean.getId(), id, rootBean.getText(), rootBean.getCode()));
            }
            if (rootBean.getChildren().size() > 0) {
                // The id passed down is read after the blank-id substitution, so children of an
                // entry without an id hang under its text.
                getNode(rootBean.getChildren(), rootBean.getId());
            }
        }
        return nodes;
    }

    //停车场知道id层级结构(递归获取)
    public List<Node> getParkNode(List<TreeDeptBean> data, String id) {
        for (TreeDeptBean rootBean : data) {
            if (StringUtils.isBlank(rootBean.getId())) {
                rootBean.setId(rootBean.getText());
            }
            // An entry titled "其他" always uses its text as its id, even when it has one, so its
            // children recurse with that text as their parent.
            if ("其他".equals(rootBean.getText())) {
                rootBean.setId(rootBean.getText());
            }

            if (StringUtils.isNotBlank(rootBean.getPid())) {
                nodes.add(new Node(rootBean.getId(), rootBean.getPid(), rootBean.getText(), rootBean.getCode()));
            } else {
                nodes.add(new Node(rootBean.getId(), id, rootBean.getText(), rootBean.getCode()));
            }
            if (rootBean.getChildren().size() > 0) {
                getParkNode(rootBean.getChildren(), rootBean.getId());
            }
        }
        return nodes;
    }

    //路线知道id层级结构(递归获取)
    public List<Node> getRoadNode(List<TreeDeptBean> data, String id) {
        for (TreeDeptBean rootBean : data) {
            if (StringUtils.isBlank(rootBean.getId())) {
                rootBean.setId(rootBean.getText());
            }

            if (StringUtils.isNotBlank(rootBean.getPid())) {
                // Passes the route type where the other builders pass a code.
                nodes.add(new Node(rootBean.getId(), rootBean.getPid(), rootBean.getText(), rootBean.getType()));
            } else {
                nodes.add(new Node(rootBean.getId(), id, rootBean.getText(), rootBean.getType()));
            }
            if (rootBean.getChildren().size() > 0) {
                getRoadNode(rootBean.getChildren(), rootBean.getId());
            }
        }
        return nodes;
    }

    //转录执法知道id层级结构(递归获取)
    public List<Node> getAreaDeptNode(List<TreeDeptBean> data, String id) {
        for (TreeDeptBean rootBean : data) {
            if (StringUtils.isBlank(rootBean.getId())) {
                rootBean.setId(rootBean.getText());
            }
            if (StringUtils.isNotBlank(rootBean.getPid())) {
                // Passes the overload enterprise code where the other builders pass a code.
                nodes.add(new Node(rootBean.getId(), rootBean.getPid(), rootBean.getText(), rootBean.getOverloadEnterpriseCode()));
            } else {
                nodes.add(new Node(rootBean.getId(), id, rootBean.getText(), rootBean.getOverloadEnterpriseCode()));
            }
            if (rootBean.getChildren().size() > 0) {
                getAreaDeptNode(rootBean.getChildren(), rootBean.getId());
            }
        }
        return nodes;
    }


}
