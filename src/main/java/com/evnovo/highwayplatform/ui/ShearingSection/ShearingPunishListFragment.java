/*
 * Shows the penalty list for one car, driver or enterprise. newInstance puts the chosen item and a
 * type code into the arguments, and initArgs reads them back. initWidget then builds the list,
 * takes the item's id and asks the activity-scoped ShearingSectionViewModel for penalties. Each
 * response either fills the adapter and count label or shows the empty view, and swipe-to-refresh
 * repeats the request with the saved id and type.
 */
package com.evnovo.highwayplatform.ui.ShearingSection;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.searing.ShearingCarItemBean;
import com.evnovo.highwayplatform.model.bean.searing.ShearingDriverItemBean;
import com.evnovo.highwayplatform.model.bean.searing.ShearingEnterpriseItemBean;
import com.evnovo.highwayplatform.model.bean.searing.ShearingPunishBean;
import com.evnovo.highwayplatform.model.bean.searing.ShearingPunishInfoBean;
import com.evnovo.highwayplatform.viewmodel.ShearingSectionViewModel;

import java.io.Serializable;
import java.util.List;

public class ShearingPunishListFragment extends PresenterFragment implements SwipeRefreshLayout.OnRefreshListener {
    private ShearingSectionViewModel viewModel;
    private ShearingPunishListAdapter adapter;
    /**
     * Type codes passed to newInstance; each one decides which bean class initWidget casts the
     * argument to.
     */
    public static int CAR = 1;
    public static int DRIVER = 2;
    public static int ENTERPRISE = 3;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_num)
    AppCompatTextView tvNum;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private Object bean;
    private int type;
    /**
     * Set in initWidget from the bean and reused by onRefresh; it stays null when type matches
     * none of the three codes, and then no request is made on creation.
     */
    private Long id;

    /**
     * The serializable must be the bean class that matches type (ShearingCarItemBean for CAR,
     * ShearingDriverItemBean for DRIVER, ShearingEnterpriseItemBean for ENTERPRISE), or the cast
     * in initWidget throws ClassCastException.
     */
    public static ShearingPunishListFragment newInstance(Serializable serializable, int type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("infoBean", serializable);
        bundle.putInt("type", type);
        ShearingPunishListFragment punishListFragment = new ShearingPunishListFragment();
        punishListFragment.setArguments(bundle);
        return punishListFragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        bean = bundle.getSerializable("infoBean");
        type = bundle.getInt("type");
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        tvNum.setText("无");
        swipeLayout.setColorSchemeResources(R.color.colorAccent);
        swipeLayout.setOnRefreshListener(this);
        // Scoped to the activity, so fragments of the same activity share this view model;
        // viewModel and adapter are set before requestData runs because its callback uses both.
        viewModel = new ViewModelProvider(_mActivity).get(ShearingSectionViewModel.class);
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        adapter = new ShearingPunishListAdapter();
        recyclerView.setAdapter(adapter);

        if (type == CAR) {
            ShearingCarItemBean infoBean = (ShearingCarItemBean) bean;
            id = infoBean.getId();
            requestData(infoBean.getId(), type);
        } else if (type == DRIVER) {
            ShearingDriverItemBean infoBean = (ShearingDriverItemBean) bean;
            id = infoBean.getId();
            requestData(infoBean.getId(), type);
        } else if (type == ENTERPRISE) {
            ShearingEnterpriseItemBean enterpriseItemBean = (ShearingEnterpriseItemBean) bean;
            id = enterpriseItemBean.getId();
            requestData(enterpriseItemBean.getId(), type);
        }

    }

    private void requestData(Long id, int type) {
        // Observes with the fragment as lifecycle owner, and each call, including every refresh,
        // adds a new observer to whatever LiveData getPunishList returns.
        viewModel.getPunishList(id, type).observe(this, new Observer<RspModel<ShearingPunishBean>>() {
            @Override
            public void onChanged(RspModel<ShearingPunishBean> rspModel) {
                // Stops the refresh spinner first, so it ends on both success and failure.
                swipeLayout.setRefreshing(false);
                if (rspModel.success()) {
                    ShearingPunishBean data = rspModel.getData();
                    List<ShearingPunishInfoBean> records = data.getRecords();
                    // A total of zero shows a toast and the empty view and resets the label, but
                    // leaves the adapter's earlier rows as they were.
                    if (data.getTotal() == 0) {
                        App.showToast("暂无数据");
                        showEmptyView();
                        tvNum.setText("无");
                        return;
                    }
                    showSuccess();
                    // Counts the records in this response, for example 3 records give "3条", which
                    // need not equal getTotal.
                    tvNum.setText(records.size() + "条");
                    adapter.setNewInstance(records);
                } else {
                    // Failed responses go to Factory.decodeRspCode, and the list and label keep
                    // their earlier contents.
                    Factory.decodeRspCode(rspModel);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        requestData(id, type);
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }

    @Override
    protected void onRetry() {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_searing_punish_list;
    }
}
