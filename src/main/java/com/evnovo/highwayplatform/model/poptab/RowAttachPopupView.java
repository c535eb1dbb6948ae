/*
 * Shows a popup attached to an anchor that fetches an area and station tree over HTTP, flattens it
 * into Node objects and shows them in a tree adapter. The fetch starts from onCreate. The parsed
 * tree is walked recursively into the shared nodes list, which the adapter then receives. Clicking
 * a node sends its id, as a string, and its name to the listener and dismisses the popup.
 */
package com.evnovo.highwayplatform.model.poptab;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.AttachPopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.evnovo.dc.common.widget.treelist.Node;
import com.evnovo.dc.common.widget.treelist.OnTreeNodeClickListener;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.ContactTreeAdapter;
import com.evnovo.highwayplatform.adapter.RecycleViewDivider;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.SimpleBean;
import com.evnovo.highwayplatform.model.bean.TreeDeptBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 加载站点
 */

public class RowAttachPopupView extends AttachPopupView {
    private Context context;
    private SendDataBeanListener<SimpleBean> listener;
    private RecyclerView recyclerView;
    private ContactTreeAdapter mAdapter;
    /**
     * Empty when given to the adapter in onCreate; after a load it refers to the same list object
     * as nodes.
     */
    private List<Node> mDatas = new ArrayList<>();
    /**
     * Accumulator shared by every recursive getNode call; it is cleared before each parse so a
     * reload does not duplicate entries.
     */
    protected List<Node> nodes = new ArrayList<>();
    private SimpleBean mBean = null;

    public RowAttachPopupView(Context context, SendDataBeanListener<SimpleBean> listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.user_bind_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.mRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        mAdapter = new ContactTreeAdapter(recyclerView, context, true, mDatas, 1, R.mipmap.icon_right, R.mipmap.icon_bottom);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.HORIZONTAL));
        mAdapter.setOnDeptClickListener(new OnTreeNodeClickListener() {
            @Override
            public void onClick(Node node, int position) {
                // The numeric node id is turned into a string for SimpleBean.
                mBean = new SimpleBean(String.valueOf(node.getId()), node.getName());
                if (listener != null) {
                    listener.sendBean(mBean);
                }
                dismiss();
            }
        });

        loadBindStation();
    }


    private void loadBindStation() {
        // The request is tagged with this popup, which lets OkGo cancel it by that tag; deptId and
        // userId come from the stored Account.
        GetRequest<String> customGet = OkGo.<String>get("http://203.0.113.10:10090/dept/getAreaAndStationTree").tag(this);
        customGet.params("deptId", Account.getDeptId());
        customGet.params("userId", Account.getUserId());
        customGet.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Any failure while parsing or flattening, including a node whose children list is
                // null, ends in the same gson error toast and leaves the list unchanged.
                try {
                    Type type = new TypeToken<List<TreeDeptBean>>() {
                    }.getType();
                    List<TreeDeptBean> data = Factory.getGson().fromJson(response.body(), type);
                    nodes.clear();
                    // Flattening is depth-first in order: root A with children B and C, where B
                    // has child D, gives A, B, D, C.
                    mDatas = getNode(data);
                    mAdapter.addDataAll(mDatas, 1);
                } catch (Exception e) {
                    App.showToast(R.string.gson_error);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The error toast shows the raw response body, or the request exception when there is no body.
                App.showToast(response.body() != null ? response.body() : String.valueOf(response.getException()));
            }

            // Nothing runs after success or error; neither branch sets any loading state that
            // would need clearing here.
            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Adds each bean and then its children to the nodes field and returns that field itself, not a
     * copy. Callers must clear nodes first, or results append to earlier ones. getChildren must
     * return non-null, and an empty list ends the recursion.
     */
    public List<Node> getNode(List<TreeDeptBean> data) {
        for (TreeDeptBean node : data) {
            nodes.add(new Node(node.getId(), node.getPid(), node.getText()));
            if (node.getChildren().size() > 0) {
                getNode(node.getChildren());
            }
        }
        return nodes;
    }
}
